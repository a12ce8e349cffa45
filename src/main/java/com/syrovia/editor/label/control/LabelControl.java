package com.syrovia.editor.label.control;

import com.syrovia.editor.DzProvider;
import com.syrovia.editor.EditorContent;
import com.syrovia.editor.label.data.DataFileInfo;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.editor.label.manager.SelectionManager;
import com.syrovia.editor.label.page.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A label: the root control that holds the other controls. It is its own control manager, so
 * controls made for it are made with getControlManager().
 */
public class LabelControl extends BaseControl implements LabelManager, EditorContent
{
    /** The lock state (movement). */
    public static final DzProvider.Property PROPERTY_STATE = new DzProvider.Property("state", 0x0002); // TODO(engine): confirm the refresh bits
    /** The child controls. */
    public static final DzProvider.Property PROPERTY_CHILDREN = new DzProvider.Property("children", 0x1000); // TODO(engine): confirm the refresh bits

    protected final List<BaseControl> children = new ArrayList<BaseControl>();
    // The label-wide events (selection, engine changes), apart from the label's own properties.
    protected final DzProvider observable = new DzProvider();
    protected String labelName;
    protected boolean lockMovement;
    protected BaseControl currentControl;
    protected PageInfo pageInfo;

    public LabelControl()
    {
        super(null);
    }

    /** A new, empty label file name under the label folder. */
    public static String newFileName()
    {
        // TODO(engine)
        return null;
    }

    /** Releases what the open label file holds. */
    public static void closeFile(String fileName)
    {
        // TODO(engine)
    }

    /** Loads a data file; a bare name is looked up in the data folder. Null when it cannot be read. */
    public static DataFileInfo loadDataFile(String fileName)
    {
        // TODO(data-files)
        return null;
    }

    @Override
    public LabelManager getControlManager()
    {
        return this;
    }

    @Override
    public SelectionManager getEditor()
    {
        // TODO(engine): the selection of the view that shows this label
        return null;
    }

    @Override
    public BaseControl getRootControl()
    {
        return this;
    }

    public DzProvider getObservable()
    {
        return observable;
    }

    public String getLabelName()
    {
        return labelName;
    }

    public void setLabelName(String labelName)
    {
        this.labelName = labelName;
    }

    public void addChild(Object child)
    {
        if (child instanceof BaseControl)
            insertChild(children.size(), (BaseControl) child);
    }

    public void insertChild(int index, BaseControl child)
    {
        // TODO(engine): report PROPERTY_CHILDREN
        child.parent = this;
        children.add(index, child);
    }

    /** The topmost control, or null when the label is empty. */
    public BaseControl getLastControl()
    {
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }

    /** The control with that name, or null. */
    public BaseControl findControl(String name)
    {
        // TODO(engine)
        return null;
    }

    /** Makes a control of the kind an insert button's tag names, or null for an unknown kind. */
    public BaseControl createControl(String typeName)
    {
        // TODO(editor)
        return null;
    }

    public void setCurrentControl(BaseControl control)
    {
        // TODO(editor): report the new current control
        this.currentControl = control;
    }

    public boolean hasSelectedControl()
    {
        SelectionManager editor = getEditor();
        return editor != null && !editor.isEmpty();
    }

    public boolean isLockMovement()
    {
        return lockMovement;
    }

    /** True only when the state changed. */
    public boolean setLockMovement(boolean lock)
    {
        if (lockMovement == lock)
            return false;

        // TODO(editor): report PROPERTY_STATE
        lockMovement = lock;
        return true;
    }

    public void setDataFile(String fileName)
    {
        // TODO(data-files)
    }

    /** The shown data row and the row count, or null when no data file is bound. */
    public PageInfo getPageInfo()
    {
        return pageInfo;
    }

    /** Moves delta pages (-1 and 1 from the page buttons). */
    public void switchPage(int delta)
    {
        // TODO(data-files)
    }

    /** Moves delta pages from the current one (the page dialog). */
    public void shiftBy(int delta)
    {
        // TODO(data-files)
    }
}
