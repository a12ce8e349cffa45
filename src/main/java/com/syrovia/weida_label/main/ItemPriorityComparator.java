/*
 * Orders file entries newest first by last-modified time and breaks ties with the entry class's
 * name comparator.
 */
package com.syrovia.weida_label.main;

import java.util.Comparator;

class ItemPriorityComparator implements Comparator {
    ItemPriorityComparator() {
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByPriority((DataFileGroupList.FileEntry) lhs, (DataFileGroupList.FileEntry) rhs);
    }

    public int compareByPriority(DataFileGroupList.FileEntry lhs, DataFileGroupList.FileEntry rhs) {
        // For times 200 and 100, this returns -1, so the newer entry comes first.
        if (lhs.lastModified > rhs.lastModified) {
            return -1;
        }
        if (lhs.lastModified < rhs.lastModified) {
            return 1;
        }
        return DataFileGroupList.FileEntry.byNameComparator.compare(lhs, rhs);
    }
}
