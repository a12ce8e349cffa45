/*
 * Exercises the label editor under Robolectric, built from an intent with no extras. Controls are
 * inserted through the tagged tool buttons, then selected and dragged with synthetic touch events.
 * Properties and names are edited through input dialogs, and labels are saved, left, opened and
 * searched. A barcode decoded from a picture is also inserted. setUp runs StartupTask and waits
 * for LabelsManager before building the editor, then idles the looper. insert, touch and confirm
 * are the shared helpers; confirm is static and DataFileTest reuses it for the page dialog.
 */
package com.syrovia.weida_label.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syrovia.common.FileUtils;
import com.syrovia.common.StartupTask;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.syrovia.editor.label.control.BarcodeControl;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.control.TextControl;
import com.syrovia.editor.label.manager.SelectionManager;
import com.syrovia.editor.label.view.LabelView;
import com.syrovia.scanner.android.CaptureActivity;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzListView;
import com.syrovia.weida_label.manager.LabelsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;


/**
 * The editor as the app opens it (the label opened last, else a new one).
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest
{
    /**
     * The editor under test and its label view, which receives the touch events.
     */
    EditorActivity editor;
    LabelView view;

    @Before
    public void setUp()
    {
        new StartupTask().execute();
        LabelsManager.waitAllReady();
        editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // The app has come to the foreground before the first touch.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The view is taken after the idle, once the editor has finished starting.
        view = editor.labelView;
    }

    BaseControl insert(String tag)
    {
        // Tool buttons are found by a view tag equal to the control type name. The inserted
        // control is taken as the label's last child.
        editor.getWindow().getDecorView().findViewWithTag(tag).performClick();
        return editor.getLabelControl().getLastControl();
    }

    // A finger down at the control's centre, moved by dx pixels, then up.
    void touch(BaseControl control, float dx)
    {
        touch(control, dx, MotionEvent.ACTION_UP);
    }

    // The same, ended by the given action (a parent that takes the touch over sends a cancel).
    void touch(BaseControl control, float dx, int end)
    {
        // Maps label units to view pixels. The label is drawn scaled by getScale and centred, so x
        // = (viewWidth − labelWidth·scale)/2 + centreX·scale. For example, a 400-pixel view, a
        // 50-unit label at scale 6 and a control centred at 10 give (400 − 300)/2 + 60 = 110.
        float scale = view.getScale();
        float x = (view.getWidth() - editor.getLabelControl().getWidth() * scale) / 2 + control.getBounds().centerX() * scale;
        float y = (view.getHeight() - editor.getLabelControl().getHeight() * scale) / 2 + control.getBounds().centerY() * scale;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // With a non-zero dx the move is split into four ACTION_MOVE events 20 ms apart, each a
        // quarter further, so dx = 60 passes 15, 30, 45 and 60. A tap (dx = 0) sends no moves.
        for (int i = 1; i <= 4 && dx != 0; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 4, y, 0));
        // The ending event comes at t + 100 at the final position, after the last move at t + 80.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, end, x + dx, y, 0));
        // Idling 500 ms lets any delayed work posted by the gesture run before the caller asserts.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static AlertDialog confirm(String text)
    {
        // Fills the first EditText found in the latest dialog and presses its positive button. The
        // dialog is returned so callers can tell a refusal (still showing) from an acceptance
        // (closed).
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Views.find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void insertedTextAndQrCodeWithTypedContentAreInTheReopenedLabel()
    {
        // A newly inserted control becomes the only selection.
        TextControl text = (TextControl) insert("text");
        assertEquals(1, view.getSelectedItems().size());
        assertTrue(view.getSelectedItems().contains(text));
        // The content pager opens the input editor, and the typed text reaches the control before
        // onInputFinishClick is called.
        editor.onPagerContentClick(null);
        editor.inputEditor.setText("Hello");
        assertEquals("Hello", text.getContent());
        editor.onInputFinishClick(editor.inputEditor);
        BaseControl qr = insert("qrcode");
        // The QR code is inserted one label unit to the right of the text's left edge.
        assertEquals(text.getLeft() + 1, qr.getLeft(), 0.001);

        editor.onToolActSaveClick(null);
        assertEquals(editor.getString(R.string.msg_label_save_success), ShadowToast.getTextOfLatestToast());
        // Loads the label back from the recent-opened file, so the checks cover what was written
        // to disk.
        LabelControl reopened = LabelControl.loadFile(LabelsManager.getRecentOpened());
        assertEquals(2, reopened.getChildren().size());
        assertEquals("Hello", ((TextControl) reopened.getChildren().get(0)).getContent());
        assertEquals("qrcode", reopened.getChildren().get(1).getTypeName());
    }

    @Test
    public void tapsInMultipleModeSelectTwoAndDeleteRemovesThem()
    {
        BaseControl text = insert("text");
        BaseControl barcode = insert("barcode");
        // Moves the barcode down to top 15, away from where it was inserted next to the text.
        barcode.setTop(15);
        editor.onToolBtnMultipleClick(null);
        assertEquals(SelectionManager.SelectionMode.Multiple, view.getSelectionManager().getSelectionMode());
        // In multiple mode a tap adds to the selection. The barcode stays selected from its
        // insertion and the text joins it, giving two.
        touch(text, 0);
        assertEquals(2, view.getSelectedItems().size());
        editor.onToolBtnDeleteClick(null);
        assertTrue(editor.getLabelControl().getChildren().isEmpty());
    }

    @Test
    public void aDragMovesTheControlUnlessMovementIsLocked()
    {
        BaseControl text = insert("text");
        float left = text.getLeft();
        touch(text, 60);
        // The drag is given in view pixels; divided by the scale it is in label units, checked to
        // within half a unit.
        assertEquals(left + 60 / view.getScale(), text.getLeft(), 0.5);
        // Once movement is locked, the same drag leaves the left edge unchanged.
        editor.onToolActLockClick(null);
        left = text.getLeft();
        touch(text, 60);
        assertEquals(left, text.getLeft(), 0.001);
    }

    @Test
    public void aDragCancelledByAParentEndsSoTheNextTapSelects()
    {
        BaseControl text = insert("text");
        BaseControl barcode = insert("barcode");
        barcode.setTop(15);
        // The gesture ends with ACTION_CANCEL. The text stays selected, and the following tap on
        // the barcode must select it alone, showing no drag was left running.
        touch(text, 60, MotionEvent.ACTION_CANCEL);
        assertTrue(view.getSelectedItems().contains(text));
        touch(barcode, 0);
        assertEquals(1, view.getSelectedItems().size());
        assertTrue(view.getSelectedItems().contains(barcode));
    }

    @Test
    public void propertyPageListsPositionAndContentAndRefusesNonNumbers()
    {
        TextControl text = (TextControl) insert("text");
        editor.onPagerPropertyClick(null);
        ShadowLooper.idleMainLooper();
        DzListView list = (DzListView) editor.findViewById(R.id.tool_zone_property);
        // rowOf gives a negative value when no row matches, so 0 or more means the content row is
        // listed.
        assertTrue(Views.rowOf(list, R.id.listitem_name, editor.getString(R.string.DzLabelEditor_content_prop_name)) >= 0);
        Views.click(list, R.id.listitem_name, editor.getString(R.string.DzLabelEditor_x_prop_name));

        // "abc" and an empty value are refused and the dialog stays open; 7.5 is accepted and
        // becomes the left edge exactly.
        assertTrue(confirm("abc").isShowing());
        assertEquals(editor.getString(R.string.DzLabelEditor_invalid_value), ShadowToast.getTextOfLatestToast());
        assertTrue(confirm("").isShowing());
        assertFalse(confirm("7.5").isShowing());
        assertEquals(7.5f, text.getLeft(), 0);
    }

    @Test
    public void saveAsRefusesAnEmptyATakenAndItsOwnName()
    {
        // A second label named Taken is saved and registered with the local label list, so the
        // name check can find it.
        LabelControl other = new LabelControl("Taken", 50, 30);
        other.saveFile(LabelControl.newFileName());
        LabelsManager.sLocalLabels.onLabelChanged(other);
        editor.getLabelControl().setLabelName("Mine");
        // The editor's own label is saved as Mine first, so its name also counts as existing.
        editor.onToolActSaveClick(null);

        editor.onToolActSaveAsClick(null);
        assertTrue(confirm("").isShowing());
        assertEquals(editor.getString(R.string.DzLabelEditor_input_value_cant_empty), ShadowToast.getTextOfLatestToast());
        // Both another label's name and the label's own current name are refused as already
        // existing.
        for (String taken : new String[] {"Taken", "Mine"})
        {
            assertTrue(confirm(taken).isShowing());
            assertEquals(editor.getString(R.string.DzLabelEditor_label_name_already_exist), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(confirm("Other").isShowing());
        // Save as writes a new file: the view's file differs from Taken's, and loading it gives
        // back the name Other.
        assertNotEquals(other.getFileName(), view.getFileName());
        assertEquals("Other", LabelControl.loadFile(view.getFileName()).getLabelName());
    }

    @Test
    public void leavingWithChangesOffersThreeChoicesAndDontSaveKeepsTheFile()
    {
        insert("text");
        editor.onToolActSaveClick(null);
        // The saved text is kept to compare with after leaving without saving.
        String saved = FileUtils.readText(view.getFileName());
        insert("barcode");
        editor.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The leave dialog offers Save, str_thinking and a neutral third button. The neutral one
        // finishes the editor and leaves the file as saved, without the barcode.
        assertEquals(editor.getString(R.string.str_save), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(editor.getString(R.string.str_thinking), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(editor.isFinishing());
        assertEquals(saved, FileUtils.readText(view.getFileName()));
    }

    @Test
    public void localListCountsDeletesAfterConfirmingAndOpensThePickedLabel()
    {
        editor.getLabelControl().setLabelName("One");
        editor.onToolActSaveClick(null);
        // One's file path, compared later with the file the editor reopens.
        String one = view.getFileName();
        editor.onToolActSaveAsClick(null);
        confirm("Two");
        String two = view.getFileName();

        editor.onToolActOpenClick(null);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        TemplateListActivity list = Robolectric.buildActivity(TemplateListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TextView tab = (TextView) list.findViewById(R.id.pager_radio_local);
        // The local tab ends with the label count in brackets: 2 after saving One and Two.
        assertTrue(tab.getText().toString().endsWith("(2)"));

        DzListView rows = (DzListView) list.findViewById(R.id.temp_panel_local);
        int row = Views.rowOf(rows, R.id.item_label_name, "Two");
        // rowOf gives an adapter position, while getChildAt counts only visible rows, so the first
        // visible position is subtracted.
        rows.getChildAt(row - rows.getFirstVisiblePosition()).findViewById(R.id.item_label_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new java.io.File(two).exists());
        assertTrue(tab.getText().toString().endsWith("(1)"));

        // Tapping a row opens that label in the editor and finishes the list.
        Views.click(rows, R.id.item_label_name, "One");
        ShadowLooper.idleMainLooper();
        assertTrue(list.isFinishing());
        assertEquals(one, view.getFileName());
    }

    @Test
    public void searchListsTheLabelsWhoseNameHoldsTheTextAndCancelListsAll()
    {
        for (String name : new String[] { "Apple", "Pear", "Plum" })
        {
            LabelControl label = new LabelControl(name, 50, 30);
            label.saveFile(LabelControl.newFileName());
            LabelsManager.sLocalLabels.onLabelChanged(label);
        }
        editor.onToolActOpenClick(null);
        TemplateListActivity list = Robolectric.buildActivity(TemplateListActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.temp_panel_local);
        list.findViewById(R.id.search_start).performClick();
        ((EditText) list.findViewById(R.id.search_editor)).setText("eA");
        assertEquals(java.util.Arrays.asList("Pear"), Views.rows(rows, R.id.item_label_name));
        // search_button ends the search and all three labels are listed again.
        list.findViewById(R.id.search_button).performClick();
        assertEquals(3, Views.rows(rows, R.id.item_label_name).size());
    }

    @Test
    public void aScannedEan13IsOfferedAsBarcodeAndInsertedInItsFormat() throws Exception
    {
        // Scan insert starts the capture screen, built here from the editor's started intent.
        editor.onInsertScanClick(view);
        Intent scan = shadowOf(editor).getNextStartedActivity();
        ActivityController<CaptureActivity> capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup();
        ((View) capture.get().findViewById(R.id.btn_decode_img).getParent()).performClick();
        Intent pick = shadowOf(capture.get()).getNextStartedActivityForResult().intent;
        // ZXing encodes a known EAN-13 and it is copied pixel by pixel into a 300×150 bitmap. The
        // bitmap is saved as a PNG in the cache folder to serve as the picked picture.
        BitMatrix code = new MultiFormatWriter().encode("5901234123457", BarcodeFormat.EAN_13, 300, 150);
        Bitmap bitmap = Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 150; y++)
            for (int x = 0; x < 300; x++)
                bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        File file = new File(editor.getCacheDir(), "ean.png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The capture screen is paused before receiving the result, as it is while the picker is
        // in front.
        capture.pause();
        shadowOf(capture.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();

        // The choice list is found as the ListView with a checked item; the barcode entry at
        // position 1 comes preselected.
        ListView choices = (ListView) Views.find(editor.getWindow().getDecorView(), v -> v instanceof ListView && ((ListView) v).getCheckedItemPosition() >= 0);
        assertEquals(1, choices.getCheckedItemPosition());
        // Clicking that entry inserts a barcode control. Saved to JSON it carries type EAN_13, and
        // its content is the decoded digits.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        BarcodeControl barcode = (BarcodeControl) editor.getLabelControl().getLastControl();
        JSONObject saved = new JSONObject();
        barcode.save(saved);
        assertEquals("EAN_13", saved.getString("barcodeType"));
        assertEquals("5901234123457", barcode.getContent());
    }
}
