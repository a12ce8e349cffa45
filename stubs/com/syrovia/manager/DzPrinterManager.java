// Stand-in for the printer device layer (the vendor's com.syrovia.manager.DzPrinterManager, not
// served here): a plain class with only the members the project calls. For now no printer is
// found or connected.
package com.syrovia.manager;

import com.syrovia.data.DzPrinterInfo;

/**
 * Finds, connects and prints to label printers.
 */
public class DzPrinterManager
{
    public static boolean isNotConnected()
    {
        // TODO(print): false once the stand-in printer is connected.
        return true;
    }

    /** The current printer, or null when there is none. */
    public static DzPrinterInfo getPrinterInfo()
    {
        // TODO(print): the stand-in printer once it has been found.
        return null;
    }
}
