package com.syrovia.weida_label.main;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrovia.common.ActivityTracker;
import com.syrovia.data.DzPrinterInfo;
import com.syrovia.editor.event.ProviderListener;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.view.LabelView;
import com.syrovia.manager.DzPrinterManager;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzActivity;
import com.syrovia.view.MainThread;
import com.syrovia.view.PrinterListActivity;
import com.syrovia.view.ViewUtils;
import com.syrovia.weida_label.manager.LabelsManager;
import com.syrovia.weida_label.manager.LoginManager;

/**
 * The launcher: shows the last opened label, the printer state and the new / print / labels
 * buttons.
 */
public class MainActivity extends DzActivity
{
    /**
     * Refresh flags queued by postRefresh; PendingActionRunnable reads and clears them, and
     * LabelViewListener drops them before its full refresh.
     */
    int pendingRefreshFlags;

    /** Moved by LabelViewListener to whichever label control is shown. */
    final ProviderListener controlListener = new EditorEventListener(this);

    // A second back within this time leaves the app.
    static final long EXIT_INTERVAL = 2000;

    LabelView labelViewer;
    TextView labelNameText;
    final MainRefreshHandler refreshHandler = new MainRefreshHandler(this);
    final MainMessageHandler printerHandler = new MainMessageHandler(this);
    long lastBackTime;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle(R.string.app_name);
        setTitleOptionIcon(R.drawable.main_func_scan, new ScanClickListener(this));
        setTitleOptionText(R.string.tool_action_scan);

        labelViewer = (LabelView) findViewById(R.id.main_label_viewer);
        labelViewer.setListener(new LabelViewListener(this));
        labelNameText = (TextView) findViewById(R.id.tv_printlabel_name);
        labelNameText.setOnClickListener(new MainClickListener(this));

        findViewById(R.id.main_func_newlabel).setOnClickListener(this);
        findViewById(R.id.main_func_print).setOnClickListener(new MainActionClickListener(this));
        findViewById(R.id.main_func_labels).setOnClickListener(this);
        findViewById(R.id.vg_printer_name).setOnClickListener(new PrinterListClickListener(this));
        findViewById(R.id.iv_printer_state).setOnClickListener(new MainSecondActionClickListener(this));

        // Both handlers are removed in onDestroy; keep the add and remove calls paired, or the
        // notifiers go on calling a finished activity.
        LoginManager.piLoginChanged.addHandler(refreshHandler);
        DzPrinterManager.piStateChanged.addHandler(printerHandler);

        // The start-up work runs first, so the paths are set before the label is read.
        new StartupTaskRunnable(this).run();
        // Blocks the main thread until the local label list is loaded; it returns at once when no
        // load was begun, since the latch starts open.
        LabelsManager.waitAllReady();
        updateStatus();
        // Posted, so the launch work runs only after onCreate has returned.
        MainThread.getHandler().post(new LaunchRunnable(this));
    }

    @Override
    protected void onDestroy()
    {
        LoginManager.piLoginChanged.removeHandler(refreshHandler);
        DzPrinterManager.piStateChanged.removeHandler(printerHandler);
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The editor may have saved or opened a label meanwhile: show it as it is now.
        updateContent();
    }

    /** The first back only arms the exit; a second one within EXIT_INTERVAL leaves. */
    @Override
    public void finishBack()
    {
        long now = SystemClock.uptimeMillis();
        // A zero lastBackTime means no back was armed yet. Backs at 5000 and 6500 ms leave (1500 <
        // 2000); at 5000 and 7000 ms the second one only re-arms.
        if (lastBackTime != 0 && now - lastBackTime < EXIT_INTERVAL)
        {
            finish();
            // The exit work is posted, so it runs after finish has been requested.
            MainThread.getHandler().post(new ExitRunnable(this));
        }
        else
        {
            lastBackTime = now;
            ActivityTracker.showToast(R.string.dzview_back_quit_toast);
        }
    }

    /**
     * The new-label button: the picker's label opens in the editor. The labels button: the
     * picked label is recorded as opened, so it is shown here.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.main_func_newlabel)
        {
            showPopup(new ControlPickerDialog(this, new EditorOpenListener(this)));
        }
        else if (v.getId() == R.id.main_func_labels)
        {
            // Waits so that the list opens with every local label loaded.
            LabelsManager.waitAllReady();
            TemplateListActivity.launch(this, new LabelOpenCallback(this));
        }
    }

    /**
     * Queues flags; the first call while nothing is queued posts one PendingActionRunnable, so a
     * burst of changes gives a single refresh.
     */
    void postRefresh(int flags)
    {
        // Idle is taken before the OR. postRefresh(1) then postRefresh(4096) post one runnable
        // with flags 4097. A call with 0 posts nothing.
        boolean idle = pendingRefreshFlags == 0;
        pendingRefreshFlags |= flags;
        if (idle && pendingRefreshFlags != 0)
        {
            MainThread.getHandler().post(new PendingActionRunnable(this));
        }
    }

    /** 4096: the shown control changed or was replaced; 1: its content changed. */
    void refresh(int flags)
    {
        LabelControl label = labelViewer.getLabelControl();
        // The name is rewritten only on 4096; a content change only redraws.
        if ((flags & 4096) != 0)
            ViewUtils.setText(labelNameText, label == null ? null : label.getLabelName());
        labelViewer.invalidate();
    }

    /** What LabelViewListener asks for the clicked control's name. */
    MainActivity getEditor()
    {
        return this;
    }

    /**
     * The name of the clicked control (BaseControl.Element.source) in the shown label, so that
     * EditorActivity.openNamedLabel can select it.
     */
    String getSeriesName(Object source)
    {
        // A source that is not a BaseControl gives null.
        return (source instanceof BaseControl) ? ((BaseControl) source).getName() : null;
    }

    /** Prints the shown label (both print buttons). */
    void onMainAction()
    {
        if (DzPrinterManager.isNotConnected())
        {
            PrinterListActivity.start(this, null);
            ActivityTracker.showToast(R.string.msg_connect_printer_first);
        }
        else
        {
            showPopup(new LabelPrintPopup(this, labelViewer));
        }
    }

    /** Opens the shown label in the editor. */
    void onExtraAction()
    {
        // The editor opens the label opened last, which is the one shown here.
        EditorActivity.openNamedLabel(this, null);
    }

    /** The printer bar: the connected printer's name and state (message 9). */
    void updateStatus()
    {
        DzPrinterInfo printer = DzPrinterManager.getPrinterInfo();
        // The printer info may be null; that counts as not connected.
        boolean connected = printer != null && printer.isConnected();
        ViewUtils.setImage((ImageView) findViewById(R.id.iv_printer_state),
                connected ? R.drawable.bluetooth_connected : R.drawable.bluetooth_disconnected);
        ViewUtils.setText((TextView) findViewById(R.id.tv_printer_name),
                connected ? printer.mDeviceName : getString(R.string.msg_connect_printer_first));
    }

    /** After a login change (messages 11, 12, 13). */
    void updateContent()
    {
        labelViewer.openLabel(LabelsManager.getRecentOpened());
    }
}
