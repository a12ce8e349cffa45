package com.syrovia.editor.label.property;

/**
 * Marker: ItemGroup also lists such items in groupableItems, which update with masked flag 1
 * refreshes alone.
 */
public interface GroupableItem {}
