package com.syrovia.weida_label.manager;

import com.alibaba.fastjson.JSONObject;
import com.syrovia.common.DzApplication;
import com.syrovia.common.FileUtils;
import com.syrovia.common.Strings;
import com.syrovia.weida_label.model.ApiResult;
import com.syrovia.weida_label.model.Base;
import com.syrovia.weida_label.model.Login;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * The printer models known to the cloud, and which factory each printer belongs to. The table
 * (serial number to factory ID) is kept in the private folder, so it is known before a login.
 */
public class ModelManager
{
    /**
     * The single instance; the table itself is static, so every caller shares one copy.
     */
    public static final ModelManager sModelManager = new ModelManager();

    private static final String fnPrinters = "Printers.json";
    // Read from fnPrinters on first use; guarded by DzApplication.sLock.
    protected static JSONObject sPrinters;
    // The factory and model version last fetched (main thread only).
    protected String fetchedKey;

    /**
     * Called by LoginManager after each login, hello or version change.
     */
    public void onLoginChanged(Login.LoginResult loginResult)
    {
        if (loginResult == null || !loginResult.isSuccessLogin())
        {
            return;
        }
        // For example, factory "f1" with model version "3" gives "f1/3". A change in either part
        // fetches again, and a repeat of the same pair does nothing.
        final String key = loginResult.factoryID + "/" + loginResult.modelVersion;
        if (Strings.isEqual(key, fetchedKey))
        {
            return;
        }
        // This is set before the answer arrives, so a second call with the same key sends no
        // second request. onFailed clears it so the next change tries again.
        fetchedKey = key;
        Map<String, String> params = new HashMap<String, String>();
        params.put(LoginManager.sLoginIDName, loginResult.loginID);
        ApiResult.request(LoginManager.sCloudURL + "/api/models", params, RequestMethod.GET, JSONObject.class, new ApiResult.Listener<JSONObject>()
        {
            @Override
            public void onSucceed(JSONObject data)
            {
                String text;
                synchronized (DzApplication.sLock)
                {
                    // The answer is merged into the table. Serial numbers from earlier factories
                    // stay, and a number in the answer replaces its old factory ID.
                    getPrinters().putAll(data);
                    // The text is taken under the lock so it matches the merged table. The file is
                    // written after the lock is released.
                    text = sPrinters.toJSONString();
                }
                FileUtils.writeText(GlobalManager.sPrivatePath + fnPrinters, text);
            }

            @Override
            public void onFailed(ApiResult result)
            {
                // Silent, as the table only fills in a default; fetched again on the next change.
                fetchedKey = null;
            }
        });
    }

    /**
     * The ID of the factory the printer with this serial number belongs to, or null.
     */
    public static String getPrinterFactoryID(String printerSerialNo)
    {
        synchronized (DzApplication.sLock)
        {
            // A null serial number gives null without reading the file.
            return printerSerialNo == null ? null : getPrinters().getString(printerSerialNo);
        }
    }

    /**
     * Callers hold DzApplication.sLock. The file is read only once per process, and a missing or
     * damaged file gives an empty table, so lookups give null.
     */
    private static JSONObject getPrinters()
    {
        if (sPrinters == null)
        {
            sPrinters = Base.parse(FileUtils.readText(GlobalManager.sPrivatePath + fnPrinters), JSONObject.class);
            if (sPrinters == null)
            {
                sPrinters = new JSONObject();
            }
        }
        return sPrinters;
    }
}
