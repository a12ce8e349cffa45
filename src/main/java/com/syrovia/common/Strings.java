package com.syrovia.common;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Null-safe string helpers.
 */
public class Strings
{
    /**
     * Lower-case digits, so digest always gives lower-case hex and both sides can compare the
     * strings as they are.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private Strings()
    {
    }

    // Trimmed and lower-cased (locale independent), null becomes "": used for keys and URLs.
    public static String normalize(String s)
    {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    // Equal, where two nulls are equal and null differs from "".
    public static boolean isEqual(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    // Equal once null is treated as "".
    public static boolean isSame(String a, String b)
    {
        return nonNull(a).equals(nonNull(b));
    }

    // Only one overload, so nonNull(null) is not ambiguous.
    public static String nonNull(String s)
    {
        return s == null ? "" : s;
    }

    // Null sorts first.
    public static int compare(String a, String b)
    {
        if (a == null)
        {
            return b == null ? 0 : -1;
        }
        if (b == null)
        {
            return 1;
        }
        return a.compareTo(b);
    }

    /**
     * Two nulls are equal, and null differs from "" as in isEqual.
     */
    public static boolean equalsIgnoreCase(String a, String b)
    {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * Null becomes "", anything else its toString.
     */
    public static String safeString(Object obj)
    {
        return obj == null ? "" : obj.toString();
    }

    /**
     * Lower-case hex SHA-256 of the UTF-8 bytes (null counts as ""). This is the password digest
     * the cloud server checks, so both sides must compute it the same way.
     */
    public static String digest(String s)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // UTF-8 is named explicitly, so the digest does not depend on the platform's default
            // charset.
            byte[] hash = md.digest(nonNull(s).getBytes(Charset.forName("UTF-8")));
            // Two hex digits per byte: the 32 bytes of SHA-256 give 64 characters.
            char[] out = new char[hash.length * 2];
            for (int i = 0; i < hash.length; i++)
            {
                // The mask drops the sign bits that >> copies from a negative byte. For example,
                // byte 0xff (-1) >> 4 is -1, and masked it is 15, which gives 'f'.
                out[i * 2] = HEX[(hash[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[hash[i] & 0x0f];
            }
            return new String(out);
        }
        catch (NoSuchAlgorithmException e)
        {
            // Every Java and Android runtime must provide SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
