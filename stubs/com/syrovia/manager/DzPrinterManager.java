// Stand-in for the printer device layer (the vendor printer SDK's com.syrovia.manager.DzPrinterManager,
// which finds label printers over Bluetooth, connects one and prints pages to it; not served
// here). It has only the members the project calls: one printer is always found, connecting it
// succeeds at once, and each printed page is written as a PNG into a folder (sOutputPath).
package com.syrovia.manager;

import android.graphics.Bitmap;

import com.syrovia.common.DzApplication;
import com.syrovia.common.Notifier;
import com.syrovia.data.DzPrinterInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Finds, connects and prints to label printers.
 */
public class DzPrinterManager
{
    /** Posted on piStateChanged when the connection state changes. */
    public static final int WhatStateChanged = 9;

    /** Tells its handlers (the main screen's printer bar) about a connection change. */
    public static final Notifier piStateChanged = new Notifier();

    /** The folder printed pages are written to; null is printed/ under the app's files dir. */
    public static String sOutputPath;

    // The one printer the stand-in finds.
    private static final DzPrinterInfo sPrinter = new DzPrinterInfo("LP-0001");

    private static DzPrinterInfo sConnected;

    public static boolean isNotConnected()
    {
        return getPrinterInfo() == null;
    }

    /** The connected printer, or null when there is none. */
    public static DzPrinterInfo getPrinterInfo()
    {
        return sConnected;
    }

    /** The printers found nearby. */
    public static List<DzPrinterInfo> findPrinters()
    {
        return Collections.singletonList(sPrinter);
    }

    public static void connect(DzPrinterInfo printer)
    {
        if (printer != null && printer != getPrinterInfo())
        {
            sConnected = printer;
            piStateChanged.post(WhatStateChanged);
        }
    }

    /** Prints one page; true when it printed (written as the next free page-N.png). */
    public static boolean print(Bitmap page)
    {
        if (page == null || isNotConnected())
        {
            return false;
        }
        File folder = sOutputPath != null ? new File(sOutputPath) : new File(DzApplication.getContext().getFilesDir(), "printed");
        folder.mkdirs();
        File file;
        int n = 1;
        do
        {
            file = new File(folder, "page-" + n++ + ".png");
        }
        while (file.exists());
        try (FileOutputStream out = new FileOutputStream(file))
        {
            return page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
