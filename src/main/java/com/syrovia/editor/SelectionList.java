package com.syrovia.editor;

import java.util.ArrayList;

/**
 * The selected objects of a label view, in selection order.
 */
public class SelectionList extends ArrayList<Object>
{
    /**
     * ArrayList is Serializable, so the version is fixed here.
     */
    private static final long serialVersionUID = 1L;
}
