package com.syrovia.weida_label.main;

import android.os.Bundle;

import com.syrovia.editor.event.ProviderListener;
import com.syrovia.view.DzActivity;
import com.syrovia.view.MainThread;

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

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // TODO(engine): lay out activity_main and wire the screen's helpers (LabelViewListener,
        // the buttons, MainRefreshHandler, MainMessageHandler, LaunchRunnable, StartupTaskRunnable).
    }

    /**
     * Queues flags; the first call while nothing is queued posts one PendingActionRunnable, so a
     * burst of changes gives a single refresh.
     */
    void postRefresh(int flags)
    {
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
        // TODO(engine): redraw the label viewer and its name for these flags.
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
        // TODO(engine): the name of source within the shown label.
        return null;
    }

    /** Prints the shown label (both print buttons). */
    void onMainAction()
    {
        // TODO(engine): the printer list and a toast while no printer is connected, else
        // LabelPrintPopup.
    }

    /** Opens the shown label in the editor. */
    void onExtraAction()
    {
        // TODO(engine): EditorActivity with the shown label.
    }

    /** The printer bar: the connected printer's name and state (message 9). */
    void updateStatus()
    {
        // TODO(print): vg_printer_name, iv_printer_state and tv_printer_name from DzPrinterManager.
    }

    /** After a login change (messages 11, 12, 13). */
    void updateContent()
    {
        // TODO(engine): reload the shown label.
    }
}
