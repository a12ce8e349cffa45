package com.syrovia.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * File helpers on plain path strings. Text is UTF-8. Failures are reported by the return value
 * (null or false), never by an exception.
 */
public class FileUtils
{
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** Case-insensitive order of names. Null sorts first. */
    public static final Comparator<String> NAME_COMPARATOR = new Comparator<String>()
    {
        @Override
        public int compare(String a, String b)
        {
            // Nulls come before every name, so sorting a list that holds nulls does not throw.
            if (a == null)
            {
                return b == null ? 0 : -1;
            }
            return b == null ? 1 : String.CASE_INSENSITIVE_ORDER.compare(a, b);
        }
    };

    private FileUtils()
    {
    }

    /** The path with a trailing '/', so names can be appended; null and "" stay as they are. */
    public static String toDirPath(String path)
    {
        // A path already ending in '/' is returned as is, so calling twice adds only one slash.
        if (path == null || path.length() == 0 || path.endsWith("/"))
        {
            return path;
        }
        return path + "/";
    }

    /** The part of path up to and including the last '/'; "" when there is none. */
    public static String getDirectory(String path)
    {
        if (path == null)
        {
            return "";
        }
        int slash = path.lastIndexOf('/');
        // The slash is kept: "/a/b.txt" gives "/a/", and "b.txt" gives "".
        return slash < 0 ? "" : path.substring(0, slash + 1);
    }

