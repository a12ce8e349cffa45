package com.syrovia.weida_label.manager;

import com.syrovia.common.FileUtils;
import com.syrovia.common.Notifier;
import com.syrovia.common.Strings;
import com.syrovia.weida_label.model.ApiResult;
import com.syrovia.weida_label.model.Font;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fonts of the cloud and whether each one is in the app's font folder (fonts/ in the private
 * folder). A font missing there is fetched from the server when its status is asked for.
 */
public class FontManager
{
    /**
     * Posts 1 when the font list is rebuilt, and 2 with a FontStatusInfo as obj when one font's
     * status changes.
     */
    public static final Notifier piFontChanged = new Notifier();

    public enum FontStatus
    {
        IsAvailable, NotDownloaded, Downloading
    }

    public static class FontStatusInfo
    {
        public Font.FontInfo fontInfo;
        public FontStatus fontStatus;
    }

    /**
     * A list of fonts; items is never null.
     */
    public static class FontInfos
    {
        // The server's version of the list.
        public String fontVersion;
        public List<Font.FontInfo> items = new ArrayList<Font.FontInfo>();
    }

    // Replaced as a whole by each new list; main thread only, as sDownloading.
    private static FontInfos sFontInfos = new FontInfos();
    // The font files being fetched.
    private static final Set<String> sDownloading = new HashSet<String>();

    /**
     * Asks the server whether the font list changed; it may post on piFontChanged. Without force
     * it asks only while no list is known.
     */
    public static void checkFontVersion(boolean force)
    {
        // A null fontVersion means no list was received yet.
        if (force || sFontInfos.fontVersion == null)
        {
            requestFontInfos(false);
        }
    }

    /**
     * Reloads the font list in the background; piFontChanged posts 1 when it is done.
     */
    public static void refreshFontInfos()
    {
        requestFontInfos(true);
    }

    private static void requestFontInfos(final boolean always)
    {
        ApiResult.request(LoginManager.sCloudURL + "/api/fonts", new HashMap<String, String>(), RequestMethod.GET, FontInfos.class, new ApiResult.Listener<FontInfos>()
        {
            @Override
            public void onSucceed(FontInfos data)
            {
                // A refresh replaces the list even when its version is unchanged; a version check
                // replaces it only when the version differs. A failed request keeps the old list.
                if (always || !Strings.isEqual(data.fontVersion, sFontInfos.fontVersion))
                {
                    sFontInfos = data;
                    piFontChanged.post(1);
                }
            }
        });
    }

    public static FontInfos getFontInfos()
    {
        return sFontInfos;
    }

    /**
     * The font's status; a font not yet in the font folder is fetched (piFontChanged posts 2 when
     * that is over).
     */
    public static FontStatusInfo getFontStatus(Font.FontInfo fontInfo)
    {
        String file = getFontFile(fontInfo.fontName);
        if (new File(file).isFile())
        {
            return newStatus(fontInfo, FontStatus.IsAvailable);
        }
        // add returns false while the file is already being fetched, so repeated status queries
        // start only one request per file.
        if (sDownloading.add(file))
        {
            download(fontInfo, file);
        }
        // Also returned when an earlier call started the fetch.
        return newStatus(fontInfo, FontStatus.Downloading);
    }

    /**
     * The font's file in the font folder, for drawing text with it.
     */
    public static String getFontFile(String fontName)
    {
        // For example "Sans" gives sPrivatePath + "fonts/Sans.ttf"; the name is used as given.
        return GlobalManager.sPrivatePath + "fonts/" + fontName + ".ttf";
    }

    private static void download(final Font.FontInfo fontInfo, final String file)
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("fontName", fontInfo.fontName);
        ApiResult.request(LoginManager.sCloudURL + "/api/font", params, RequestMethod.GET, byte[].class, new ApiResult.Listener<byte[]>()
        {
            @Override
            public void onSucceed(byte[] data)
            {
                // Removed before posting, so a listener that asks for the status again can start a
                // new fetch.
                sDownloading.remove(file);
                // A file that cannot be written is reported as NotDownloaded.
                piFontChanged.post(2, newStatus(fontInfo, FileUtils.writeBytes(file, data) ? FontStatus.IsAvailable : FontStatus.NotDownloaded));
            }

            @Override
            public void onFailed(ApiResult result)
            {
                // Cleared on failure too, or the font would stay in Downloading for good.
                sDownloading.remove(file);
                super.onFailed(result);
                piFontChanged.post(2, newStatus(fontInfo, FontStatus.NotDownloaded));
            }
        });
    }

    private static FontStatusInfo newStatus(Font.FontInfo fontInfo, FontStatus fontStatus)
    {
        FontStatusInfo status = new FontStatusInfo();
        status.fontInfo = fontInfo;
        status.fontStatus = fontStatus;
        return status;
    }
}
