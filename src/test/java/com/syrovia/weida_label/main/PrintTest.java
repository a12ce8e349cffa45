/*
 * Robolectric tests of printing through DzPrinterManager. With no printer connected, printing
 * toasts a message and opens PrinterListActivity. Picking the first row connects a printer, whose
 * name then shows on the main screen. The second test seeds a label and sends printed pages to a
 * fresh temp folder. It connects the first found printer, prints from the editor, then decodes the
 * single page file and checks its size and its dark pixels.
 */
package com.syrovia.weida_label.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import com.syrovia.manager.DzPrinterManager;
import com.syrovia.ui.resource.R;
import com.syrovia.view.PrinterListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Printing from the main screen and the editor, with the printer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintTest
{
    @Test
    public void withoutPrinterPrintOpensTheListAndTheConnectedPrinterShowsOnTheMainScreen()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView printerName = (TextView) main.findViewById(R.id.tv_printer_name);
        // Before any connection the printer bar shows the connect-first message.
        assertEquals(main.getString(R.string.msg_connect_printer_first), printerName.getText().toString());

        main.findViewById(R.id.main_func_print).performClick();
        assertEquals(main.getString(R.string.msg_connect_printer_first), ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PrinterListActivity.class.getName(), intent.getComponent().getClassName());

        PrinterListActivity list = Robolectric.buildActivity(PrinterListActivity.class, intent).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.lv_listview);
        // Taps row 0, passing position 0 and id 0.
        listView.performItemClick(listView.getAdapter().getView(0, null, listView), 0, 0);
        // Runs posted work before checking that the list finished and the printer name changed.
        ShadowLooper.idleMainLooper();

        assertTrue(list.isFinishing());
        assertEquals(DzPrinterManager.getPrinterInfo().mDeviceName, printerName.getText().toString());
    }

    @Test
    public void printingALabelWritesItsPageWithTheTextDark() throws Exception
    {
        MainActivityTest.seedOpenedLabel("Print", 40, 20, "MMMMMM");
        File folder = Files.createTempDirectory("printed").toFile();
        // The folder is new and empty, so the only file in it afterwards is the page this print
        // writes, page-1.png.
        DzPrinterManager.sOutputPath = folder.getPath() + "/";
        // Connected before the editor is built, because print returns false while no printer is
        // connected.
        DzPrinterManager.connect(DzPrinterManager.findPrinters().get(0));

        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        editor.onToolBtnPrintClick(null);
        ShadowLooper.idleMainLooper();

        File[] pages = folder.listFiles();
        assertEquals(1, pages.length);
        byte[] bytes = Files.readAllBytes(pages[0].toPath());
        Bitmap page = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Eight pixels per label unit: a 40 x 20 label gives a 320 x 160 page.
        assertEquals(40 * 8, page.getWidth());
        assertEquals(20 * 8, page.getHeight());
        int dark = MainActivityTest.count(page, Color.BLACK);
        // More than 2,000 of the page's 51,200 pixels must be dark.
        assertTrue("dark pixels: " + dark, dark > 2000);
        // The success message is looked for as a text view in the editor's window.
        assertTrue(Views.findByText(editor.getWindow().getDecorView(), editor.getString(R.string.message_print_success)) != null);
    }
}