    /** The file name without folder and without its last extension: "/a/abc.json" gives "abc". */
    public static String getBaseName(String path)
    {
        if (path == null)
        {
            return "";
        }
        // lastIndexOf gives -1 when there is no slash, so +1 takes the whole string.
        String name = path.substring(path.lastIndexOf('/') + 1);
        // Only the last dot counts: "a.tar.gz" gives "a.tar".
        int dot = name.lastIndexOf('.');
        // A leading dot (".hidden") is part of the name, not an extension.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** name with ext appended ("a.xlsx" and ".dzedc" give "a.xlsx.dzedc"), unless it ends so already. */
    public static String addExtension(String name, String ext)
    {
        if (name == null || ext == null || ext.length() == 0)
        {
            return name;
        }
        // A missing leading dot is added, so "json" acts as ".json".
        String e = ext.startsWith(".") ? ext : "." + ext;
        // The check ignores case, so "A.JSON" with ".json" stays "A.JSON".
        return name.toLowerCase().endsWith(e.toLowerCase()) ? name : name + e;
    }

    /** True when path names an existing regular file. */
    public static boolean fileExists(String path)
    {
        return path != null && path.length() > 0 && new File(path).isFile();
    }

    /** Creates the folder and its parents; true when it exists afterwards. */
    public static boolean makeDirs(String path)
    {
        if (path == null || path.length() == 0)
        {
            return false;
        }
        File dir = new File(path);
        // mkdirs is false when the folder already exists, so isDirectory decides that case.
        return dir.mkdirs() || dir.isDirectory();
    }

    /**
     * Bare names of the regular files in dir that filter accepts (all when filter is null),
     * sorted by NAME_COMPARATOR; null when dir is not a folder.
     */
    public static List<String> listFiles(String dir, FilenameFilter filter)
    {
        if (dir == null || dir.length() == 0)
        {
            return null;
        }
        File folder = new File(dir);
        // list gives null when dir is no folder or cannot be read; the filter sees files and
        // folders alike.
        String[] names = folder.list(filter);
        if (!folder.isDirectory() || names == null)
        {
            return null;
        }
        List<String> result = new ArrayList<String>();
        for (String name : names)
        {
            // Subfolders that pass the filter are dropped here.
            if (new File(folder, name).isFile())
            {
                result.add(name);
            }
        }
        Collections.sort(result, NAME_COMPARATOR);
        return result;
    }

    /**
     * Bare names of the regular files in dir matching a simple glob ('*' any run, '?' one
     * character; everything else literal, case-sensitive); null when dir is not a folder.
     */
    public static List<String> listFiles(String dir, String globPattern)
    {
        if (globPattern == null)
        {
            // A null pattern lists every regular file.
            return listFiles(dir, (FilenameFilter) null);
        }
        final Pattern regex = globToRegex(globPattern);
        return listFiles(dir, new FilenameFilter()
        {
            @Override
            public boolean accept(File d, String name)
            {
                // matches() needs the whole name to fit the pattern, not just a part of it.
                return regex.matcher(name).matches();
            }
        });
    }

    private static Pattern globToRegex(String glob)
    {
        StringBuilder sb = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (int i = 0; i < glob.length(); i++)
        {
            char c = glob.charAt(i);
            if (c == '*' || c == '?')
            {
                // Literal runs are quoted, so '.', '+' and the like match only themselves.
                if (literal.length() > 0)
                {
                    sb.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                // '*' may match nothing: "*.json" also matches ".json".
                sb.append(c == '*' ? ".*" : ".");
            }
            else
            {
                literal.append(c);
            }
        }
        if (literal.length() > 0)
        {
            sb.append(Pattern.quote(literal.toString()));
        }
        // DOTALL lets '*' and '?' match a line break in a name too.
        return Pattern.compile(sb.toString(), Pattern.DOTALL);
    }

    /** The whole file as text, or null when it is missing or unreadable. */
    public static String readText(String path)
    {
        byte[] data = readBytes(path);
        // A leading UTF-8 byte order mark is not removed and stays at the start of the text.
        return data == null ? null : new String(data, UTF8);
    }

    /**
     * The lines of the file (without line ends), leaving out empty lines when skipEmpty; null when
     * the file is missing or unreadable.
     */
    public static ArrayList<String> readLines(String path, boolean skipEmpty)
    {
        if (!fileExists(path))
        {
            return null;
        }
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), UTF8));
            ArrayList<String> lines = new ArrayList<String>();
            String line;
            // readLine ends a line at "\n", "\r" or "\r\n" and drops the line end.
            while ((line = reader.readLine()) != null)
            {
                // A line of only spaces is not empty and is kept.
                if (!skipEmpty || line.length() > 0)
                {
                    lines.add(line);
                }
            }
            return lines;
        }
        catch (IOException e)
        {
            return null;
        }
        finally
        {
            closeQuietly(reader);
        }
    }

    /** Writes text (null as "") to path, creating its folder; true on success. */
    public static boolean writeText(String path, String text)
    {
        return writeBytes(path, (text == null ? "" : text).getBytes(UTF8));
    }

    /** Writes data to path, creating its folder; true on success. */
    public static boolean writeBytes(String path, byte[] data)
    {
        File parent = new File(path).getParentFile();
        // Fails before opening anything when data is null or the folder cannot be made.
        if (data == null || (parent != null && !parent.isDirectory() && !parent.mkdirs()))
        {
            return false;
        }
        OutputStream out = null;
        try
        {
            // An existing file is truncated and overwritten.
            out = new FileOutputStream(path);
            out.write(data);
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
        finally
        {
            closeQuietly(out);
        }
    }

    /** True when both files exist and hold the same bytes. */
    public static boolean contentEquals(String pathA, String pathB)
    {
        if (!fileExists(pathA) || !fileExists(pathB))
        {
            return false;
        }
        File a = new File(pathA);
        File b = new File(pathB);
        // Files of different length differ without a byte being read.
        if (a.length() != b.length())
        {
            return false;
        }
        InputStream inA = null;
        InputStream inB = null;
        try
        {
            inA = new FileInputStream(a);
            inB = new FileInputStream(b);
            byte[] bufA = new byte[8192];
            byte[] bufB = new byte[8192];
            while (true)
            {
                // Both streams are read with readFully, so a short read on one cannot misalign the
                // blocks compared.
                int n = readFully(inA, bufA);
                int m = readFully(inB, bufB);
                if (n != m)
                {
                    return false;
                }
                // Both streams ended together with every block equal; two empty files are equal
                // too.
                if (n <= 0)
                {
                    return true;
                }
                for (int i = 0; i < n; i++)
                {
                    if (bufA[i] != bufB[i])
                    {
                        return false;
                    }
                }
            }
        }
        catch (IOException e)
        {
            return false;
        }
        finally
        {
            closeQuietly(inA);
            closeQuietly(inB);
        }
    }

    /** Copies a regular file, creating the target's folder; true on success. */
    public static boolean copyFile(String from, String to)
    {
        // The whole file is held in memory while it is copied.
        byte[] data = readBytes(from);
        return data != null && writeBytes(to, data);
    }

    /**
     * The file path of a file: or content: Uri (a content Uri through MediaStore's _data column);
     * null when the Uri has no readable path. Nothing is copied.
     */
    public static String getPath(Uri uri)
    {
        if (uri == null)
        {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is taken as a plain path.
        if (scheme == null || "file".equalsIgnoreCase(scheme))
        {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(scheme))
        {
            return null;
        }
        Context context = DzApplication.getContext();
        if (context == null)
        {
            return null;
        }
        Cursor cursor = null;
        try
        {
            cursor = context.getContentResolver().query(uri, new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
            if (cursor != null && cursor.moveToFirst())
            {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0 && !cursor.isNull(column))
                {
                    String path = cursor.getString(column);
                    // An empty path is reported as null, like a missing one.
                    return path == null || path.length() == 0 ? null : path;
                }
            }
            return null;
        }
        catch (RuntimeException e)
        {
            // No provider, no permission, or no such column.
            return null;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    private static byte[] readBytes(String path)
    {
        if (!fileExists(path))
        {
            return null;
        }
        InputStream in = null;
        try
        {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read gives at least one byte or -1 for a non-empty buffer, so the loop ends at end
            // of stream.
            while ((n = in.read(buf)) > 0)
            {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
        catch (IOException e)
        {
            return null;
        }
        finally
        {
            closeQuietly(in);
        }
    }

    // Fills buf as far as the stream allows; the count read, 0 at the end.
    private static int readFully(InputStream in, byte[] buf) throws IOException
    {
        // Loops because one read may return fewer bytes than asked for.
        int total = 0;
        while (total < buf.length)
        {
            int n = in.read(buf, total, buf.length - total);
            if (n < 0)
            {
                break;
            }
            total += n;
        }
        // Less than buf.length only when the stream has ended.
        return total;
    }

    private static void closeQuietly(java.io.Closeable c)
    {
        if (c != null)
        {
            try
            {
                c.close();
            }
            catch (IOException e)
            {
                // Nothing left to do with a stream that fails to close.
            }
        }
    }
}
