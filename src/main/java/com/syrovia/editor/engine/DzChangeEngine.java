package com.syrovia.editor.engine;

import com.syrovia.editor.event.ChangeListener;
import com.syrovia.editor.event.EngineListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether the label has unsaved edits; it listens to the label as a ChangeListener.
 */
public abstract class DzChangeEngine implements ChangeListener
{
    public enum UndoType
    {
        None
    }

    protected final List<EngineListener> listeners = new CopyOnWriteArrayList<EngineListener>();
    protected boolean changed;
    protected UndoType undoType = UndoType.None;

    public void addListener(EngineListener listener)
    {
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    public boolean isChanged()
    {
        return changed;
    }

    public void setChanged(boolean changed)
    {
        this.changed = changed;
    }

    public void setUndoType(UndoType undoType)
    {
        this.undoType = undoType;
    }

    // Undo and redo are not offered.
    public boolean canUndo()
    {
        return false;
    }

    public boolean canRedo()
    {
        return false;
    }
}
