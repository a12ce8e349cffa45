package com.syrovia.weida_label.manager;

import com.syrovia.weida_label.model.Login;

/**
 * The printer models known to the cloud, and which factory each printer belongs to.
 */
public class ModelManager
{
    public static final ModelManager sModelManager = new ModelManager();

    /**
     * Called by LoginManager after each login, hello or version change.
     */
    public void onLoginChanged(Login.LoginResult loginResult)
    {
        // TODO(cloud) reload the printer-to-factory table when the model version changed
    }

    /**
     * The ID of the factory the printer with this serial number belongs to, or null.
     */
    public static String getPrinterFactoryID(String printerSerialNo)
    {
        // TODO(cloud) look the printer up in the printer-to-factory table
        return null;
    }
}
