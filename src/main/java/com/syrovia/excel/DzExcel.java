/*
 * Holds an in-memory model of a spreadsheet workbook as a list of sheets. Each sheet has a grid of
 * string cells plus a sparse map of extra cells. The model is kept as a JSON cache in a side file
 * ending in .dzedc. loadFile tries that cache first and reads the workbook through ExcelReader
 * only when the cache is missing or its version, file name or modification time no longer match.
 * Building a model takes beginLoad, then onSheet with setCell or setExtraCell for each sheet, then
 * endLoad, which indexes sheets by name and derives each sheet's column layout. Static helpers
 * convert row and column numbers to and from keys and A1-style positions, and write picture bytes
 * to files.
 */
package com.syrovia.excel;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syrovia.common.DzArrayList;
import com.syrovia.common.DzLogger;
import com.syrovia.common.FileUtils;
import com.syrovia.common.Strings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DzExcel {
    public static final DzLogger Log = DzLogger.getLogger(DzExcel.class.getSimpleName());

    /**
     * Stamped into every saved cache and compared in isValid, so changing it makes every existing
     * cache file be ignored and the workbook re-read.
     */
    public static final String Version = "1.1";

    /**
     * Suffix added to the workbook path through FileUtils.addExtension to name the cache file
     * holding the two JSON lines written by saveCache.
     */
    public static final String CacheExtName = ".dzedc";

    @JSONField
    public List<Sheet> listSheets = new ArrayList<>();

    /**
     * Not serialized, and null until endLoad fills it, so getSheet(String) needs endLoad to have
     * run. When two sheet names normalize alike, the later sheet wins.
     */
    @JSONField(serialize = false)
    protected Map<String, Sheet> mapSheets;

    @JSONField
    public String version;

    @JSONField
    public String fileName;

    /**
     * isValid rejects the cache when the file's current modification time differs from this value.
     */
    @JSONField
    public long lastModified;

    /**
     * Recorded by beginLoad but not checked by isValid.
     */
    @JSONField
    public long fileSize;

    /**
     * getShownName falls back to fileName when this is empty.
     */
    @JSONField
    public String shownName;

    // 文件使用规则说明。
    @JSONField
    public String usageInfo;

    // 附加的信息。
    @JSONField
    public String addiInfo;

    /**
     * Rows and columns are 1-based in every method, except the row argument of getCell. The bounds
     * start inverted (min at Integer.MAX_VALUE, max at 0) and only widen as non-empty values
     * arrive; clearing a value never narrows them.
     */
    public static class Sheet {
        // 第一行的行号。
        @JSONField
        public int minRow = Integer.MAX_VALUE;

        // 第一列的列号。
        @JSONField
        public int minCol = Integer.MAX_VALUE;

        // 行最大值
        @JSONField
        public int maxRow = 0;

        // 列最大值
        @JSONField
        public int maxCol = 0;

        @JSONField
        public String id;

        @JSONField
        public String name;

        @JSONField
        public List<String> columnHeaders = new ArrayList<>();

        // 单元格，第minRow行是标题，其后是数据。
        @JSONField
        public List<List<String>> cells = new ArrayList<>();
        /**
         * Indexed by col - 1. computeLayout sets it for columns with a non-empty value in a data
         * row below the title row; for cached sheets it is loaded as saved.
         */
        @JSONField
        public boolean[] usedColumns = new boolean[0];

        /**
         * Keyed by getCellKey(row, col). These values stay outside the grid but still widen the
         * sheet bounds.
         */
        @JSONField
        public Map<String, String> extraCells = new HashMap<>();
        /**
         * Indexed by col - 1; marks columns holding an extra cell below the title row.
         */
        @JSONField
        public boolean[] extraColumns = new boolean[0];


        public Sheet() {
        }

        public Sheet(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Runs right after onSheet appends the sheet; its body is empty.
         */
        void init() {

        }

        /**
         * Pads the row list and the row itself with nulls as needed. An empty value never grows
         * storage. Clearing an existing cell writes the empty value but leaves the bounds as they
         * were. Example: on an empty sheet, setCell(3, 2, "x") makes cells [null, null, [null,
         * "x"]] and sets every bound to row 3 or column 2.
         */
        void setCell(int row, int col, String value) {
            // Zero or negative coordinates throw InvalidParameterException.
            if (row <= 0 || col <= 0)
                throw new InvalidParameterException();
            if (cells.size() < row) { // 行还不存在
                if (TextUtils.isEmpty(value))
                    return;
                while (cells.size() < row) {
                    cells.add(null);
                }
            }
            List<String> list = cells.get(row - 1);
            if (list == null) {
                // 对于尚未存在的行，一个空值填入了
                if (TextUtils.isEmpty(value))
                    return;
                list = new ArrayList<>();
                cells.set(row - 1, list);
            }
            if (list.size() < col) { // 列还不存在
                // 对于尚未存在的列，一个空值填入了
                if (TextUtils.isEmpty(value))
                    return;

                while (list.size() < col) {
                    list.add(null);
                }
            }
            list.set(col - 1, value);
            if (!TextUtils.isEmpty(value)) {
                if(minRow > row)
                    minRow = row;
                if(minCol > col)
                    minCol = col;

                if(maxRow < row)
                    maxRow = row;
                if(maxCol < col)
                    maxCol = col;
            }
        }

        /**
         * An empty value removes the key. A non-empty value is stored and widens the bounds as
         * setCell does, so maxCol can exceed the length of every row in cells.
         */
        void setExtraCell(int row, int col, String value) {
            if (row <= 0 || col <= 0)
                throw new InvalidParameterException();
            String cellKey = DzExcel.getCellKey(row, col);
            if (TextUtils.isEmpty(value)) {
                if(extraCells.containsKey(cellKey))
                    extraCells.remove(cellKey);
            } else {
                extraCells.put(cellKey, value);
                if(minRow > row)
                    minRow = row;
                if(minCol > col)
                    minCol = col;

                if(maxRow < row)
                    maxRow = row;
                if(maxCol < col)
                    maxCol = col;
            }
        }

        /**
         * Derives usedColumns, extraColumns and columnHeaders from the cells and bounds. It is
         * skipped for cached sheets, whose arrays come from JSON, and for sheets with no non-empty
         * value, whose maxCol is still 0, so their arrays stay empty.
         */
        void computeLayout(boolean fromCache) {
            // 从缓存中装载的，不需要重新生成了。
            if(fromCache || maxCol <= 0)
                return;

            usedColumns = new boolean[maxCol];
            // Row minRow (1-based) is the title row at index minRow - 1, so data rows start at
            // index minRow and run to maxRow - 1, or to the last stored row when extra cells lie
            // below it. Columns before minCol are never marked.
            for (int i = minRow; i < maxRow && i < cells.size(); i++) {
                List<String> list = cells.get(i);
                if (list == null)
                    continue;

                // Trailing empty values are never stored, so a row can be shorter than maxCol; the
                // scan stops at the row's own length.
                int count = Math.min(maxCol, list.size());
                for (int j = minCol - 1; j < count; ++j) {
                    if (!TextUtils.isEmpty(list.get(j)))
                        usedColumns[j] = true;
                }
            }

            extraColumns = new boolean[maxCol];
            for(String k: extraCells.keySet()) {
                // parseCellKey gives [0, row, col] for a row_col key, and keys at or above the
                // title row are skipped. Because setExtraCell widened maxCol, t[2] - 1 falls
                // inside the array.
                int[] t = DzExcel.parseCellKey(k);
                if(t == null || t[1] <= minRow)
                    continue;
                extraColumns[t[2] - 1] = true;
            }

            columnHeaders = new DzArrayList<String>().setSize(maxCol);
            // Index minRow - 1 holds the title row.
            List<String> firstList = cells.get(minRow - 1);
            for (int i = 0; i < maxCol; i++) {
                columnHeaders.set(i, "");
                if (firstList == null || i >= firstList.size())
                    continue;

                String s = firstList.get(i);
                // A blank title over a used or extra column gets the column's letter name; for
                // example, index 2 becomes "C". A blank title over an unused column stays "".
                if (TextUtils.isEmpty(s)) {
                    if (usedColumns[i] || extraColumns[i])
                        columnHeaders.set(i, DzExcel.getColPos(i + 1));
                } else {
                    columnHeaders.set(i, s);
                }
            }
        }

        @JSONField(serialize = false)
        public boolean hasData() {
            // False until some non-empty value has been stored, because minRow starts at
            // Integer.MAX_VALUE and maxRow at 0.
            return minRow <= maxRow;
        }

        @JSONField(serialize = false)
        public int rowCount() {
            // Counts the data rows under the title: minRow 2 and maxRow 5 give 3 (rows 3 to 5).
            // The result is negative for a sheet without data.
            return maxRow - minRow;
        }

        @JSONField(serialize = false)
        public int firstUsedColumn() {
            // Returns -1 when no column is flagged, which includes a sheet with no data and any
            // call before computeLayout has sized usedColumns.
            for(int i = minCol; i <= maxCol; ++i) {
                if(isColumnUsed(i))
                    return i;
            }
            return -1;
        }

        /**
         * row counts from the title row (0 is the title, 1 is the first data row), while col is
         * absolute. With minRow 2, getCell(1, 3) reads cells index 2, position 2. Missing rows or
         * columns give null instead of throwing.
         */
        @JSONField(serialize = false)
        public String getCell(int row, int col) {
            row += minRow;
            if (row <= 0 || row > cells.size())
                return null;

            List<String> list = cells.get(row - 1);
            if (list == null || col <= 0 || col > list.size())
                return null;
            return list.get(col - 1);
        }


        @JSONField(serialize = false)
        public boolean isColumnUsed(int col) {
            // Out-of-range columns read as false, and so does every column while the array is
            // still empty.
            return col > 0 && col <= usedColumns.length ? usedColumns[col - 1] : false;
        }

        @JSONField(serialize = false)
        public boolean isExtraColumn(int col) {
            return col > 0 && col <= extraColumns.length ? extraColumns[col - 1] : false;
        }
    }

    /**
     * loadFile always tries the cache first, so useCache only controls whether results are written
     * back.
     */
    public static DzExcel loadFile(String fileName, boolean useCache) {
        return loadFile(fileName, null, null, useCache);
    }

    public static DzExcel loadFile(String fileName, String password) {
        return loadFile(fileName, password, null, true);
    }

    /**
     * Returns null for an empty name or when ExcelReader.read gives null. A fresh read is saved
     * only if some sheet has data, so empty workbooks are re-read every time. When useCache is
     * true, a cached copy whose shownName differs from a non-null argument is updated and
     * rewritten.
     */
    public static DzExcel loadFile(String fileName, String password, String shownName, boolean useCache) {
        if (TextUtils.isEmpty(fileName))
            return null;
        DzExcel excel = loadCache(fileName, true);

        if (excel == null || !excel.isValid(fileName)) {
            excel = ExcelReader.read(fileName, password);
            if (excel == null)
                return null;
            excel.shownName = shownName;
            if (useCache && excel.hasContent())
                saveCache(excel, fileName);
        } else if (useCache && shownName != null && !Strings.isEqual(excel.shownName, shownName)) {
            excel.shownName = shownName;
            saveCache(excel, fileName);
        }
        return excel;
    }

    /**
     * Parses only the cache line without sheets, giving the file-level fields. When that line is
     * missing or stale, it falls back to a full loadFile, so sheets are present only on that path.
     */
    public static DzExcel loadHint(String fileName) {
        if (TextUtils.isEmpty(fileName))
            return null;
        DzExcel excel = loadCache(fileName, false);

        if (excel == null || !excel.isValid(fileName))
            excel = loadFile(fileName, true);

        return excel;
    }

    public static DzExcel loadCache(String fileName, boolean lazyMode) {
        DzExcel excel = null;
        try {
            ArrayList<String> list = FileUtils.readLines(FileUtils.addExtension(fileName, CacheExtName), false);
            if (list != null && !list.isEmpty()) {
                String s = lazyMode && list.size() >= 2 ? list.get(1) : list.get(0);
                excel = JSON.parseObject(s, DzExcel.class);
                // endLoad(true) rebuilds the name map but keeps the layout arrays read from JSON.
                if (excel != null)
                    excel.endLoad(true);
            }
        } catch (Throwable e) {
            Log.warn(e.getMessage());
            e.printStackTrace();
            excel = null;
        }
        return excel;
    }

    public static boolean saveCache(DzExcel excel, String fileName) {
        if (excel == null || TextUtils.isEmpty(fileName))
            return false;

        // Serializes twice: first with listSheets set to null, so the first line carries no sheet
        // data, then with the sheets restored. The two lines are joined by a newline.
        excel.version = Version;

        String cacheFile = FileUtils.addExtension(fileName, CacheExtName);
        List<Sheet> tmp = excel.listSheets;
        excel.listSheets = null;
        String s = JSON.toJSONString(excel, false);
        excel.listSheets = tmp;
        String t = JSON.toJSONString(excel, false);
        return FileUtils.writeText(cacheFile, s + "\n" + t);
    }

    @JSONField(serialize = false)
    public boolean isValid(String fileName) {
        return isValid(new File(fileName));
    }

    @JSONField(serialize = false)
    public String getShownName() {
        return TextUtils.isEmpty(shownName) ? fileName : shownName;
    }

    @JSONField(serialize = false)
    public boolean isValid(File file) {
        try {
            if (Strings.compare(version, Version) != 0)
                return false;

            if (!Strings.equalsIgnoreCase(fileName, file.getName()))
                return false;

            if (lastModified != file.lastModified())
                return false;
            // 文件大小不参与校验。
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @JSONField(serialize = false)
    public boolean hasContent() {
        for (Sheet s : listSheets) {
            if (s.hasData())
                return true;
        }
        return false;
    }

    @JSONField(serialize = false)
    public Sheet getSheet(String name) {
        return mapSheets.get(Strings.normalize(name));
    }

    @JSONField(serialize = false)
    public Sheet getSheet(int index) {
        // Index 0, negative indexes and indexes past the end give null.
        return index <= 0 || index > listSheets.size() ? null : listSheets.get(index - 1);
    }

    @JSONField(serialize = false)
    public Sheet getFirstSheet() {
        for (Sheet s : listSheets) {
            if (s.hasData())
                return s;
        }
        // When no sheet has data, falls back to the first sheet, or null if there are no sheets.
        return listSheets.isEmpty() ? null : listSheets.get(0);
    }

    void beginLoad(String fileName) {
        beginLoad(new File(fileName));
    }

    /**
     * Stamps the fields that isValid later compares against the file.
     */
    void beginLoad(File file) {
        this.version = Version;

        this.fileName = file.getName();
        this.lastModified = file.lastModified();
        this.fileSize = file.length();
    }

    /**
     * Must follow every onSheet call for the load. It computes each sheet's layout (unless
     * fromCache) and indexes the sheets by normalized name.
     */
    void endLoad(boolean fromCache) {
        mapSheets = new HashMap<>();
        for (Sheet sh : listSheets) {
            sh.computeLayout(fromCache);
            mapSheets.put(Strings.normalize(sh.name), sh);
        }
    }

    Sheet onSheet(String id, String name) {
        Sheet s = new Sheet(id, name);
        // Sheet order follows the onSheet calls, and getSheet(int) counts in that order.
        listSheets.add(s);
        s.init();
        return s;
    }

    public static String getCellKey(int row, int col) {
        return row + "_" + col;
    }

    public static String getCellKey(int sheet, int row, int col) {
        return sheet + "_" + row + "_" + col;
    }

    /**
     * Reverses getCellKey: "4_2" gives [0, 4, 2] and "1_4_2" gives [1, 4, 2]. Empty input or any
     * other part count gives null, and a non-numeric part makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static int[] parseCellKey(String k) {
        int[] vs = null;
        if(!TextUtils.isEmpty(k)) {
            vs = new int[3];
            String[] ks = k.split("_");
            if (ks.length == 2) {
                vs[1] = Integer.parseInt(ks[0]);
                vs[2] = Integer.parseInt(ks[1]);
            } else if (ks.length == 3) {
                vs[0] = Integer.parseInt(ks[0]);
                vs[1] = Integer.parseInt(ks[1]);
                vs[2] = Integer.parseInt(ks[2]);
            } else {
                vs = null;
            }
        }
        return vs;
    }

    /**
     * Uses bijective base 26: subtracting 1 before each digit makes 26 map to "Z" and 27 to "AA".
     * For 28, 27 gives 'B' and 27 / 26 - 1 = 0, which gives 'A', then -1 stops the loop, so the
     * result is "AB".
     */
    public static String getColPos(int col) {
        if (col <= 0)
            throw new InvalidParameterException();

        String s = "";
        col -= 1;
        do {
            char ch = (char) ((col % 26) + 'A');
            s = ch + s;
            col = col / 26 - 1;
        } while (col >= 0);
        return s;
    }

    /**
     * For example, (3, 28) gives "AB3".
     */
    public static String getCellPos(int row, int col) {
        return getColPos(col) + row;
    }

    /**
     * Returns [row, col]. For "AB3" the first digit is at index 2, so the letters give 1 * 26 + 2
     * = 28 and the result is [3, 28]. Letters are read with 'A' = 1. Input that is empty, has no
     * digit or starts with a digit gives [0, 0].
     */
    public static int[] parseCellPos(String s) {
        int[] vs = new int[2];
        if(!TextUtils.isEmpty(s)) {
            int t = 0;
            int i = 0;
            while(i < s.length()) {
                if(s.charAt(i) >= '0' && s.charAt(i) <= '9')
                    break;
                ++i;
            }
            // 没有数字部分时视为无效。
            if(i >= s.length())
                i = 0;
            if(i <= 0)
                return vs;
            String c = s.substring(i);
            s = s.substring(0, i);

            for (i = 0; i < s.length(); i++) {
                t = t * 26 + (s.charAt(i) - 'A' + 1);
            }
            vs[0] = Integer.parseInt(c);
            vs[1] = t;
        }
        return vs;
    }

    /**
     * Creates the file if it is missing and returns true only after the bytes were written and
     * flushed, with the stream closed in the finally. Null data, an empty path, a failed create or
     * any error during the write gives false.
     */
    public static boolean savePicture(byte[] data, String posName) {
        boolean retval = false;
        if (!TextUtils.isEmpty(posName) && data != null) {
            File file = new File(posName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("", "savePictureWE(%s) failed for createNewFile()", posName);
                    return false;
                }
            }
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(data);
                    fos.flush();
                } finally {
                    fos.close();
                }
                retval = true;
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("", "savePictureWE(%s) failed for IOException", posName);
            } catch (Throwable t) {
                Log.e("", "savePictureWE(%s) failed for Throwable", posName);
            }
        }
        return retval;
    }

    /**
     * Buffers the whole stream in memory with 4096-byte reads until read reports end of stream,
     * then passes the bytes to the array version. The stream is not closed here, and a read error
     * gives false.
     */
    public static boolean savePicture(InputStream is, String posName) {
        boolean retval = false;
        if (is != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            try {
                for (int n; (n = is.read(b, 0, b.length)) > 0; ) {
                    byteArrayOutputStream.write(b, 0, n);
                }
                retval = savePicture(byteArrayOutputStream.toByteArray(), posName);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return retval;
    }

}
