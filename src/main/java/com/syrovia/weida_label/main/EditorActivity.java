/*
 * Hosts the label editor screen: it loads a label into a LabelView and drives the toolbars, the
 * tool pager, text input, media pickers and save prompts around it. A label is handed in through
 * the static pending fields before the activity starts, and onCreate consumes it. LabelView
 * reports a label switch through onLabelControlChanged, which moves listeners and the change
 * engine onto the new LabelControl and then refreshes the UI. Toolbar and property-list refreshes
 * use bit flags. Flags that arrive while the property list is detached, or while the activity is
 * inactive and not on page 2, are kept in pendingFlags and applied on the next real refresh.
 */
package com.syrovia.weida_label.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syrovia.common.ActivityTracker;
import com.syrovia.editor.LabelInfo;
import com.syrovia.editor.SelectionList;
import com.syrovia.editor.engine.DefaultChangeEngine;
import com.syrovia.editor.engine.DzChangeEngine;
import com.syrovia.editor.event.ChangeListener;
import com.syrovia.editor.event.EngineListener;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.ContentControl;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.control.TextControl;
import com.syrovia.editor.label.manager.EditorManager;
import com.syrovia.editor.label.manager.SelectionManager;
import com.syrovia.editor.label.manager.callback.ResultCallback;
import com.syrovia.editor.label.manager.edit.input.ContentInputHelper;
import com.syrovia.editor.label.manager.edit.input.InputCallback;
import com.syrovia.editor.label.page.PageInfo;
import com.syrovia.editor.label.property.ControlPropertyGroup;
import com.syrovia.editor.label.view.LabelView;
import com.syrovia.manager.DzPrinterManager;
import com.syrovia.scanner.ScanOptions;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DialogHelper;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzEditText;
import com.syrovia.view.DzFrameLayout;
import com.syrovia.view.DzListView;
import com.syrovia.view.DzPagerAdapter;
import com.syrovia.view.InputDialog;
import com.syrovia.view.KeyboardHelper;
import com.syrovia.view.PrinterListActivity;
import com.syrovia.view.ResourcesHolder;
import com.syrovia.view.ViewUtils;
import com.syrovia.view.menu.MenuAdapter;
import com.syrovia.weida_label.manager.GlobalManager;
import com.syrovia.weida_label.manager.LabelsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * 标签编辑器<br>
 *
 */
@SuppressLint("HandlerLeak")
public class EditorActivity extends DzActivity implements EditorManager, LabelView.EventListener
{
	/**
	 * Handoff slots for the next EditorActivity instance: openLabel or openNamedLabel sets one
	 * before starting the activity, and onCreate reads it and sets it back to null so it is used
	 * only once.
	 */
	protected static LabelInfo pendingLabel;
	protected static String pendingName;

	public static void openLabel(Context context, LabelInfo labelInfo)
	{
		pendingLabel = labelInfo;
		startActivityWithListener(EditorActivity.class, context, null);
	}

	public static void openNamedLabel(Context context, String labelName)
	{
		pendingName = labelName;
		startActivityWithListener(EditorActivity.class, context, null);
	}

	// 直接执行父类的返回处理，不再询问是否保存
	static void callSuperFinishBack(EditorActivity activity)
	{
		// Gives package code a route to the private superFinishBack, bypassing the confirmSaveThen
		// prompt that finishBack adds.
		activity.superFinishBack();
	}

	LabelView labelView;
	View pagerBar;
	/**
	 * Indexed by page number: 0 label, 1 insert, 2 property, 3 content. Only 0 to 2 have a view in
	 * the tool pager.
	 */
	RadioButton[] pagerRadios = new RadioButton[4];
	private ViewPager toolPager;
	private DzPagerAdapter pagerAdapter;
	private DzListView toolListView;
	private MenuAdapter menuAdapter;
	DzEditText inputEditor;

	int currentPage = 0;
	int pagerBarWidth = 100;
	/**
	 * Counts controls placed by addControlAt; its value sets the next control's offset.
	 */
	protected int placementCount = 0;
	private ControlPropertyGroup controlHelper;
	/**
	 * Set of control classes behind the last property menu, used to decide whether the list
	 * adapter must be reset.
	 */
	private HashMap<Class<?>, Boolean> controlClassMap;

