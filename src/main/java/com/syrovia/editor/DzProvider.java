package com.syrovia.editor;

import com.syrovia.editor.event.BaseListener;
import com.syrovia.editor.event.ChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Something whose changes can be listened to: controls and a label's observable. Copy-on-write
 * lists let a listener remove itself while an event is delivered.
 */
public class DzProvider
{
    protected final List<ChangeListener> changeListeners = new CopyOnWriteArrayList<ChangeListener>();
    protected final List<BaseListener> listeners = new CopyOnWriteArrayList<BaseListener>();

    public void addChangeListener(ChangeListener listener)
    {
        // Null and duplicates are ignored, so a listener added twice is told once.
        if (listener != null && !changeListeners.contains(listener))
            changeListeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener)
    {
        changeListeners.remove(listener);
    }

    public void addListener(BaseListener listener)
    {
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(BaseListener listener)
    {
        listeners.remove(listener);
    }

    /** Tells the change listeners and the listeners that follow properties. */
    public void firePropertyChanged(PropertyEvent event)
    {
        // Change listeners are told first, then listeners, each in the order they were added.
        for (ChangeListener listener : changeListeners)
            listener.onPropertyChanged(event);
        for (BaseListener listener : listeners)
        {
            // Only listeners that are also ChangeListeners hear property events; other
            // BaseListeners are skipped. A listener registered in both lists is told twice.
            if (listener instanceof ChangeListener)
                ((ChangeListener) listener).onPropertyChanged(event);
        }
    }

    /**
     * A property that can change; its flags are the refresh bits that the screens act on.
     */
    public static class Property
    {
        public final int flags;

        public Property(int flags)
        {
            this.flags = flags;
        }
    }

    public static class ChangeEvent
    {
        public final int flags;
        /**
         * False for changes of state only (selection, lock, shown page), which do not count as
         * edits.
         */
        protected final boolean contentChanged;

        public ChangeEvent(int flags, boolean contentChanged)
        {
            this.flags = flags;
            this.contentChanged = contentChanged;
        }

        /** True when any bit of mask is set. */
        public boolean hasFlags(int mask)
        {
            // For example, flags 0x1010 with mask 0x0010 gives true, and with mask 0x0002 false.
            return (flags & mask) != 0;
        }

        /** True when what a label shows (not only its state) changed. */
        public boolean isContentChanged()
        {
            return contentChanged;
        }
    }

    public static class PropertyEvent extends ChangeEvent
    {
        public final Property property;

        public PropertyEvent(Property property, boolean contentChanged)
        {
            // Property must not be null; its flags are copied into the event.
            super(property.flags, contentChanged);
            this.property = property;
        }
    }

    public static class ActionEvent extends ChangeEvent
    {
        public ActionEvent(int flags, boolean contentChanged)
        {
            super(flags, contentChanged);
        }
    }
}
