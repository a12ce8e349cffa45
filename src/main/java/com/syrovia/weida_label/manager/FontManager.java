package com.syrovia.weida_label.manager;

import com.syrovia.common.Notifier;
import com.syrovia.weida_label.model.Font;

import java.util.ArrayList;
import java.util.List;

/**
 * The fonts of the cloud and whether each one is in the app's font folder.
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
        public List<Font.FontInfo> items = new ArrayList<Font.FontInfo>();
    }

    /**
     * Asks the server whether the font list changed; it may post on piFontChanged.
     */
    public static void checkFontVersion(boolean force)
    {
        // TODO(fonts-logos) compare the font version with the server's and reload when it differs
    }

    /**
     * Reloads the font list in the background; piFontChanged posts 1 when it is done.
     */
    public static void refreshFontInfos()
    {
        // TODO(fonts-logos) fetch the font list from the server
    }

    public static FontInfos getFontInfos()
    {
        // TODO(fonts-logos) the font list last fetched from the server
        return new FontInfos();
    }

    public static FontStatusInfo getFontStatus(Font.FontInfo fontInfo)
    {
        // TODO(fonts-logos) available once the font file is in the font folder, fetched otherwise
        return null;
    }
}
