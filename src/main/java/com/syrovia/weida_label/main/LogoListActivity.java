/*
 * Shows the logos by group: a segment view holds one button per distinct groupName, and the list
 * shows the selected group's logos, each with the image decoded from its logo file as icon.
 * refreshLogoList rebuilds both, on creation, on every group change and when LogoListHandler calls
 * it; that handler is added to LogoManager.piLogoChanged in onCreate and removed in onDestroy. A
 * clicked row returns its logo through finishOk and closes.
 */
package com.syrovia.weida_label.main;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.syrovia.common.Strings;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListView;
import com.syrovia.view.ios.IOSSegmentView;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.BaseMenuItem;
import com.syrovia.view.menu.MenuAdapter;
import com.syrovia.view.menu.MenuEntry;
import com.syrovia.weida_label.manager.LogoManager;
import com.syrovia.weida_label.model.Logo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the logos by group; the picked one goes back as a Logo.LogoInfo through finishOk.
 */
public class LogoListActivity extends DzActivity implements IOSStyleView.OnChangedListener, AdapterView.OnItemClickListener
{
    protected IOSSegmentView groupView;
    protected DzListView listView;
    protected final MenuAdapter menu = new MenuAdapter();
    protected Handler logoHandler;
    // The group buttons shown, and the logos of the list by position.
    protected List<String> groups = new ArrayList<String>();
    protected final List<Logo.LogoInfo> shownLogos = new ArrayList<Logo.LogoInfo>();

    public static void start(Context context, DzActivity.Listener listener)
    {
        startActivityWithListener(LogoListActivity.class, context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logolist);
        setTitleText(R.string.item_logo_list);
        groupView = (IOSSegmentView) findViewById(R.id.lv_logo_group);
        groupView.setOnChangedListener(this);
        listView = (DzListView) findViewById(R.id.lv_logo_list);
        listView.setAdapter(menu);
        listView.setOnItemClickListener(this);

        LogoManager.piLogoChanged.addHandler(logoHandler = new LogoListHandler(this));
        // The list is filled from the logos LogoManager already holds before it is asked to
        // refresh them.
        refreshLogoList();
        LogoManager.refreshLogoInfos();
    }

    @Override
    protected void onDestroy()
    {
        LogoManager.piLogoChanged.removeHandler(logoHandler);
        super.onDestroy();
    }

    /** Rebuilds the list (LogoListHandler, message 1): the logos of the selected group. */
    void refreshLogoList()
    {
        List<Logo.LogoInfo> logos = LogoManager.getLogoInfos().items;
        List<String> names = new ArrayList<String>();
        for (Logo.LogoInfo logo : logos)
        {
            // Strings.nonNull puts every logo without a group name under one shared group; names
            // keeps first-seen order, so logos in groups A, B, A give the names [A, B].
            if (!names.contains(Strings.nonNull(logo.groupName)))
            {
                names.add(Strings.nonNull(logo.groupName));
            }
        }
        // The buttons are rebuilt only when the groups change, so the selection stays.
        if (!names.equals(groups))
        {
            groups = names;
            groupView.setGroupButtons(TextUtils.join("|", names));
            // A new set of groups resets the selection to the first group.
            groupView.setSelectedIndex(0);
        }
        int selected = groupView.getSelectedIndex();
        shownLogos.clear();
        List<MenuEntry> rows = new ArrayList<MenuEntry>();
        for (Logo.LogoInfo logo : logos)
        {
            // With no selection (index below 0) the list is left empty.
            if (selected >= 0 && Strings.nonNull(logo.groupName).equals(groups.get(selected)))
            {
                shownLogos.add(logo);
                // FLAG_DATA makes the logo the row's data, so the title is the logo's toString();
                // the icon is hidden when ViewUtils cannot show the decoded bitmap.
                rows.add(new BaseMenuItem(BitmapFactory.decodeFile(LogoManager.getLogoFile(logo.logoName)), logo, null, BaseMenuItem.FLAG_DATA));
            }
        }
        menu.setEntries(rows);
    }

    @Override
    public void onChanged(View view, int index, int position, IOSStyleView.OnChangeType type)
    {
        refreshLogoList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes shownLogos because refreshLogoList adds one logo and one row in the
        // same pass, in the same order.
        finishOk(shownLogos.get(position));
        finish();
    }
}
