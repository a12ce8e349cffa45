package com.syrovia.editor.label.control;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import android.text.TextUtils;

import com.syrovia.common.FileUtils;
import com.syrovia.editor.DzProvider;
import com.syrovia.editor.EditorContent;
import com.syrovia.editor.label.data.DataFileInfo;
import com.syrovia.editor.label.manager.EditorPaths;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.editor.label.manager.LabelPaths;
import com.syrovia.editor.label.manager.SelectionManager;
import com.syrovia.editor.label.page.PageInfo;
import com.syrovia.editor.label.property.BoundsItem;
import com.syrovia.editor.label.property.DataFileItem;
import com.syrovia.editor.label.property.ItemGroup;
import com.syrovia.editor.label.property.LabelNameItem;
import com.syrovia.editor.menu.MenuProvider;
import com.syrovia.excel.DzExcel;
import com.syrovia.ui.resource.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A label: the root control that holds the other controls. It is its own control manager, so
 * controls made for it are made with getControlManager().
 */
public class LabelControl extends BaseControl implements LabelManager, EditorContent
{
    /** The lock state (movement): 0x0002 refreshes the lock button. */
    public static final DzProvider.Property PROPERTY_STATE = new DzProvider.Property(0x0002);
    /** The child controls: 0x0010 rebuilds the property page, 0x1000 the page bar. */
    public static final DzProvider.Property PROPERTY_CHILDREN = new DzProvider.Property(0x1010);
    /** The label's name; 0x0002 refreshes every row of the property page. */
    public static final DzProvider.Property PROPERTY_NAME = new DzProvider.Property(0x0002);
    /** The current control. */
    public static final DzProvider.Property PROPERTY_CURRENT = new DzProvider.Property(0x0010);

    /**
     * Drawing order: later children are drawn over earlier ones.
     */
    protected final List<BaseControl> children = new ArrayList<BaseControl>();
    // The label-wide events (selection, engine changes), apart from the label's own properties.
    protected final DzProvider observable = new DzProvider();
    protected String labelName;
    protected boolean lockMovement;
    protected BaseControl currentControl;
    /**
     * Null unless a bound sheet has at least one row.
     */
    protected PageInfo pageInfo;
    // The selection of the view that shows this label (LabelView sets it).
    protected SelectionManager editor;
    // The label file, or null before the label is first saved.
    protected String fileName;
    // The bound data file (a bare name in the data folder) and its first sheet, or null.
    protected String dataFile;
    /**
     * Set together with dataFile: dataFile is non-null only when dataSheet is.
     */
    protected DzExcel.Sheet dataSheet;

    public LabelControl()
    {
        // No manager: a label is its own (getControlManager), so BaseControl.copy gives null for
        // it.
        super(null);
        // A new label is 50x30 mm.
        width = 50;
        height = 30;
    }

    /** A label of that size in millimetres, as the picker offers them. */
    public LabelControl(String labelName, float width, float height)
    {
        this();
        this.labelName = labelName;
        this.width = width;
        this.height = height;
    }

    /** A new, unused label file name under the label folder. */
    public static String newFileName()
    {
        int n = 1;
        // The first free number: with label1 and label2 present, label3. A name is taken only once
        // its file is written, so two calls before a save return the same name.
        while (new File(LabelPaths.sLabelPath + "label" + n + ".json").exists())
            n++;
        return LabelPaths.sLabelPath + "label" + n + ".json";
    }

    /** Releases what the open label file holds. */
    public static void closeFile(String fileName)
    {
        // A label file is read whole when it is opened, so nothing stays open.
    }

