package com.syrovia.editor.engine;

import com.syrovia.editor.event.ChangeListener;
import com.syrovia.editor.event.EngineListener;

/**
 * Tracks whether the label has unsaved edits; it listens to the label as a ChangeListener.
 */
public abstract class DzChangeEngine implements ChangeListener
{
    public enum UndoType
    {
        None
    }

    /**
     * Set by subclasses on edits and stays true until setChanged(false).
     */
    protected boolean changed;
    /**
     * Only stored: nothing here reads it back.
     */
    protected UndoType undoType = UndoType.None;

    // The editor reads isChanged; no listener is told.
    public void addListener(EngineListener listener)
    {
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
        // Always false, whatever undoType holds.
        return false;
    }

    public boolean canRedo()
    {
        return false;
    }
}
