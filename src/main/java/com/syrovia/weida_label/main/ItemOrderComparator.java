/*
 * Orders file entries by shown name, then by file name, both with the shared name comparator, and
 * finally newest first by last-modified time.
 */
package com.syrovia.weida_label.main;

import com.syrovia.common.FileUtils;

import java.util.Comparator;

class ItemOrderComparator implements Comparator {
    ItemOrderComparator() {
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareItems((DataFileGroupList.FileEntry) lhs, (DataFileGroupList.FileEntry) rhs);
    }

    public int compareItems(DataFileGroupList.FileEntry lhs, DataFileGroupList.FileEntry rhs) {
        int result = FileUtils.NAME_COMPARATOR.compare(lhs.shownName, rhs.shownName);
        if (result == 0) {
            result = FileUtils.NAME_COMPARATOR.compare(lhs.fileName, rhs.fileName);
            if (result == 0) {
                // When both names tie, time decides in descending order, so an entry modified at
                // 200 sorts before one modified at 100.
                if (lhs.lastModified > rhs.lastModified) {
                    return -1;
                }
                if (lhs.lastModified < rhs.lastModified) {
                    return 1;
                }
                return 0;
            }
        }
        return result;
    }
}
