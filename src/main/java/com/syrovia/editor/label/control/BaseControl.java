package com.syrovia.editor.label.control;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.alibaba.fastjson.JSONObject;
import com.syrovia.editor.DzProvider;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.editor.label.manager.SelectionManager;
import com.syrovia.editor.label.property.BoundsItem;
import com.syrovia.editor.label.property.ItemGroup;
import com.syrovia.editor.menu.MenuProvider;
import com.syrovia.ui.resource.R;

/**
 * A control of a label: position, alignment and place in the selection. Every control is a
 * provider its listeners can follow.
 */
public abstract class BaseControl extends DzProvider
{
    public enum HorizontalAlignment
    {
        Left, Center, Right
    }

    /** What was clicked in a label viewer; source is the control, or null for the label itself. */
    public static class Element
    {
        public final BaseControl source;

        public Element(BaseControl source)
        {
            this.source = source;
        }
    }

    /** An event of one control that the label view reports to its EventListener. */
    public static class ControlEvent
    {
        public final BaseControl source;

        public ControlEvent(BaseControl source)
        {
            this.source = source;
        }
    }

    /** Position and size; 0x0002 refreshes every row of the property page. */
    public static final DzProvider.Property PROPERTY_BOUNDS = new DzProvider.Property(0x0002);

    /**
     * Null for a LabelControl, which overrides getControlManager to return itself.
     */
    protected final LabelManager controlManager;
    /**
     * Set by LabelControl.insertChild, and cleared only by removeChild.
     */
    protected LabelControl parent;
    // Unique within its label (LabelControl.addChild names a control that has none).
    protected String name;
    // Position and size in millimetres from the label's top left corner.
    protected float left;
    protected float top;
    /**
     * Defaults of 20x8 mm; subclass constructors change them.
     */
    protected float width = 20;
    protected float height = 8;
    protected HorizontalAlignment horizontalAlignment = HorizontalAlignment.Left;
    protected SelectionManager.SelectedType selectedType = SelectionManager.SelectedType.None;

    protected BaseControl(LabelManager controlManager)
    {
        this.controlManager = controlManager;
    }

    /** The label this control belongs to; new controls are made with it. */
    public LabelManager getControlManager()
    {
        return controlManager;
    }

    public LabelControl getParent()
    {
        return parent;
    }

    public float getLeft()
    {
        return left;
    }

    public void setLeft(float left)
    {
        this.left = left;
        // Setters always report an edit, even when the value is unchanged.
        notifyChanged(PROPERTY_BOUNDS, true);
    }

    public float getTop()
    {
        return top;
    }

    public void setTop(float top)
    {
        this.top = top;
        notifyChanged(PROPERTY_BOUNDS, true);
    }

    public float getWidth()
    {
        return width;
    }

    public void setWidth(float width)
    {
        this.width = width;
        notifyChanged(PROPERTY_BOUNDS, true);
    }

    public float getHeight()
    {
        return height;
    }

    public void setHeight(float height)
    {
        this.height = height;
        notifyChanged(PROPERTY_BOUNDS, true);
    }

    public String getName()
    {
        return name;
    }

    /** The control's area in millimetres. */
    public RectF getBounds()
    {
        return new RectF(left, top, left + width, top + height);
    }

    /** The kind written to the label file; LabelControl.createControl makes a control of it. */
    public abstract String getTypeName();

    /** Draws the control on a canvas whose unit is the millimetre. */
    public abstract void draw(Canvas canvas);

    /** Writes the control's state to its entry of the label file. */
    public void save(JSONObject json)
    {
        // createControl reads type back to choose the class when the file is loaded.
        json.put("type", getTypeName());
        json.put("name", name);
        json.put("left", left);
        json.put("top", top);
        json.put("width", width);
        json.put("height", height);
        json.put("align", horizontalAlignment.name());
    }

    /** Reads what save wrote. */
    public void load(JSONObject json)
    {
        // A missing name is null, and insertChild then gives the control a new one.
        name = json.getString("name");
        // A missing left or top reads as 0.
        left = json.getFloatValue("left");
        top = json.getFloatValue("top");
        // A size the file leaves out keeps the kind's default.
        width = json.containsKey("width") ? json.getFloatValue("width") : width;
        height = json.containsKey("height") ? json.getFloatValue("height") : height;
        // An unknown alignment name makes valueOf throw to the caller.
        if (json.containsKey("align"))
            horizontalAlignment = HorizontalAlignment.valueOf(json.getString("align"));
    }

    /**
     * Reports a change to this control's listeners and to its label's, which is where the
     * screens listen.
     */
    protected void notifyChanged(DzProvider.Property property, boolean contentChanged)
    {
        DzProvider.PropertyEvent event = new DzProvider.PropertyEvent(property, contentChanged);
        firePropertyChanged(event);
        // Guards against a control that is its own parent being told twice.
        if (parent != null && parent != this)
            parent.firePropertyChanged(event);
    }

    public void setHorizontalAlignment(HorizontalAlignment alignment)
    {
        this.horizontalAlignment = alignment;
        // Alignment changes report PROPERTY_BOUNDS, so the position rows refresh.
        notifyChanged(PROPERTY_BOUNDS, true);
    }

    public SelectionManager.SelectedType getSelectedType()
    {
        return selectedType;
    }

    public void setSelectedType(SelectionManager.SelectedType selectedType)
    {
        // No event is fired, so selecting never counts as an edit.
        this.selectedType = selectedType;
    }

    /** Adds this control's property rows. */
    public void fillProperties(MenuProvider provider)
    {
        ItemGroup group = provider.createItem(R.string.DzLabelEditor_propHeaderHint_position);
        // Relies on the BoundsItem constants LEFT to HEIGHT being consecutive, LEFT the lowest.
        for (int which = BoundsItem.LEFT; which <= BoundsItem.HEIGHT; which++)
            new BoundsItem(group, which);
        provider.addItem(group);
    }

    /** A copy that is not yet in any label, or null when the control cannot be copied. */
    public BaseControl copy()
    {
        // A copy needs a LabelControl root. A label itself has none (null manager), so copying a
        // label gives null, as does a kind createControl does not know.
        BaseControl root = controlManager == null ? null : controlManager.getRootControl();
        BaseControl copy = (root instanceof LabelControl) ? ((LabelControl) root).createControl(getTypeName()) : null;
        if (copy != null)
        {
            JSONObject json = new JSONObject();
            // Only what save writes is copied; any other state keeps the new control's defaults.
            save(json);
            copy.load(json);
            // The label names the copy when it is added.
            copy.name = null;
        }
        return copy;
    }
}
