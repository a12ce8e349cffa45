package com.syrovia.weida_label.manager;

import com.syrovia.common.FileUtils;
import com.syrovia.common.Notifier;
import com.syrovia.weida_label.model.ApiResult;
import com.syrovia.weida_label.model.Logo;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logos of the cloud; their images are fetched into the logo folder (logos/ in the private
 * folder).
 */
public class LogoManager
{
    /**
     * Posts 1 when the logo list or one of its images changes.
     */
    public static final Notifier piLogoChanged = new Notifier();

    /**
     * A list of logos; items is never null.
     */
    public static class LogoInfos
    {
        public List<Logo.LogoInfo> items = new ArrayList<Logo.LogoInfo>();
    }

    // Replaced as a whole by each new list (main thread).
    private static LogoInfos sLogoInfos = new LogoInfos();

    public static LogoInfos getLogoInfos()
    {
        return sLogoInfos;
    }

    /**
     * Reloads the logo list, then fetches the images missing from the logo folder.
     */
    public static void refreshLogoInfos()
    {
        ApiResult.request(LoginManager.sCloudURL + "/api/logos", new HashMap<String, String>(), RequestMethod.GET, LogoInfos.class, new ApiResult.Listener<LogoInfos>()
        {
            @Override
            public void onSucceed(LogoInfos data)
            {
                // The list is posted before the images arrive; each image that is written posts
                // again.
                sLogoInfos = data;
                piLogoChanged.post(1);
                for (Logo.LogoInfo logo : data.items)
                {
                    // Only images missing from the folder are fetched; an existing file is kept.
                    if (!new File(getLogoFile(logo.logoName)).isFile())
                    {
                        download(logo.logoName);
                    }
                }
            }
        });
    }

    /**
     * The image file of the logo named logoName (Logo.LogoInfo.toString), for LogoControl.loadLogo.
     */
    public static String getLogoFile(String logoName)
    {
        // For example "Star" gives sPrivatePath + "logos/Star.png".
        return GlobalManager.sPrivatePath + "logos/" + logoName + ".png";
    }

    private static void download(final String logoName)
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("logoName", logoName);
        ApiResult.request(LoginManager.sCloudURL + "/api/logo", params, RequestMethod.GET, byte[].class, new ApiResult.Listener<byte[]>()
        {
            @Override
            public void onSucceed(byte[] data)
            {
                // Only an image that was written posts a change.
                if (FileUtils.writeBytes(getLogoFile(logoName), data))
                {
                    piLogoChanged.post(1);
                }
            }
        });
    }
}
