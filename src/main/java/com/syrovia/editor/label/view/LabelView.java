package com.syrovia.editor.label.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syrovia.editor.LabelInfo;
import com.syrovia.editor.SelectionList;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.EditorManager;
import com.syrovia.editor.label.manager.SelectionManager;
import com.syrovia.editor.label.manager.global.GlobalManager;

/**
 * Shows one label: a viewer on the main screen, an editor in EditorActivity (with an
 * EditorManager).
 */
public class LabelView extends FrameLayout
{
    /** The main screen's listener: clicks and the shown label. */
    public interface Listener
    {
        void onElementClick(LabelView labelView, BaseControl.Element element);

        void onControlChanged(LabelView labelView, LabelControl oldControl, LabelControl newControl);
    }

    /** The editor's listener: control events and the shown label. */
    public interface EventListener
    {
        void onControlEvent(LabelView view, BaseControl.ControlEvent event);

        void onLabelControlChanged(LabelView labelView, LabelControl oldControl, LabelControl newControl);
    }

    protected final SelectionManager selectionManager = new SelectionManager(this);
    protected GlobalManager globalManager;
    protected EditorManager editorManager;
    protected Listener listener;
    protected EventListener eventListener;
    protected LabelControl labelControl;
    protected String fileName;

    public LabelView(Context context)
    {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setGlobalManager(GlobalManager globalManager)
    {
        this.globalManager = globalManager;
    }

    public GlobalManager getGlobalManager()
    {
        return globalManager;
    }

    public void setEditorManager(EditorManager editorManager)
    {
        this.editorManager = editorManager;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public void setEventListener(EventListener eventListener)
    {
        this.eventListener = eventListener;
    }

    public SelectionManager getSelectionManager()
    {
        return selectionManager;
    }

    public SelectionList getSelectedItems()
    {
        return selectionManager.getSelection();
    }

    /** The shown label, or null before one is opened. */
    public LabelControl getLabelControl()
    {
        return labelControl;
    }

    /** The file of the shown label, or null when it has none yet. */
    public String getFileName()
    {
        return fileName;
    }

    public String getLabelName()
    {
        return labelControl == null ? null : labelControl.getLabelName();
    }

    /** Shows the given label. */
    public void load(LabelInfo labelInfo)
    {
        // TODO(engine)
    }

    /** Shows the label of that file; false when it cannot be read. */
    public boolean openLabel(String fileName)
    {
        // TODO(engine)
        return false;
    }

    /** Shows a label the picker made. */
    public void insertControl(LabelControl control)
    {
        // TODO(engine)
    }

    /** Saves the label to its file. */
    public boolean save()
    {
        // TODO(engine)
        return false;
    }

    /** Saves the label to another file, which becomes its file. */
    public boolean saveAs(String fileName)
    {
        // TODO(engine)
        return false;
    }
}