    /** The label in that file, or null when it cannot be read. */
    public static LabelControl loadFile(String fileName)
    {
        // A null name, or a file readText cannot read, gives null.
        String text = fileName == null ? null : FileUtils.readText(fileName);
        if (text == null)
            return null;
        // Malformed JSON, or an enum name no constant has, throws a RuntimeException, which
        // becomes null.
        try
        {
            LabelControl label = new LabelControl();
            label.load(JSON.parseObject(text));
            // Set only once the whole file has loaded.
            label.fileName = fileName;
            return label;
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    /** Writes the label to that file, which becomes its file; false when it cannot be written. */
    public boolean saveFile(String fileName)
    {
        JSONObject json = new JSONObject();
        save(json);
        // When the write fails, the label keeps its previous file name.
        if (!FileUtils.writeText(fileName, json.toJSONString()))
            return false;
        this.fileName = fileName;
        return true;
    }

    public String getFileName()
    {
        return fileName;
    }

    @Override
    public String getTypeName()
    {
        return "label";
    }

    /** The label's own rows: its name and size. */
    @Override
    public void fillProperties(MenuProvider provider)
    {
        // Width and height only: the label always sits at the canvas origin.
        ItemGroup group = provider.createItem(R.string.DzLabelEditor_propHeaderHint_label);
        new LabelNameItem(group);
        new BoundsItem(group, BoundsItem.WIDTH);
        new BoundsItem(group, BoundsItem.HEIGHT);
        provider.addItem(group);
        group = provider.createItem(R.string.DzLabelEditor_propHeaderHint_dataFile);
        new DataFileItem(group);
        provider.addItem(group);
    }

    @Override
    public void save(JSONObject json)
    {
        super.save(json);
        json.put("labelName", labelName);
        json.put("dataFile", dataFile);
        // Children are written in drawing order, so load restores the stacking.
        JSONArray list = new JSONArray();
        for (BaseControl child : children)
        {
            JSONObject item = new JSONObject();
            child.save(item);
            list.add(item);
        }
        json.put("controls", list);
    }

    @Override
    public void load(JSONObject json)
    {
        super.load(json);
        labelName = json.getString("labelName");
        // A data file that can no longer be read leaves the label unbound; the label still loads.
        if (json.containsKey("dataFile"))
            bindDataFile(json.getString("dataFile"));
        JSONArray list = json.getJSONArray("controls");
        for (int i = 0; list != null && i < list.size(); i++)
        {
            JSONObject item = list.getJSONObject(i);
            BaseControl child = createControl(item.getString("type"));
            // Entries of an unknown type are dropped, and a later save does not write them back.
            if (child != null)
            {
                child.load(item);
                // Added after load, so a saved name is kept; only unnamed controls get a new one.
                addChild(child);
            }
        }
    }

    /** Draws the label's background and its controls at the canvas origin, pixelsPerMm pixels to the millimetre. */
    public void drawLabel(Canvas canvas, float pixelsPerMm)
    {
        canvas.save();
        // Controls draw in millimetres: at 8 px/mm the 50x30 default covers 400x240 pixels.
        canvas.scale(pixelsPerMm, pixelsPerMm);
        draw(canvas);
        // Restores the caller's matrix, so the scale does not leak.
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas)
    {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // The background covers the label's size from the origin; left and top are not used.
        canvas.drawRect(0, 0, width, height, paint);
        for (BaseControl child : children)
            child.draw(canvas);
    }

    /** Loads a data file; a bare name is looked up in the data folder. Null when it cannot be read. */
    public static DataFileInfo loadDataFile(String fileName)
    {
        // Null or "" gives null.
        if (TextUtils.isEmpty(fileName))
            return null;
        File file = new File(fileName);
        String dataPath = EditorPaths.dataFilePath + file.getName();
        // A relative name keeps only its last part, looked up in the data folder: "sub/a.xlsx"
        // becomes dataFilePath + "a.xlsx".
        String path = file.isAbsolute() ? file.getAbsolutePath() : dataPath;
        // A file of another folder is imported: read first, copied into the data folder only when
        // it holds data, and its cache is made there.
        boolean imported = !path.equals(new File(dataPath).getAbsolutePath());
        DzExcel excel = DzExcel.loadFile(path, !imported);
        if (excel == null)
            return null;
        // An import without content is still returned but not copied. A failed copy gives null
        // even though the file was read.
        if (imported && excel.hasContent() && !FileUtils.copyFile(path, dataPath))
            return null;
        return new DataFileInfo(excel);
    }

    @Override
    public LabelManager getControlManager()
    {
        return this;
    }

    @Override
    public SelectionManager getEditor()
    {
        return editor;
    }

    public void setEditor(SelectionManager editor)
    {
        this.editor = editor;
    }

    /** The child controls, topmost last. */
    public List<BaseControl> getChildren()
    {
        // The live list: changing it directly skips naming, the parent link and the change event.
        return children;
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
        notifyChanged(PROPERTY_NAME, true);
    }

    public void addChild(Object child)
    {
        // Anything that is not a control is ignored.
        if (child instanceof BaseControl)
            insertChild(children.size(), (BaseControl) child);
    }

    public void insertChild(int index, BaseControl child)
    {
        // Parent and name are set before the event, so listeners see the child attached. A child
        // still in another label is not removed from it.
        child.parent = this;
        // A loaded or copied name is kept as it is; uniqueness is not checked.
        if (child.name == null)
            child.name = newControlName(child.getTypeName());
        // Index 0 to size; ArrayList throws otherwise, after parent and name are already set.
        children.add(index, child);
        notifyChanged(PROPERTY_CHILDREN, true);
    }

    public void removeChild(BaseControl child)
    {
        if (children.remove(child))
        {
            // The parent is cleared only when the child was actually in this label.
            child.parent = null;
            notifyChanged(PROPERTY_CHILDREN, true);
        }
    }

    // The kind followed by the first number that no control of the label uses.
    private String newControlName(String typeName)
    {
        int n = 1;
        // With text1 and text3 present, a new text control gets text2. Names are compared exactly.
        while (findControl(typeName + n) != null)
            n++;
        return typeName + n;
    }

    /** The topmost control, or null when the label is empty. */
    public BaseControl getLastControl()
    {
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }

    /** The control with that name, or null. */
    public BaseControl findControl(String name)
    {
        for (BaseControl child : children)
        {
            // The first match in drawing order.
            if (child.name != null && child.name.equals(name))
                return child;
        }
        return null;
    }

    /** Makes a control of the kind an insert button's tag names, or null for an unknown kind. */
    public BaseControl createControl(String typeName)
    {
        // Each kind must match that class's getTypeName for files and copies to work; "label" is
        // not a kind here.
        if ("text".equals(typeName))
            return new TextControl(this);
        if ("barcode".equals(typeName))
            return new BarcodeControl(this);
        if ("qrcode".equals(typeName))
            return new QRCodeControl(this);
        if ("image".equals(typeName))
            return new ImageControl(this);
        if ("logo".equals(typeName))
            return new LogoControl(this);
        return null;
    }

    /** The current control is the one the editor works on; a new one is also selected. */
    public void setCurrentControl(BaseControl control)
    {
        this.currentControl = control;
        // Null clears the current control but keeps the selection. Without an editor, nothing is
        // selected.
        if (control != null && editor != null)
        {
            editor.clear();
            editor.select(control);
        }
        // Fired on the observable, not the label's own listeners, and never an edit.
        observable.firePropertyChanged(new DzProvider.PropertyEvent(PROPERTY_CURRENT, false));
    }

    public boolean hasSelectedControl()
    {
        // Goes through getEditor, so an override applies.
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
        // No event when the state is unchanged.
        if (lockMovement == lock)
            return false;

        lockMovement = lock;
        // Not an edit: DefaultChangeEngine ignores it.
        notifyChanged(PROPERTY_STATE, false);
        return true;
    }

    /** Binds the data file (a bare name in the data folder); one page per data row, from the first. */
    public void setDataFile(String fileName)
    {
        bindDataFile(fileName);
        // An edit that rebuilds the property page and the page bar, fired even when binding
        // failed.
        notifyChanged(PROPERTY_CHILDREN, true);
    }

    public String getDataFile()
    {
        return dataFile;
    }

    // Reads the data file; a file that cannot be read leaves the label unbound.
    private void bindDataFile(String fileName)
    {
        DataFileInfo info = loadDataFile(fileName);
        // A file without a first sheet leaves the label unbound.
        dataSheet = (info == null) ? null : info.content.getFirstSheet();
        dataFile = (dataSheet == null) ? null : fileName;
        // Pages are 1-based: a sheet of 12 rows gives page 1 of 12.
        pageInfo = (dataSheet == null || dataSheet.rowCount() <= 0) ? null : new PageInfo(1, dataSheet.rowCount());
    }

    /** The bound data file's column titles, the first column at index 0; empty when unbound. */
    public List<String> getDataColumns()
    {
        // The sheet's own list when bound, a new empty list otherwise.
        return dataSheet == null ? new ArrayList<String>() : dataSheet.columnHeaders;
    }

    /** The shown page's cell of a column (1-based), or null. */
    public String getDataCell(int column)
    {
        // The current page is the 1-based data row.
        return (dataSheet == null || pageInfo == null) ? null : dataSheet.getCell(pageInfo.currentPage, column);
    }

    /** The shown data row and the row count, or null when no data file is bound. */
    public PageInfo getPageInfo()
    {
        return pageInfo;
    }

    /** Moves delta pages (-1 and 1 from the page buttons). */
    public void switchPage(int delta)
    {
        // The same clamped move as shiftBy.
        shiftBy(delta);
    }

    /** Moves delta pages from the current one (the page dialog). */
    public void shiftBy(int delta)
    {
        if (pageInfo == null)
            return;
        // Clamped to 1..count: page 3 of 5 with +10 gives 5, with -10 gives 1.
        int page = Math.max(1, Math.min(pageInfo.count, pageInfo.currentPage + delta));
        // A new PageInfo each time; the old one is not changed.
        pageInfo = new PageInfo(page, pageInfo.count);
        // Every bound control shows another row; showing a page is no edit.
        notifyChanged(PROPERTY_CHILDREN, false);
    }
}