	private View titleMain;
	private View titleInput;
	private View titleDelete;
	private View titleZoomIn;
	private View titleZoomOut;
	private View titleUndo;
	private View titleRedo;
	private ImageView titleMultiple;
	private ImageView toolImageMultiple;
	private TextView toolTextMultiple;
	private ImageView toolImageLock;
	private TextView toolTextLock;

	private View pageContainer;
	private TextView pageInfoText;
	private View pageLeftButton;
	private View pageRightButton;

	protected final DzChangeEngine changeEngine = new DefaultChangeEngine();

	protected final ChangeListener labelChangeListener = new SelectionChangeListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_editor);

		labelView = (LabelView) findViewById(R.id.main_container_label_editor);
		// 链接全局管理器
		labelView.setGlobalManager(GlobalManager.sGlobalManager);
		// 设置编辑器管理器
		labelView.setEditorManager(this);

		boolean hasPendingLabel = (pendingLabel != null);
		if (hasPendingLabel)
		{
			// A passed-in LabelInfo takes priority. Otherwise the most recently opened label is
			// reopened, and a control named through openNamedLabel is selected in it.
			labelView.load(pendingLabel);
			pendingLabel = null;
		}
		else
		{
			String latestLabel = LabelsManager.getRecentOpened();
			labelView.openLabel(latestLabel);
			if (!TextUtils.isEmpty(pendingName))
			{
				LabelControl labelControl = getLabelControl();
				BaseControl controlInfo = labelControl.findControl(pendingName);
				labelView.getSelectionManager().select(controlInfo);
			}
			// Cleared even when it was empty, so a later launch does not reuse the name.
			pendingName = null;
		}

		pagerBar = findViewById(R.id.pager_bar);

		pagerRadios[0] = (RadioButton) findViewById(R.id.pager_radio_label);
		pagerRadios[1] = (RadioButton) findViewById(R.id.pager_radio_insert);
		pagerRadios[2] = (RadioButton) findViewById(R.id.pager_radio_property);
		pagerRadios[3] = (RadioButton) findViewById(R.id.pager_radio_content);

		toolPager = (ViewPager) findViewById(R.id.tool_zone_pager);

		inputEditor = (DzEditText) findViewById(R.id.input_content_editor);

		inputEditor.addTextChangedListener(new EditorTextWatcher(this));

		titleMain = findViewById(R.id.title_main);
		titleInput = findViewById(R.id.title_input);
		titleDelete = findViewById(R.id.title_delete);
		titleZoomIn = findViewById(R.id.title_zoom_in);
		titleZoomOut = findViewById(R.id.title_zoom_out);
		titleUndo = findViewById(R.id.title_undo);
		titleRedo = findViewById(R.id.title_redo);
		titleMultiple = (ImageView) findViewById(R.id.title_multiple);
		toolImageMultiple = (ImageView) findViewById(R.id.tool_action_image_multiple);
		toolTextMultiple = (TextView) findViewById(R.id.tool_action_text_multiple);
		toolImageLock = (ImageView) findViewById(R.id.tool_action_image_lock);
		toolTextLock = (TextView) findViewById(R.id.tool_action_text_lock);

		pageContainer = findViewById(R.id.main_container_page);
		pageInfoText = (TextView) findViewById(R.id.tv_pageinfo);
		pageLeftButton = findViewById(R.id.iv_pageleft);
		pageRightButton = findViewById(R.id.iv_pageright);

		pagerAdapter = new DzPagerAdapter();
		pagerAdapter.addView(findViewById(R.id.tool_zone_label));
		pagerAdapter.addView(findViewById(R.id.tool_zone_insert));
		// Only three views go into the pager, so pager items are 0 to 2. Page 3 is handled in
		// selectPage without the pager.
		pagerAdapter.addView(toolListView = (DzListView) findViewById(R.id.tool_zone_property));

		toolListView.setAdapter(menuAdapter = new MenuAdapter());

		toolPager.setAdapter(pagerAdapter);
		toolPager.setOnPageChangeListener(new PageChangeListener(this));

		((DzFrameLayout) findViewById(R.id.pbar_container)).setOnSizeChangedListener(new EditorLayoutListener(this));
		labelView.setEventListener(this);

		// engineListener is a field initializer, so it already exists here even though it is
		// declared further down.
		changeEngine.addListener(engineListener);

		// Opens on the property page when a reopened label already has a selected control;
		// otherwise on the insert page. No animation is used for this first selection.
		if (!hasPendingLabel && getLabelControl().hasSelectedControl())
			selectPage(2, false);
		else
			selectPage(1, false);
	}

	/**
	 * 标签有未保存的修改时，先询问是否保存，再执行指定操作。
	 */
	protected void confirmSaveThen(Runnable runnable)
	{
		// Unchanged labels run the action at once. Otherwise a three-button dialog offers
		// save-then-run, run without saving, or a button whose listener is a NoOpClickListener.
		if (changeEngine.isChanged())
		{
			AlertDialog dialog = DialogHelper.show(this, R.string.str_enquirement, R.string.msg_label_save_confirm,
					new SaveThenRunListener(this, runnable), new RunOnClickListener(this, runnable),
					new NoOpClickListener(this));
			DialogHelper.setButtonText(dialog, AlertDialog.BUTTON_POSITIVE, R.string.str_save);
			DialogHelper.setButtonText(dialog, AlertDialog.BUTTON_NEUTRAL, R.string.str_notsave);
			DialogHelper.setButtonText(dialog, AlertDialog.BUTTON_NEGATIVE, R.string.str_thinking);
		}
		else
		{
			runnable.run();
		}
	}

	/**
	 * 返回时先询问是否保存修改。
	 */
	@Override
	public void finishBack()
	{
		confirmSaveThen(new EditorSaveRunnable(this));
	}

	@Override
	public boolean showChooser(BaseControl controlInfo, Object title, Iterable<?> choices, int selectedIndex, ResultCallback callback)
	{
		// Always reports the request as handled; the result arrives later through callback.
		new EditorChooserTask(this, this, title, choices, selectedIndex, callback).push(this);
		return true;
	}

	protected BaseControl inputControl;
	protected InputCallback inputCallback;

	@Override
	public boolean startInput(BaseControl controlInfo, String input, InputCallback callback)
	{
		// Text and keyboard are reset only when input moves to another control. A repeat call for
		// the same control just swaps the callback and keeps the text being typed.
		if (controlInfo != inputControl)
		{
			if (isInputting())
			{
				// The previous control gets the current text as its finished value before the
				// editor is reused for the new one.
				inputCallback.onFinish(inputEditor, inputEditor.getText().toString());
				inputControl = null;
				inputCallback = null;
			}
			else
			{
				// 从浏览状态切换到输入状态的标志
				titleMain.setVisibility(View.GONE);
				titleInput.setVisibility(View.VISIBLE);
			}

			inputEditor.setText(input);
			KeyboardHelper.showSoftInput(inputEditor);
		}

		// Set in both branches, so inputControl being non-null is what isInputting reports.
		inputControl = controlInfo;
		inputCallback = callback;

		return true;
	}

	@Override
	public boolean chooseDataFile(BaseControl controlInfo, String hint, ResultCallback callback)
	{
		DataFileGroupList.start(this, new DataFileCallback(this, callback));
		return true;
	}

	protected ResultCallback pendingCallback;

	@Override
	public boolean chooseImage(BaseControl controlInfo, ResultCallback callback)
	{
		try
		{
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

			// Stored before launching so onActivityResult can find it. Request code 0x0001 must
			// match the case in onActivityResult.
			pendingCallback = callback;
			this.startActivityForResult(intent, 0x0001);
		}
		catch (Exception e)
		{
			// If the picker cannot start, the callback is dropped and false tells the caller
			// nothing was opened.
			pendingCallback = null;
			e.printStackTrace();
			return false;
		}

		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
			case 0x0001:
			{
				// Only a confirmed pick reaches the callback, but the callback is cleared for
				// every result of this request, including cancel.
				if (resultCode == RESULT_OK && pendingCallback != null)
				{
					Uri selectedImage = data.getData();
					pendingCallback.onResult(this, selectedImage);
				}

				pendingCallback = null;
				break;
			}
		}

		// Every result is also passed on to DzActivity, whatever the request code.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean chooseLogo(BaseControl controlInfo, ResultCallback callback)
	{
		LogoListActivity.start(this, new DelegatingCallback(this, callback));
		return true;
	}

	public void onInputFinishClick(View v)
	{
		if (isInputting())
			inputCallback.onFinish(v, inputEditor.getText().toString());

		// A null view ends input state and restores the title bar, but leaves the soft keyboard as
		// it is.
		boolean finishing = (v != null); // 是否需要关闭输入框和数字键盘
		endInput(finishing);
	}

	public void onInputCancelClick(View v)
	{
		if (isInputting())
			inputCallback.onCancel(v);

		boolean finishing = (v != null); // 是否需要关闭输入框和数字键盘
		endInput(finishing);
	}

	protected boolean isInputting()
	{
		return inputControl != null;
	}

	protected void endInput(boolean finishing)
	{
		// Input state is cleared first, so a later isInputting call sees false even while the
		// title bar is still being switched back.
		inputControl = null;
		inputCallback = null;
		
		if (finishing)
			KeyboardHelper.hideSoftInput(inputEditor);

		// 从输入状态返回到浏览状态的标志
		titleInput.setVisibility(View.GONE);
		titleMain.setVisibility(View.VISIBLE);
	}

	public void onToolBtnMultipleClick(View v)
	{
		// Only the selection mode changes here; the matching button images are updated by
		// updateMultipleButtons.
		if (labelView.getSelectionManager().getSelectionMode() == SelectionManager.SelectionMode.Single)
		{
			labelView.getSelectionManager().setSelectionMode(SelectionManager.SelectionMode.Multiple);
			ActivityTracker.showToast(R.string.DzLabelEditor_selectionMode_is_multiple);
		}
		else
		{
			labelView.getSelectionManager().setSelectionMode(SelectionManager.SelectionMode.Single);
			ActivityTracker.showToast(R.string.DzLabelEditor_selectionMode_is_single);
		}
	}

	public void onToolBtnZoomOutClick(View v)
	{
		labelView.getSelectionManager().zoomOut();
	}

	public void onToolBtnZoomInClick(View v)
	{
		labelView.getSelectionManager().zoomIn();
	}

	public void onToolBtnUndoClick(View v)
	{
	}

	public void onToolBtnRedoClick(View v)
	{
	}

	public void onToolBtnPrintClick(View v)
	{
		// With no printer connected, the printer list opens instead of the print popup, along with
		// a toast.
		if (DzPrinterManager.isNotConnected())
		{
			PrinterListActivity.start(this, null);
			ActivityTracker.showToast(R.string.msg_connect_printer_first);
		}
		else
		{
			showPopup(new LabelPrintPopup(this, labelView));
		}
	}

	public void onToolBtnDeleteClick(View v)
	{
		SelectionManager selectionManager = labelView.getSelectionManager();
		if (!selectionManager.isEmpty())
		{
			selectionManager.deleteSelected();

			// After deletion the label's last control becomes selected, so a control stays
			// selected while the label has any controls.
			BaseControl lastObject = getLabelControl().getLastControl();
			if (lastObject != null)
				selectionManager.select(lastObject);
		}
	}

	public void onToolActNewClick(View v)
	{
		confirmSaveThen(new OpenDialogRunnable(this));
	}

	public void onToolActOpenClick(View v)
	{
		confirmSaveThen(new LabelListRunnable(this));
	}

	public void onToolActSaveClick(View v)
	{
		if (saveLabel(null))
			ActivityTracker.showToast(R.string.msg_label_save_success);
		else
			ActivityTracker.showToast(R.string.msg_label_save_failed);
	}

	protected boolean saveLabel(String labelName)
	{
		boolean result = false;

		// A null or empty name saves to the label's current file; any other name saves a copy
		// under that name.
		if (TextUtils.isEmpty(labelName))
			result = labelView.save();
		else
			result = labelView.saveAs(labelName);

		if (result)
		{
			// On success only: the label is marked unchanged, the local label list is told it
			// changed, and its file is recorded as recently opened.
			changeEngine.setChanged(false);
			LabelsManager.sLocalLabels.onLabelChanged(getLabelControl());
			LabelsManager.onLabelOpened(labelView.getFileName());
		}

		return result;
	}

	public void onToolActSaveAsClick(View v)
	{
		InputDialog.show(this, R.string.dzp_label_name, R.string.DzLabelEditor_label_name_cant_empty,
				new InputDialog.InputItem(R.string.dzp_label_name, 
						LabelsManager.sLocalLabels.getNextUnusedName(labelView.getLabelName()),
						ResourcesHolder.getText(R.string.dzp_label_name)),
				new LabelSaveAsCallback(this));
	}

	public void onToolActCopyClick(View v)
	{
		SelectionManager selectionManager = labelView.getSelectionManager();
		SelectionList selectedItems = selectionManager.getSelection();
		List<BaseControl> copiedObjects = new ArrayList<BaseControl>();
		// Walks the selection from last to first. Each copy is shifted 2 units right and down from
		// its source and added to the source's parent. For example, a control at (10, 5) is copied
		// to (12, 7).
		for (int i = selectedItems.size() - 1; i >= 0; i--)
		{
			Object item = selectedItems.get(i);
			if (item instanceof BaseControl)
			{
				BaseControl copiedItem = ((BaseControl) item).copy();
				if (copiedItem != null)
				{
					copiedItem.setLeft(((BaseControl)item).getLeft() + 2);
					copiedItem.setTop(((BaseControl)item).getTop() + 2);
					((BaseControl) item).getParent().addChild(copiedItem);

					copiedObjects.add(copiedItem);
				}
			}
		}

		if (!copiedObjects.isEmpty())
		{
			// The copies replace the old selection, so a second copy action duplicates the copies.
			selectionManager.clear();
			for (BaseControl copiedObject : copiedObjects)
				selectionManager.select(copiedObject);

			// Movement lock is released so the copies can be dragged; the toast shows only when
			// setLockMovement(false) returns true.
			if (getLabelControl().setLockMovement(false))
				ActivityTracker.showToast(R.string.DzLabelEditor_lockMovement_is_unlocked);
		}
	}

	public void onToolActLockClick(View v)
	{
		LabelControl labelControl = getLabelControl();
		if (labelControl.isLockMovement())
		{
			labelControl.setLockMovement(false);
			ActivityTracker.showToast(R.string.DzLabelEditor_lockMovement_is_unlocked);
		}
		else
		{
			labelControl.setLockMovement(true);
			ActivityTracker.showToast(R.string.DzLabelEditor_lockMovement_is_locked);
		}
	}

	protected void selectPage(int page, boolean needAnim)
	{
		// Page 3 has no pager view. The radio of the current page is checked again, so the tab row
		// does not move, and content input starts on the selected items.
		if (page == 3)
		{
			pagerRadios[currentPage].setChecked(true);
			ContentInputHelper.beginInput(labelView.getSelectedItems());
		}
		else
		{
			int previousPage = currentPage;

			if (currentPage != page)
				currentPage = page;
			else
				needAnim = false;

			pagerRadios[page].setChecked(true);
			
			if (toolPager.getCurrentItem() != page)
				toolPager.setCurrentItem(page, needAnim);

			int toPos = pagerRadios[page].getLeft();
			int fromPos = pagerRadios[previousPage].getLeft();

			// Moves the indicator bar from the previous tab's left edge to the new one's.
			// setFillAfter keeps it at the end position, and a duration of 0 jumps there at once.
			TranslateAnimation anim = new TranslateAnimation(fromPos, toPos, 0, 0);
			anim.setFillAfter(true);
			anim.setDuration(needAnim ? 200 : 0);
			pagerBar.startAnimation(anim);

			switch (page)
			{
				case 0:
				{
					updateMultipleButtons();
					updateLockButton();
					break;
				}

				case 2:
				{
					// Flags 0 adds nothing new; it only applies flags that were deferred while the
					// page was hidden.
					refreshPropertyList(0);
					break;
				}
			}
		}
	}

	public void onPagerLabelClick(View v)
	{
		if (currentPage != 0) selectPage(0, true);
	}

	public void onPagerInsertClick(View v)
	{
		if (currentPage != 1) selectPage(1, true);
	}

	public void onPagerPropertyClick(View v)
	{
		if (currentPage != 2) selectPage(2, true);
	}

	public void onPagerContentClick(View v)
	{
		if (currentPage != 3) selectPage(3, true);
	}

	protected void addControl(BaseControl addObject)
	{
		addControlAt(addObject, true);
	}

	protected void addControlAt(BaseControl addObject, boolean top)
	{
		if (addObject != null)
		{
			LabelControl labelControl = getLabelControl();
			// 新插入的控件依次错开位置，避免完全重叠
			float offset = placementCount % 10;
			float position = (placementCount < 10) ? offset + 2 : offset + 2.5f;
			++placementCount;
			addObject.setLeft(position);
			addObject.setTop(position);

			// top appends the control with addChild; otherwise insertChild(0) puts it first among
			// the label's children.
			if (top) labelControl.addChild(addObject);
			else labelControl.insertChild(0, addObject);

			// Clearing first means the next call always goes from no current control to the new
			// one.
			labelControl.setCurrentControl(null);
			labelControl.setCurrentControl(addObject);

			if (labelControl.setLockMovement(false))
				ActivityTracker.showToast(R.string.DzLabelEditor_lockMovement_is_unlocked);
		}
	}

	public void onInsertToolClick(View v)
	{
		// The clicked view's tag holds the name that createControl uses to build the control.
		String name = (String) v.getTag();
		BaseControl addObject = getLabelControl().createControl(name);
		addControl(addObject);
	}

	public void onInsertDegreeClick(View v)
	{
		TextControl addObject = new TextControl(getLabelControl().getControlManager());
		addObject.setContent(ResourcesHolder.getString(R.string.default_degree_content));
		addObject.setContentType(ContentControl.ContentType.Degree);
		addObject.setHorizontalAlignment(BaseControl.HorizontalAlignment.Center);

		addControl(addObject);
	}

	public void onInsertImageClick(View v)
	{
		// The label control is passed as the requesting control; ImageAddCallback receives the
		// picked image.
		chooseImage(getLabelControl(), new ImageAddCallback(this));
	}

	public void onInsertLogoClick(View v)
	{
		chooseLogo(getLabelControl(), new LogoAddCallback(this));
	}

	public void onInsertScanClick(View v)
	{
		new ScanOptions(ScanOptions.ALL_FORMATS).startScan(v.getContext(), new EditorScanResultCallback(this));
	}

	public void onEditorLeftClick(View v)
	{
		// Steps one page back; onEditorRightClick steps one page forward.
		getLabelControl().switchPage(-1);
	}

	public void onEditorRightClick(View v)
	{
		getLabelControl().switchPage(1);
	}

	public void onEditorPageClick(View v)
	{
		EditorActivity.showPageDialog(this,getLabelControl());
	}

	public static void showPageDialog(Context context, LabelControl labelControl)
	{
		PageInfo pageInfo = labelControl.getPageInfo();
		// Labels without page info show no dialog. The dialog starts with the current page number,
		// and ValueInputCallback applies the entered value.
		if (pageInfo != null)
		{
			Integer title = Integer.valueOf(R.string.DzLabelEditor_pageNo_prop_name);
			InputDialog.show(context, R.string.DzLabelEditor_pageNo_prop_name, R.string.DzLabelEditor_pageNo_hint_info,
					new InputDialog.InputItem(title, String.valueOf(pageInfo.currentPage), ResourcesHolder.getText(title), 2),
					new ValueInputCallback(pageInfo, labelControl));
		}
	}

	protected void updateMultipleButtons()
	{
		// The buttons show the mode the next click switches to: in multiple mode they show the
		// single icon and text.
		if (labelView.getSelectionManager().getSelectionMode() != SelectionManager.SelectionMode.Single)
		{
			ViewUtils.setContent(titleMultiple, R.drawable.toolbtn_single);
			ViewUtils.setContent(toolImageMultiple, R.drawable.toolact_single);
			ViewUtils.setContent(toolTextMultiple, R.string.tool_action_single);
		}
		else
		{
			ViewUtils.setContent(titleMultiple, R.drawable.toolbtn_multiple);
			ViewUtils.setContent(toolImageMultiple, R.drawable.toolact_multiple);
			ViewUtils.setContent(toolTextMultiple, R.string.tool_action_multiple);
		}
	}

	protected void updateLockButton()
	{
		// Like the multiple buttons, this shows the opposite action: a locked label shows the
		// unlock icon and text.
		if (getLabelControl().isLockMovement())
		{
			ViewUtils.setContent(toolImageLock, R.drawable.toolact_unlock);
			ViewUtils.setContent(toolTextLock, R.string.tool_action_unlock);
		}
		else
		{
			ViewUtils.setContent(toolImageLock, R.drawable.toolact_lock);
			ViewUtils.setContent(toolTextLock, R.string.tool_action_lock);
		}
	}

	protected void updatePageInfo()
	{
		PageInfo pageInfo = getLabelControl().getPageInfo();
		// Labels without page info hide the whole page bar. Otherwise each arrow is enabled only
		// when a page exists in that direction.
		if (pageInfo == null)
		{
			pageContainer.setVisibility(View.GONE);
		}
		else
		{
			ViewUtils.setContent(pageInfoText, pageInfo.toString());
			pageLeftButton.setEnabled(pageInfo.hasPrevious());
			pageRightButton.setEnabled(pageInfo.hasNext());
			pageContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Bit in refreshPropertyList flags that forces the property menu to be rebuilt from the
	 * current LabelControl.
	 */
	private static final int REFRESH_LABEL_PROPERTY		= 0x0010;

	/**
	 * Flags from refreshPropertyList calls that could not run yet; they are merged into the next
	 * call that does run.
	 */
	protected int pendingFlags = 0;

	@Override
	public void onControlEvent(LabelView view, BaseControl.ControlEvent event)
	{

	}

	@Override
	public void onLabelControlChanged(LabelView labelView, LabelControl oldControl, LabelControl newControl)
	{
		// Listeners are moved one by one, so the old label stops feeding this editor and the
		// change engine, and the new label starts.
		if (oldControl != null)
		{
			oldControl.removeChangeListener(labelChangeListener);
			oldControl.getObservable().removeChangeListener(labelChangeListener);
			oldControl.getObservable().removeListener(engineListener);
			oldControl.removeChangeListener(changeEngine);
		}

		if (newControl != null)
		{
			newControl.addChangeListener(labelChangeListener);
			newControl.getObservable().addChangeListener(labelChangeListener);
			newControl.getObservable().addListener(engineListener);
			newControl.addChangeListener(changeEngine);
		}

		// 0x1013 includes REFRESH_LABEL_PROPERTY (0x0010), so the property menu is rebuilt for the
		// new label. -1 sets every bit, so refreshByFlags runs all three of its updates.
		refreshToolbar(0x1013);
		refreshByFlags(-1);

		// Reset after loading, so opening a label does not count as an unsaved change and leaves
		// no undo state.
		changeEngine.setChanged(false);
		changeEngine.setUndoType(DzChangeEngine.UndoType.None);
	}

	public void refreshToolbar(int flags)
	{
		SelectionManager selectionManager = labelView.getSelectionManager();

		// Enable states are read fresh from the selection and change engine on every call,
		// whatever the flags.
		titleDelete.setEnabled(!selectionManager.isEmpty());
		titleZoomIn.setEnabled(selectionManager.canZoomIn());
		titleZoomOut.setEnabled(selectionManager.canZoomOut());
		titleUndo.setEnabled(changeEngine.canUndo());
		titleRedo.setEnabled(changeEngine.canRedo());

		refreshPropertyList(flags);

		if (isInputting())
		{
			// Input stays open for the first selected control. Otherwise it ends, with the typed
			// text delivered, when beginInput on the new selection returns false.
			if (inputControl.getSelectedType() != SelectionManager.SelectedType.First && !ContentInputHelper.beginInput(labelView.getSelectedItems()))
				onInputFinishClick(inputEditor);
		}
	}

	public void refreshByFlags(int flags)
	{
		// 0x0001 updates the multiple-selection buttons, 0x0002 the lock button and 0x1000 the
		// page bar. Other bits are ignored here.
		if ((flags & 0x0001) != 0)
		{
			updateMultipleButtons();
		}

		if ((flags & 0x0002) != 0)
		{
			updateLockButton();
		}

		if ((flags & 0x1000) != 0)
		{
			updatePageInfo();
		}
	}

	protected void refreshPropertyList(int flags)
	{
		// Deferred while the list is not attached to a window, or while the activity is inactive
		// and not on the property page. For example, 0x0001 and then 0x0010 deferred run later as
		// 0x0011.
		if (toolListView.getWindowToken() == null)
		{
			pendingFlags |= flags;
		}
		else if (!active && currentPage != 2)
		{
			pendingFlags |= flags;
		}
		else
		{
			flags |= pendingFlags;
			pendingFlags = 0;

			if ((flags & REFRESH_LABEL_PROPERTY) != 0)
			{
				controlHelper = new ControlPropertyGroup(getLabelControl());

				HashMap<Class<?>, Boolean> controlClasses = new HashMap<Class<?>, Boolean>();
				// Map used as a set: only the keys matter, one per distinct control class in the
				// group.
				for (BaseControl control : controlHelper.controls)
					controlClasses.put(control.getClass(), true);

				// 控件类型有变化时需要重新设置适配器
				boolean needReset = (controlClassMap == null || controlClassMap.size() != controlClasses.size());
				if (!needReset)
				{
					for (Class<?> key : controlClasses.keySet())
					{
						if (!controlClassMap.containsKey(key))
						{
							needReset = true;
							break;
						}
					}
				}
				controlClassMap = controlClasses;

				menuAdapter.setItems(controlHelper.buildMenu());
				if (needReset)
				{
					toolListView.setAdapter(menuAdapter);
				}
				else
				{
					toolListView.refresh();
				}
			}
			else
			{
				// Without the rebuild bit, the existing property group updates itself from the
				// remaining flags.
				controlHelper.update(flags);
			}
		}
	}

	protected void postRefresh(int flags)
	{
		// The first nonzero flags post one runnable after 10 ms; later flags are ORed in while
		// postFlags is nonzero. With flags 0, postFlags stays 0, so each such call posts its own
		// runnable.
		if (postFlags == 0)
		{
			postFlags |= flags;
			labelView.postDelayed(new EditorPendingActionRunnable(this), 10);
		}
		else
		{
			postFlags |= flags;
		}
	}

	protected void scheduleRefresh(int flags)
	{
		// Flags build up in refreshFlags, which EditorPendingActionRunnable can read when the
		// posted runnable runs.
		refreshFlags |= flags;
		postRefresh(0);
	}

	protected int postFlags = 0;
	protected int refreshFlags = 0;

	protected void setActive(boolean value)
	{
		// Acts only on a real change. Becoming active refreshes the buttons and applies deferred
		// property flags through refreshPropertyList(0).
		if (value != active)
		{
			active = value;
			if (value)
			{
				updateMultipleButtons();
				updateLockButton();
				refreshPropertyList(0);
			}
		}
	}

	protected boolean active;

	protected final EngineListener engineListener = new ProviderChangeListener(this);

	protected LabelControl getLabelControl()
	{
		// Read through labelView on every call, so it always returns the control LabelView
		// currently holds, including after onLabelControlChanged.
		return labelView.getLabelControl();
	}

	private void superFinishBack()
	{
		super.finishBack();
	}
}
