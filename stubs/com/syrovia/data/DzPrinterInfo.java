// Stand-in for the printer device layer (the vendor's com.syrovia.data.DzPrinterInfo, not served
// here): a plain class with only the members the project calls. See DzPrinterManager.
package com.syrovia.data;

/**
 * What is known about one printer.
 */
public class DzPrinterInfo
{
    /** The printer's device name, used as its serial number. */
    public String mDeviceName;

    public boolean isConnected()
    {
        // TODO(print): true while this printer is the connected one.
        return false;
    }

    /** The printer used last, or null when none has been connected yet. */
    public static DzPrinterInfo getLastPrinterInfo()
    {
        // TODO(print): remember the last connected printer.
        return null;
    }
}
