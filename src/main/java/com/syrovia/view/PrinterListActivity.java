/*
 * Fills the screen's list once, in onCreate: each printer that DzPrinterManager.findPrinters
 * returns becomes a PrinterItem row in a new MenuAdapter set on lv_listview. start passes the
 * caller's listener through startActivityWithListener. A row's onClick connects that printer,
 * passes it to finishOk and finishes the activity.
 */
package com.syrovia.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrovia.data.DzPrinterInfo;
import com.syrovia.manager.DzPrinterManager;
import com.syrovia.view.menu.BaseMenuItem;
import com.syrovia.view.menu.MenuAdapter;
import com.syrovia.view.menu.MenuEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the printers found and connects the tapped one; the connected printer is the result.
 */
public class PrinterListActivity extends DzActivity
{
    /** listener may be null. */
    public static void start(Context context, DzActivity.Listener listener)
    {
        startActivityWithListener(PrinterListActivity.class, context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview_ios);
        setTitle(R.string.title_printer_list);

        List<MenuEntry> rows = new ArrayList<MenuEntry>();
        // Rows are built only here, so a printer found after the screen opens shows only when the
        // activity is created again.
        for (DzPrinterInfo printer : DzPrinterManager.findPrinters())
        {
            rows.add(new PrinterItem(printer));
        }
        MenuAdapter menu = new MenuAdapter();
        menu.setEntries(rows);
        ((DzListView) findViewById(R.id.lv_listview)).setAdapter(menu);
    }

    // One found printer (layout_item_printer); a tap connects it and closes the list.
    private class PrinterItem extends BaseMenuItem
    {
        final DzPrinterInfo printer;

        PrinterItem(DzPrinterInfo printer)
        {
            // No title is given; the row's text is the printer's device name, set in getView.
            super(null);
            this.printer = printer;
        }

        @Override
        protected int getLayoutId()
        {
            return R.layout.layout_item_printer;
        }

        @Override
        protected View getView(View convertView, ViewGroup parent)
        {
            View view = obtainView(convertView, parent, getLayoutId());
            // With a null view nothing is filled and null is returned.
            if (view != null)
            {
                ViewUtils.setText((TextView) view.findViewById(R.id.txt_item_printer_name), printer.mDeviceName);
            }
            return view;
        }

        @Override
        public void onClick(View view)
        {
            // connect is called before finishOk hands the printer on as the result, and finish
            // comes last.
            DzPrinterManager.connect(printer);
            finishOk(printer);
            finish();
        }
    }
}
