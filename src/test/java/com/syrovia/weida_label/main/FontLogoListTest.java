/*
 * Checks the font and logo pickers against a local cloud server, started per test through
 * CloudLoginTest.startServer. Its configuration JSON is built from a version, the fixed FONTS and
 * LOGOS lists and any extra font entries. open launches a picker from a host activity with a
 * listener that stores the picked item in picked. The tests then use waitUntil until downloads and
 * list refreshes reach the rows. Deleting a file from the server's data folder shows that an item
 * which cannot be fetched is listed but neither returned nor inserted.
 */
package com.syrovia.weida_label.main;

import static com.syrovia.weida_label.main.Views.click;
import static com.syrovia.weida_label.main.Views.rows;
import static com.syrovia.weida_label.main.CloudLoginTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syrovia.cloud.LabelCloudServer;
import com.syrovia.common.StartupTask;
import com.syrovia.editor.label.control.LogoControl;
import com.syrovia.editor.label.control.TextControl;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.weida_label.manager.FontManager;
import com.syrovia.weida_label.manager.LogoManager;
import com.syrovia.weida_label.model.Font;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The font and logo lists as the app opens them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FontLogoListTest
{
    /**
     * FONTS starts with a comma and leaves the fonts array open, so extra font objects can be
     * appended before LOGOS closes it with "]". The JSON uses single quotes throughout.
     */
    static final String FONTS = ",'fonts':[{'groupName':'Sans','fontName':'Sans Mono','file':'DejaVuSansMono.ttf'},"
            + "{'groupName':'Serif','fontName':'Serif','file':'DejaVuSerif.ttf'},"
            + "{'groupName':'Sans','fontName':'Sans Oblique','file':'DejaVuSansMono-Oblique.ttf'}";
    /**
     * Two logos in the Signs group and one in Food; arrow also carries logoFlag 1.
     */
    static final String LOGOS = "],'logos':[{'groupName':'Signs','logoName':'star'},"
            + "{'groupName':'Food','logoName':'apple'},{'groupName':'Signs','logoName':'arrow','logoFlag':1}]";

    private File data;
    private LabelCloudServer server;
    /**
     * Set by the listener's onOk; stays null when a pick returns nothing.
     */
    private Object picked;

    // Each test serves its own fonts after FONTS.
    private void startServer(String version, String fonts) throws Exception
    {
        // Each start gets a new temporary folder, so a file deleted there affects only that
        // server.
        data = Files.createTempDirectory("cloud").toFile();
        server = CloudLoginTest.startServer(data, ",'fontVersion':'" + version + "'" + FONTS + fonts + LOGOS);
    }

    @Before
    public void setUp()
    {
        new StartupTask().execute();
    }

    @After
    public void tearDown()
    {
        // Stops only the server started last; refreshBringsANewlyServedFont stops its first server
        // itself.
        server.stop();
    }

    private Activity open(Class<? extends Activity> screen, boolean fontList)
    {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DzActivity.Listener listener = new DzActivity.Listener()
        {
            @Override
            public void onOk(Activity activity, Object data)
            {
                // Records what the picker hands back, so tests can tell a returned font from none.
                picked = data;
            }
        };
        if (fontList)
        {
            FontListActivity.start(host, listener);
        }
        else
        {
            LogoListActivity.start(host, listener);
        }
        Intent started = shadowOf(host).getNextStartedActivity();
        // The picker's intent is read from the host's shadow and the picker is built from it.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void fontListShowsTheFontsByGroupAndReturnsOnlyFetchedOnes() throws Exception
    {
        startServer("1", ",{'groupName':'Sans','fontName':'Sans Light','file':'DejaVuSans-ExtraLight.ttf'}");
        // Deletes the file served for Sans Light, whose path comes from its font name, so the font
        // is listed but cannot be downloaded.
        new File(data, "fonts/Sans Light.ttf").delete();
        Activity list = open(DzListViewActivity.class, true);
        ListView fonts = (ListView) list.findViewById(R.id.lv_listview);
        waitUntil(() -> rows(fonts, R.id.listitem_name).contains("Sans Light"));
        // Rows are grouped by groupName: the Sans fonts in served order, then Serif, with one
        // header per group.
        assertEquals(Arrays.asList("Sans Mono", "Sans Oblique", "Sans Light", "Serif"), rows(fonts, R.id.listitem_name));
        assertEquals(Arrays.asList("Sans", "Serif"), rows(fonts, R.id.ioslv_header_hint));

        String a = list.getString(R.string.info_isavailable);
        // Waits until the value column reads available for the three fetched fonts and
        // str_download for Sans Light.
        waitUntil(() -> rows(fonts, R.id.listitem_value).equals(Arrays.asList(a, a, list.getString(R.string.str_download), a)));
        // The server lost that font's file, so it cannot be fetched and is not returned.
        click(fonts, R.id.listitem_name, "Sans Light");
        assertNull(picked);

        click(fonts, R.id.listitem_name, "Serif");
        assertEquals("Serif", ((Font.FontInfo) picked).fontName);
        // The chosen font's local file holds more than 1000 bytes, so its contents were
        // downloaded.
        assertTrue(new File(FontManager.getFontFile("Serif")).length() > 1000);
        assertTrue(list.isFinishing());
    }

    @Test
    public void refreshBringsANewlyServedFont() throws Exception
    {
        startServer("1", "");
        Activity list = open(DzListViewActivity.class, true);
        ListView fonts = (ListView) list.findViewById(R.id.lv_listview);
        // The three fonts from FONTS must appear before the server is swapped.
        waitUntil(() -> rows(fonts, R.id.listitem_name).size() == 3);

        server.stop();
        // A new server with version 2 and an added Serif Bold; the title option refreshes the list
        // from it.
        startServer("2", ",{'groupName':'Serif','fontName':'Serif Bold','file':'DejaVuSerif-Bold.ttf'}");
        list.findViewById(R.id.title_option).performClick();
        waitUntil(() -> rows(fonts, R.id.listitem_name).contains("Serif Bold"));
    }

    @Test
    public void anAvailableFontPickedFromATextsFontRowIsSetOnTheText() throws Exception
    {
        // A version of its own: the font list outlives a test, as it outlives a screen.
        startServer("3", "");
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Inserts a text control through the tool tagged text, so the property page shows its
        // font-name row.
        editor.getWindow().getDecorView().findViewWithTag("text").performClick();
        TextControl text = (TextControl) editor.getLabelControl().getLastControl();
        editor.onPagerPropertyClick(null);
        ListView rows = (ListView) editor.findViewById(R.id.tool_zone_property);
        // Tapping the font-name row launches the font list from the editor.
        click(rows, R.id.listitem_name, editor.getString(R.string.DzLabelEditor_fontName_prop_name));

        Activity list = Robolectric.buildActivity(DzListViewActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        ListView fonts = (ListView) list.findViewById(R.id.lv_listview);
        String available = list.getString(R.string.info_isavailable);
        // All three served fonts must show as available before Serif is tapped.
        waitUntil(() -> rows(fonts, R.id.listitem_value).equals(Arrays.asList(available, available, available)));
        click(fonts, R.id.listitem_name, "Serif");
        assertEquals("Serif", text.getFontName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLogoPickedFromTheEditorsLogoToolIsInsertedAsALogoControl() throws Exception
    {
        startServer("1", "");
        // Deletes star's picture on the server, so star is listed but cannot be fetched.
        new File(data, "logos/star.png").delete();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        editor.onInsertLogoClick(null);
        LogoListActivity list = Robolectric.buildActivity(LogoListActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        ListView logos = (ListView) list.findViewById(R.id.lv_logo_list);
        // The first group, Signs, lists star then arrow.
        waitUntil(() -> rows(logos, R.id.listitem_name).equals(Arrays.asList("star", "arrow")));

        ViewGroup groups = (ViewGroup) list.findViewById(R.id.lv_logo_group);
        // The second segment switches to Food, which lists only apple.
        groups.getChildAt(1).performClick();
        assertEquals(Arrays.asList("apple"), rows(logos, R.id.listitem_name));
        // Waits for apple's picture to be stored locally before tapping it.
        waitUntil(() -> new File(LogoManager.getLogoFile("apple")).isFile());

        click(logos, R.id.listitem_name, "apple");
        assertTrue(list.isFinishing());
        LogoControl logo = (LogoControl) editor.getLabelControl().getLastControl();
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Draws the inserted logo into a 100×100 bitmap, which needs native graphics mode.
        logo.draw(new Canvas(drawn));
        // The stand-in server fills a logo's picture with its name's hash code.
        assertTrue(MainActivityTest.count(drawn, 0xff000000 | "apple".hashCode()) > 100);

        // The server lost star's picture, so picking it inserts nothing.
        editor.onInsertLogoClick(null);
        list = Robolectric.buildActivity(LogoListActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        click((ListView) list.findViewById(R.id.lv_logo_list), R.id.listitem_name, "star");
        // The last control is still the apple logo, so nothing was inserted for star.
        assertEquals(logo, editor.getLabelControl().getLastControl());
    }
}
