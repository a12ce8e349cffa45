/*
 * Robolectric tests of the main screen, drawn with native graphics so a Canvas yields real pixels.
 * One test saves a label, records it as opened last, and checks that the viewer shows it and draws
 * its text dark on white. It then adds a control in EditorActivity, saves, and checks that
 * resuming shows the saved version. The other test picks a size from the new-label button and
 * checks the editor gets a blank label of that size. seedOpenedLabel and count are shared with
 * PrintTest.
 */
package com.syrovia.weida_label.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.syrovia.common.StartupTask;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.control.TextControl;
import com.syrovia.editor.label.view.LabelView;
import com.syrovia.ui.resource.R;
import com.syrovia.weida_label.manager.LabelsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: MainActivity as the launcher opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest
{
    @Test
    public void showsTheLastOpenedLabelDrawnInTheViewer()
    {
        // The label is saved and recorded before the activity is built, so it already exists when
        // setup runs.
        String fileName = seedOpenedLabel("Shop", 50, 30, "MMMM");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // Runs the work queued on the main looper, so anything setup posted has finished before
        // the views are read.
        ShadowLooper.idleMainLooper();

        LabelView viewer = (LabelView) activity.findViewById(R.id.main_label_viewer);
        assertEquals(fileName, viewer.getFileName());
        assertEquals("Shop", ((TextView) activity.findViewById(R.id.tv_printlabel_name)).getText().toString());
        assertEquals("MMMM", ((TextControl) viewer.getLabelControl().findControl("text1")).getContent());

        // The text's area is drawn dark on the white label.
        viewer.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        // The viewer is measured and laid out at the bitmap's own 360 x 240, so drawing covers the
        // whole bitmap whatever size the activity gave it.
        viewer.layout(0, 0, 360, 240);
        Bitmap bitmap = Bitmap.createBitmap(360, 240, Bitmap.Config.ARGB_8888);
        viewer.draw(new Canvas(bitmap));
        int dark = count(bitmap, Color.BLACK);
        int white = count(bitmap, Color.WHITE);
        // Of the 86,400 pixels, over 500 must be dark and over 10,000 pure white.
        assertTrue("text drawn: " + dark, dark > 500);
        assertTrue("label background drawn: " + white, white > 10000);

        // Edited and saved again in the editor, the label is shown as saved on coming back.
        main.pause();
        // Built with no intent. The assertions after resume expect it to have saved to the same
        // file the viewer shows.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Clicking the tool tagged "qrcode" adds one control to the label.
        editor.getWindow().getDecorView().findViewWithTag("qrcode").performClick();
        editor.onToolActSaveClick(null);
        main.resume();
        assertEquals(fileName, viewer.getFileName());
        // Two children: the seeded text plus the control the editor added.
        assertEquals(2, viewer.getLabelControl().getChildren().size());
    }

    @Test
    public void newLabelButtonOpensTheEditorOnAPickedKind()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_func_newlabel).performClick();
        // The size kinds are found by their displayed text.
        View kind = Views.findByText(activity.getWindow().getDecorView(), "40 x 30 mm");
        assertNotNull(kind);
        kind.performClick();

        // Robolectric only records the started intent, so the test builds the editor from it
        // itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), intent.getComponent().getClassName());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        LabelControl label = editor.getLabelControl();
        assertEquals(40f, label.getWidth(), 0);
        assertEquals(30f, label.getHeight(), 0);
        // A new label has no file name until it is saved.
        assertEquals(null, label.getFileName());
    }

    /** After the app's start-up work, a saved label with one large text, recorded as opened last. */
    static String seedOpenedLabel(String name, float width, float height, String content)
    {
        new StartupTask().execute();
        LabelControl label = new LabelControl(name, width, height);
        TextControl text = new TextControl(label);
        text.setContent(content);
        text.setWidth(40);
        text.setHeight(20);
        label.addChild(text);
        String fileName = LabelControl.newFileName();
        assertTrue(label.saveFile(fileName));
        LabelsManager.onLabelOpened(fileName);
        return fileName;
    }

    // The pixels near black (dark) or exactly white.
    static int count(Bitmap bitmap, int color)
    {
        // When color is BLACK, a pixel counts if its red channel is below 80, so grey 0xFF404040
        // (red 64) counts. Any other color must match exactly, alpha included, so only 0xFFFFFFFF
        // counts as white.
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
        {
            for (int y = 0; y < bitmap.getHeight(); y++)
            {
                int pixel = bitmap.getPixel(x, y);
                if (color == Color.BLACK ? Color.red(pixel) < 80 : pixel == color)
                    n++;
            }
        }
        return n;
    }
}
