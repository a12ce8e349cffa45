package com.syrovia.editor.label.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.syrovia.editor.DzProvider;
import com.syrovia.editor.LabelInfo;
import com.syrovia.editor.SelectionList;
import com.syrovia.editor.event.ChangeListener;
import com.syrovia.editor.gesture.DzGestureDetector;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.ContentControl;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.EditorManager;
import com.syrovia.editor.label.manager.SelectionManager;
import com.syrovia.editor.label.manager.global.GlobalManager;

import java.util.List;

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

    // Space around the label, in pixels.
    static final float MARGIN = 16;

    /**
     * Final and built with the view, so it is never null, even in a viewer; the shown label has it
     * as its editor.
     */
    protected final SelectionManager selectionManager = new SelectionManager(this);
    protected GlobalManager globalManager;
    /**
     * Null in a viewer; the gesture detector checks it to decide between reporting taps and
     * editing.
     */
    protected EditorManager editorManager;
    protected Listener listener;
    protected EventListener eventListener;
    protected LabelControl labelControl;
    protected final DzGestureDetector gestureDetector;
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Any change of the shown label redraws it.
    protected final ChangeListener redrawListener = new ChangeListener()
    {
        @Override
        public void onPropertyChanged(DzProvider.PropertyEvent event)
        {
            invalidate();
        }
    };

    public LabelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this the label would never be drawn.
        setWillNotDraw(false);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(2);
        selectionPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        hintPaint.setColor(Color.GRAY);
        gestureDetector = new LabelGestureDetector(this);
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

    public EditorManager getEditorManager()
    {
        return editorManager;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    /** The listener is told of the label already shown, as of every later one. */
    public void setEventListener(EventListener eventListener)
    {
        this.eventListener = eventListener;
        if (eventListener != null && labelControl != null)
            eventListener.onLabelControlChanged(this, null, labelControl);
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
        return labelControl == null ? null : labelControl.getFileName();
    }

    public String getLabelName()
    {
        return labelControl == null ? null : labelControl.getLabelName();
    }

    /** Shows the given label. */
    public void load(LabelInfo labelInfo)
    {
        if (labelInfo instanceof LabelControl)
            setLabelControl((LabelControl) labelInfo);
    }

    /**
     * Shows the label of that file; false when it cannot be read. A view that shows no label yet
     * then shows a new one, so that the editor always has a label.
     */
    public boolean openLabel(String fileName)
    {
        // A file that cannot be read leaves an already shown label in place.
        LabelControl label = LabelControl.loadFile(fileName);
        if (label != null)
            setLabelControl(label);
        else if (labelControl == null)
            setLabelControl(new LabelControl());
        return label != null;
    }

    /** Shows a label the picker made. */
    public void insertControl(LabelControl control)
    {
        setLabelControl(control);
    }

    /** Saves the label to its file; a label without one gets a new file name. */
    public boolean save()
    {
        if (labelControl == null)
            return false;
        String fileName = labelControl.getFileName();
        return labelControl.saveFile(fileName != null ? fileName : LabelControl.newFileName());
    }

    /** Saves the label to another file, which becomes its file. */
    public boolean saveAs(String fileName)
    {
        return labelControl != null && labelControl.saveFile(fileName);
    }

    protected void setLabelControl(LabelControl newControl)
    {
        LabelControl oldControl = labelControl;
        // Cleared first, since the selection holds controls of the old label.
        selectionManager.clear();
        if (oldControl != null)
        {
            // The old label is detached from this view's selection manager and listeners, so its
            // later changes no longer redraw this view.
            oldControl.setEditor(null);
            oldControl.removeChangeListener(redrawListener);
            oldControl.getObservable().removeChangeListener(redrawListener);
        }
        labelControl = newControl;
        if (newControl != null)
        {
            newControl.setEditor(selectionManager);
            // Changes reported by the label itself and by its observable both redraw.
            newControl.addChangeListener(redrawListener);
            newControl.getObservable().addChangeListener(redrawListener);
        }
        // Listeners are told only after the new label is wired up; either label may be null.
        if (listener != null)
            listener.onControlChanged(this, oldControl, newControl);
        if (eventListener != null)
            eventListener.onLabelControlChanged(this, oldControl, newControl);
        invalidate();
    }

    /** Pixels per millimetre at which the label is shown: it fits the view, times the zoom. */
    public float getScale()
    {
        // A missing or sizeless label has nothing to fit, so it is drawn at scale 1 and no
        // division by zero happens.
        if (labelControl == null || labelControl.getWidth() <= 0 || labelControl.getHeight() <= 0)
            return 1;
        // e.g. a 1080×800 view and a 50×30 label: min(1048 / 50, 768 / 30) = min(20.96, 25.6) =
        // 20.96 before zoom.
        float fit = Math.min((getWidth() - 2 * MARGIN) / labelControl.getWidth(),
                (getHeight() - 2 * MARGIN) / labelControl.getHeight());
        // The 0.1 floor keeps a view smaller than its margins from giving a zero or negative
        // scale.
        return Math.max(fit, 0.1f) * selectionManager.getZoom();
    }

    // Where the label's top left corner is drawn: the label is centred.
    float getOriginX()
    {
        // Needs a label; both callers check labelControl first. With the example above: (1080 - 50
        // × 20.96) / 2 = 16, the margin, on the axis that limits the fit.
        return (getWidth() - labelControl.getWidth() * getScale()) / 2;
    }

    float getOriginY()
    {
        return (getHeight() - labelControl.getHeight() * getScale()) / 2;
    }

    /** The topmost control under the view point (x, y), or null for the label's empty area and outside it. */
    public BaseControl findControlAt(float x, float y)
    {
        if (labelControl == null)
            return null;
        float scale = getScale();
        // View pixels back to label units: the inverse of the translate in onDraw and of the
        // scale.
        float mx = (x - getOriginX()) / scale;
        float my = (y - getOriginY()) / scale;
        List<BaseControl> children = labelControl.getChildren();
        // Searched from the end of the list, so where bounds overlap the later child wins.
        for (int i = children.size() - 1; i >= 0; i--)
        {
            if (children.get(i).getBounds().contains(mx, my))
                return children.get(i);
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (labelControl == null)
            return;
        float scale = getScale();
        // The canvas is translated but never scaled; drawLabel gets the scale and the drawing
        // below multiplies by it, so the outline stays 2 pixels wide at any zoom.
        canvas.save();
        canvas.translate(getOriginX(), getOriginY());
        labelControl.drawLabel(canvas, scale);
        // The selection is outlined in view pixels.
        for (Object item : selectionManager.getSelection())
        {
            RectF bounds = ((BaseControl) item).getBounds();
            canvas.drawRect(bounds.left * scale, bounds.top * scale, bounds.right * scale, bounds.bottom * scale, selectionPaint);
        }
        // An empty content shows its hint here only, so that it is never printed.
        Paint hint = hintPaint;
        for (BaseControl child : labelControl.getChildren())
        {
            if (child instanceof ContentControl && ((ContentControl) child).getShownContent().isEmpty())
            {
                RectF bounds = child.getBounds();
                // 60% of the control's height, with the height capped at 5: a control 3 high at
                // scale 20 gets 3 × 20 × 0.6 = 36-pixel text.
                hint.setTextSize(Math.min(bounds.height(), 5) * scale * 0.6f);
                canvas.save();
                // Clipped to the control, so a long hint does not spill over its neighbours.
                canvas.clipRect(bounds.left * scale, bounds.top * scale, bounds.right * scale, bounds.bottom * scale);
                canvas.drawText(getContext().getString(((ContentControl) child).getEmptyHint()),
                        bounds.left * scale, (bounds.centerY() + 1) * scale, hint);
                canvas.restore();
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Every touch goes to the detector, and its result decides whether the view keeps the
        // gesture.
        return gestureDetector.onTouchEvent(event);
    }
}
