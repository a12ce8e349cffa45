// Stand-in for the printer device layer (the vendor printer SDK's com.syrovia.data.DzPrinterInfo,
// not served here): what is known about one printer, with only the members the project calls.
// See DzPrinterManager.
package com.syrovia.data;

import com.syrovia.manager.DzPrinterManager;

/**
 * What is known about one printer.
 */
public class DzPrinterInfo
{
    /** The printer's device name, used as its serial number. */
    public String mDeviceName;

    public DzPrinterInfo(String deviceName)
    {
        mDeviceName = deviceName;
    }

    public boolean isConnected()
    {
        return DzPrinterManager.getPrinterInfo() == this;
    }

    /** The printer used last, or null when none has been connected yet. */
    public static DzPrinterInfo getLastPrinterInfo()
    {
        // The stand-in never disconnects, so the last printer is the connected one.
        return DzPrinterManager.getPrinterInfo();
    }
}
