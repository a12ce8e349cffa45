/*
 * Shows label templates in a pager. Page 0 lists local labels. Page 1 holds either a login form
 * or, once the user is logged in to the cloud, a user list and the cloud labels. onCreate wires
 * the views, adds handlers to the local-label, cloud-label and login change sources, and does the
 * first loads; onDestroy removes those same three handlers. The static pageIndex keeps the chosen
 * page across instances, and selectPage keeps that index, the radio buttons, the indicator bar and
 * the pager in step. Login changes go through refreshLoginPanel, and the search text filters both
 * label lists through matchesSearch.
 */
package com.syrovia.weida_label.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syrovia.common.ActivityTracker;
import com.syrovia.common.DzApplication;
import com.syrovia.common.DzConfig;
import com.syrovia.common.DzPreferences;
import com.syrovia.common.Strings;
import com.syrovia.data.DzPrinterInfo;
import com.syrovia.manager.DzPrinterManager;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DialogHelper;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzFrameLayout;
import com.syrovia.view.DzListView;
import com.syrovia.view.DzPagerAdapter;
import com.syrovia.view.KeyboardHelper;
import com.syrovia.view.ResourcesHolder;
import com.syrovia.view.ViewUtils;
import com.syrovia.view.menu.BaseMenuItem;
import com.syrovia.view.menu.ItemsBuilder;
import com.syrovia.view.menu.MenuAdapter;
import com.syrovia.view.menu.MenuEntry;
import com.syrovia.weida_label.items.CloudLabelItem;
import com.syrovia.weida_label.items.CompactCloudLabelItem;
import com.syrovia.weida_label.items.LocalLabelItem;
import com.syrovia.weida_label.manager.LabelsManager;
import com.syrovia.weida_label.manager.LabelsManager.LabelInfo;
import com.syrovia.weida_label.manager.LoginManager;
import com.syrovia.weida_label.manager.UserManager;
import com.syrovia.weida_label.model.Login.LoginResult;
import com.syrovia.weida_label.model.Login.LoginStatus;
import com.syrovia.weida_label.model.User.FactoryUserInfo;
import com.syrovia.weida_label.model.User.UserInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class TemplateListActivity extends DzActivity
{
    private ViewPager tempPager;
    /**
     * Starts at -1, so the indicator animation in selectPage is skipped until
     * something sets it to a positive value.
     */
    int pagerBarWidth = -1;
    private RadioButton cloudRadio;
    RadioButton localRadio;
    View pagerBar;

    private DzListView localListView;
    private DzPagerAdapter pagerAdapter;
    private MenuAdapter localListAdapter;
    private DzListView cloudListView;
    private MenuAdapter cloudListAdapter;
    private View cloudPanel, loginPanel;
    private DzListView userListView;
    private MenuAdapter userListAdapter;
    private EditText searchEditor;
    private View searchContainer;
    /**
     * These are kept in fields so onDestroy can remove the exact instances it registered.
     */
    private Handler loginHandler, localLabelHandler, cloudLabelHandler;

    /**
     * Static, so it outlives the activity and a new instance opens on the page chosen last; 0 is
     * the local page and 1 is the cloud or login page.
     */
    public static int pageIndex = 0;
    /**
     * Page the indicator bar was last moved to. At -1, the first selectPage that runs with a
     * positive bar width always moves the bar.
     */
    private int lastPageIndex = -1;

    public static void launch(Context context, Listener listener)
    {
        LoginManager.version();
        startActivityWithListener(TemplateListActivity.class, context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Copied before anything else runs, because refreshLoginPanel below can call selectPage(1,
        // false) and overwrite the static value. The copy is used to restore the remembered page
        // at the end of onCreate.
        int pageIndex = TemplateListActivity.pageIndex;

        setContentView(R.layout.activity_templatelist);
        setTitleText(R.string.main_func_labels);

        searchContainer = findViewById(R.id.search_container);
        searchEditor = (EditText) findViewById(R.id.search_editor);
        searchEditor.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                // Every edit to the search box rebuilds both lists, so the filter applies as the
                // user types.
                loadLocalLabels();
                loadCloudLabels();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }
        });

        localRadio = (RadioButton) findViewById(R.id.pager_radio_local);
        cloudRadio = (RadioButton) findViewById(R.id.pager_radio_cloud);
        pagerBar = findViewById(R.id.pager_bar);

        tempPager = (ViewPager) findViewById(R.id.temp_pager);
        pagerAdapter = new DzPagerAdapter();
        pagerAdapter.addView(localListView = (DzListView) findViewById(R.id.temp_panel_local));
        pagerAdapter.addView(loginPanel = findViewById(R.id.temp_panel_login));
        pagerAdapter.addView(cloudPanel = findViewById(R.id.temp_panel_cloud));

        // Exactly one of the login and cloud panels stays in the adapter: the cloud panel when
        // logged in to the cloud, the login form otherwise. Either way it is page 1.
        pagerAdapter.removeView(LoginManager.isLoginCloud() ? loginPanel : cloudPanel);

        userListView = (DzListView) cloudPanel.findViewById(R.id.temp_list_user);
        cloudListView = (DzListView) cloudPanel.findViewById(R.id.temp_list_cloud);

        String loginName = "";
        // Login status is read under the shared application lock, in the same way as the other
        // LoginManager reads in this class.
        synchronized (DzApplication.sLock)
        {
            loginName = LoginManager.getLoginStatus().inputUserName;
        }

        // The login name field is prefilled from the first non-empty source: the user name typed
        // at the last login, then the factory name looked up for a connected printer, then the
        // configured factory name, and finally a fixed fallback string.
        if (TextUtils.isEmpty(loginName))
        {
            DzPrinterInfo info = DzPrinterManager.getPrinterInfo();
            LoginResult loginResult = null;
            if (info != null && info.isConnected())
            {
                loginResult = LoginManager.getPrinterFactoryInfo(info.mDeviceName);
                if (loginResult != null)
                {
                    loginName = loginResult.factoryName;
                }
            }
        }
        if (TextUtils.isEmpty(loginName))
        {
            loginName = DzConfig.getString(R.string.factory_name);
        }
        if (TextUtils.isEmpty(loginName))
        {
            loginName = "示例科技";
        }

        ViewUtils.setText((EditText) loginPanel.findViewById(R.id.login_name), loginName);

        tempPager.setAdapter(pagerAdapter);
        // Swiping to a page runs selectPage with animation, just like tapping a page radio button.
        tempPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                selectPage(position, true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        // The preference defaults to true, so the user list starts expanded until it has been
        // collapsed once.
        if (DzPreferences.getInstance().getBoolean("TemplateList_ExpandUserList", true))
        {
            cloudPanel.findViewById(R.id.tool_expand_user_list).setVisibility(View.GONE);
            cloudPanel.findViewById(R.id.cont_list_user).setVisibility(View.VISIBLE);
        }
        else
        {
            cloudPanel.findViewById(R.id.cont_list_user).setVisibility(View.GONE);
            cloudPanel.findViewById(R.id.tool_expand_user_list).setVisibility(View.VISIBLE);
        }

        localListView.setAdapter(localListAdapter = new MenuAdapter());
        // The local list is rebuilt whenever the local label source reports a change.
        LabelsManager.sLocalLabels.piLabelChanged.addHandler(localLabelHandler = new Handler()
        {

            @Override
            public void handleMessage(Message msg)
            {
                loadLocalLabels();
            }

        });
        loadLocalLabels();
        localListView.setOnItemClickListener(itemClickListener);

        userListView.setAdapter(userListAdapter = new MenuAdapter());
        cloudListView.setAdapter(cloudListAdapter = new MenuAdapter());
        LabelsManager.sCloudLabels.piLabelChanged.addHandler(cloudLabelHandler = new TemplateListRefreshHandler(this));
        loadCloudLabels();
        cloudListView.setOnItemClickListener(itemClickListener);

        LoginManager.piLoginChanged.addHandler(loginHandler = new TemplateListMessageHandler(this));
        // WhatLoginState is the login-changed case in refreshLoginPanel. Running it once here sets
        // up the panels for the current login state.
        refreshLoginPanel(LoginManager.WhatLoginState);

        ((DzFrameLayout) findViewById(R.id.pbar_container)).setOnSizeChangedListener(new TemplateListLayoutListener(this));

        // Goes back to the page captured at the start of onCreate, without animation.
        selectPage(pageIndex, false);

        LoginManager.version();
    }

    @Override
    protected void onDestroy()
    {
        // Each handler added in onCreate is removed here, so the change sources stop reaching this
        // closed activity.
        LabelsManager.sLocalLabels.piLabelChanged.removeHandler(localLabelHandler);
        LoginManager.piLoginChanged.removeHandler(loginHandler);
        LabelsManager.sCloudLabels.piLabelChanged.removeHandler(cloudLabelHandler);
        super.onDestroy();
    }

    protected void selectPage(int pageIndex, boolean smoothScroll)
    {
        // Selecting the page that is already current turns off smooth scrolling, so reselecting a
        // page never animates.
        if (TemplateListActivity.pageIndex != pageIndex)
        {
            TemplateListActivity.pageIndex = pageIndex;
        }
        else
        {
            smoothScroll = false;
        }

        // The bar moves only when its page differs from the target and its width is known. While
        // the width is not positive, lastPageIndex stays unchanged, so a later call can still
        // place the bar.
        if (lastPageIndex != TemplateListActivity.pageIndex && pagerBarWidth > 0)
        {
            // The animation ends at the target radio button's left edge. With smoothScroll it
            // starts at the previous page's button (for example local to cloud slides from
            // localRadio.getLeft() to cloudRadio.getLeft() over 200 ms); without it, start and end
            // are the same and the duration is 0, so the bar simply jumps.
            TranslateAnimation animation = new TranslateAnimation(
                    (smoothScroll ? (lastPageIndex == 1 ? cloudRadio : localRadio).getLeft()
                            : (TemplateListActivity.pageIndex == 1 ? cloudRadio : localRadio).getLeft()),
                    (TemplateListActivity.pageIndex == 1 ? cloudRadio : localRadio).getLeft(), 0, 0);

            // Fill-after keeps the bar at the end position once the animation finishes.
            animation.setFillAfter(true);
            animation.setDuration(smoothScroll ? 200 : 0);

            pagerBar.startAnimation(animation);
            lastPageIndex = TemplateListActivity.pageIndex;

            // Each move of the bar to page 1 asks the cloud label source to refresh its list.
            if (lastPageIndex == 1)
            {
                LabelsManager.sCloudLabels.refreshCloudLabelsList(false);
            }
        }

        (pageIndex == 1 ? cloudRadio : localRadio).setChecked(true);

        // The pager is moved only when it is not already on the page. This also stops the call
        // coming from onPageSelected from moving the pager a second time.
        if (tempPager.getCurrentItem() != pageIndex)
        {
            tempPager.setCurrentItem(pageIndex, smoothScroll);
        }
    }

    protected void refreshLoginPanel(int changeType)
    {
        // WhatLoginState swaps and refreshes the panels, and WhatLoginInfo only updates the title.
        // Any other change type returns without touching the title.
        switch (changeType)
        {
        case LoginManager.WhatLoginState:
            if (LoginManager.isLoginCloud())
            {
                // After a cloud login, the cloud panel replaces the login form, and only if it is
                // not in the adapter already.
                if (!pagerAdapter.containsView(cloudPanel))
                {
                    pagerAdapter.addView(cloudPanel);
                    pagerAdapter.removeView(loginPanel);
                    pagerAdapter.notifyDataSetChanged();
                }

                // Login types 3 and 4 hide the user info area; every other type shows it and
                // refreshes the user list rows.
                switch (LoginManager.getLoginType())
                {
                case 3:
                case 4:
                    cloudPanel.findViewById(R.id.cont_user_info).setVisibility(View.GONE);
                    break;
                default:
                    cloudPanel.findViewById(R.id.cont_user_info).setVisibility(View.VISIBLE);
                    userListAdapter.notifyDataSetChanged();
                    break;
                }

                // After a successful login the factory field is hidden and the password field is
                // cleared.
                loginPanel.findViewById(R.id.login_factory).setVisibility(View.GONE);
                ((EditText) loginPanel.findViewById(R.id.login_password)).setText("");

                loadUserList();
                // Moves straight to the cloud page without animation.
                selectPage(1, false);

                // The cloud labels are reloaded only when the logged-in user ID differs from the
                // one last loaded, so repeated state messages for the same user do not rebuild the
                // list.
                if (!Strings.isEqual(lastUserId, LoginManager.getLoginUserID()))
                {
                    lastUserId = LoginManager.getLoginUserID();
                    loadCloudLabels();
                }

                break;
            }
            else if (LoginManager.getLoginType() != 90)
            {
            	// When not logged in to the cloud and the login type is not 90, the login form
            	// returns. lastUserId is reset to null so that the next login always reloads the
            	// cloud labels. The reload here empties the list, because loadCloudLabels lists
            	// nothing while logged out. With type 90 the panels stay as they are.
            	if (!pagerAdapter.containsView(loginPanel))
	            {
	                pagerAdapter.addView(loginPanel);
	                pagerAdapter.removeView(cloudPanel);
	                pagerAdapter.notifyDataSetChanged();

	                lastUserId = null;
	                loadCloudLabels();
	                ViewUtils.setText(cloudRadio, R.string.label_cloud_folder);
	            }

	            // Type 91 shows the factory field. For other types the keyboard goes to the name
	            // field if it is empty, otherwise to the password field. In both cases the
	            // keyboard opens only when the indicator is on page 1.
	            switch (LoginManager.getLoginType())
                {
                case 91:
                    loginPanel.findViewById(R.id.login_factory).setVisibility(View.VISIBLE);
                    if (lastPageIndex == 1)
                    {
                        KeyboardHelper.showSoftInput(loginPanel.findViewById(R.id.login_factory));
                    }
                    break;
                default:
                    if (lastPageIndex == 1)
                    {
                        if (TextUtils.isEmpty(((EditText) loginPanel.findViewById(R.id.login_name)).getText().toString()))
                        {
                            KeyboardHelper.showSoftInput(loginPanel.findViewById(R.id.login_name));
                        }
                        else
                        {
                            KeyboardHelper.showSoftInput(loginPanel.findViewById(R.id.login_password));
                        }
                    }
                    break;
                }
            }
            break;
        case LoginManager.WhatLoginInfo:
            break;
        default:
            return;
        }

        updateTitle();
    }

    protected void updateTitle()
    {
        // The title option shows the factory name only while the user list is expanded and the
        // cloud panel is in the pager; otherwise it shows LoginManager's login text.
        if (ViewUtils.isVisible(cloudPanel.findViewById(R.id.cont_list_user)) && pagerAdapter.containsView(cloudPanel))
        {
            setTitleOptionText(LoginManager.getLoginResult().factoryName);
        }
        else
        {
            setTitleOptionText(LoginManager.getLoginShown());
        }
    }

    @Override
    public void onTitleOptionClick(View v)
    {
        super.onTitleOptionClick(v);

        // The option opens the account screen only when logged in to the cloud; otherwise only the
        // superclass handling runs.
        if (LoginManager.isLoginCloud())
        {
            AccountActivity.start(this, null);
        }
    }

    protected void loadLocalLabels()
    {
        List<MenuEntry> entries = new ArrayList<MenuEntry>();
        // A null label list gives an empty page. Labels whose file size is not positive are always
        // left out.
        List<LabelInfo> labels = LabelsManager.sLocalLabels.getLabels();

        if (labels != null)
        {
            for (LabelInfo label : labels)
            {
                if (label.fileSize > 0 && matchesSearch(label))
                {
                    entries.add(new LocalLabelItem(label));
                }
            }
        }

        localListAdapter.setEntries(entries);
        localListView.refresh();

        // The radio text shows a count only when at least one label is listed; for example, 3
        // matches give the local folder text followed by " (3)".
        if (entries.size() <= 0)
        {
            ViewUtils.setText(localRadio, R.string.label_local_folder);
        }
        else
        {
            ViewUtils.setText(localRadio, ResourcesHolder.getString(R.string.label_local_folder) + " (" + entries.size() + ")");
        }
    }

    // Only the labels whose name holds the search text, in any case, are listed. Hiding the search
    // bar clears the text.
    protected boolean matchesSearch(LabelInfo label)
    {
        // An empty search text is contained in every name, so an empty box lists all labels.
        return LocalLabelItem.getLabelName(label).toLowerCase().contains(searchEditor.getText().toString().toLowerCase());
    }

    protected void onLabelSelected(LabelInfo label)
    {
    }

    protected void confirmDelete(final LabelInfo label)
    {
        // A null label shows no dialog. The delete itself is done by LabelDeleteClickListener.
        if (label != null)
        {
            DialogHelper.showConfirm(this, R.string.msg_local_delete_title, R.string.msg_local_delete_message,
                    new LabelDeleteClickListener(this, label), DialogHelper.defaultListener);
        }
    }

    protected void loadCloudLabels()
    {
        List<MenuEntry> entries = new ArrayList<MenuEntry>();
        List<LabelInfo> labels = LabelsManager.sCloudLabels.getLabels();

        // Cloud rows are built only while logged in to the cloud, so after a logout the list and
        // the count are cleared.
        if (labels != null && LoginManager.isLoginCloud())
        {
            // The row type follows the user list's visibility: full rows while it is expanded,
            // compact rows while it is collapsed. This is why expanding or collapsing reloads this
            // list.
            boolean expandUser = ViewUtils.isVisible(cloudPanel.findViewById(R.id.cont_list_user));

            for (LabelInfo label : labels)
            {
                if (label.fileSize > 0 && matchesSearch(label))
                {
                    if (expandUser)
                    {
                        entries.add(new CloudLabelItem(label));
                    }
                    else
                    {
                        entries.add(new CompactCloudLabelItem(label));
                    }
                }
            }
        }

        cloudListAdapter.setEntries(entries);
        cloudListView.refresh();

        if (entries.size() <= 0)
        {
            ViewUtils.setText(cloudRadio, R.string.label_cloud_folder);
        }
        else
        {
            ViewUtils.setText(cloudRadio, ResourcesHolder.getString(R.string.label_cloud_folder) + " (" + entries.size() + ")");
        }
    }

    /**
     * ID of the user whose cloud labels were loaded last; null after the login form comes back.
     */
    private String lastUserId;
    /**
     * A single click listener is shared by the local and cloud lists.
     */
    protected AdapterView.OnItemClickListener itemClickListener = new TemplateListItemClickListener(this);

    public void onPagerLocalClick(View v)
    {
        // Acts only when another page is current, so tapping the active tab does nothing.
        if (pageIndex != 0)
        {
            selectPage(0, true);
        }
    }

    public void onPagerCloudClick(View v)
    {
        if (pageIndex != 1)
        {
            selectPage(1, true);
        }
    }

    public void onSearchStartClick(View v)
    {
        // The search bar is toggled. Both branches clear the text, which through the text watcher
        // reloads both lists unfiltered.
        if (searchContainer.getVisibility() == View.VISIBLE)
        {
            KeyboardHelper.hideSoftInput(searchEditor);
            searchContainer.setVisibility(View.GONE);
            searchEditor.setText("");
        }
        else
        {
            searchEditor.setText("");
            searchContainer.setVisibility(View.VISIBLE);
            KeyboardHelper.showSoftInput(searchEditor);
        }
    }

    public void onLoginClick(View v)
    {
        String factory = null;
        // The factory field is read only while it is visible. An empty factory blocks the login
        // only for login type 91.
        if (loginPanel.findViewById(R.id.login_factory).getVisibility() == View.VISIBLE)
        {
            factory = ((EditText) loginPanel.findViewById(R.id.login_factory)).getText().toString().trim();
            if (TextUtils.isEmpty(factory) && LoginManager.getLoginType() == 91)
            {
                ActivityTracker.showToast(R.string.msg_factory_name_cant_empty);
                KeyboardHelper.showSoftInput(loginPanel.findViewById(R.id.login_factory));
                return;
            }
        }
        // The user name is trimmed but the password is not. The password is passed as
        // Strings.digest of the typed text, not as the raw text.
        String username = ((EditText) loginPanel.findViewById(R.id.login_name)).getText().toString().trim();
        String password = ((EditText) loginPanel.findViewById(R.id.login_password)).getText().toString();
        if (TextUtils.isEmpty(username))
        {
            ActivityTracker.showToast(R.string.msg_user_name_cant_empty);
            KeyboardHelper.showSoftInput(loginPanel.findViewById(R.id.login_name));
        }
        else
        {
            KeyboardHelper.hideActivitySoftInput(this);
            LoginManager.login(factory, username, Strings.digest(password));
        }
    }

    public void onSearchCancelClick(View v)
    {
        KeyboardHelper.hideActivitySoftInput(this);
        searchContainer.setVisibility(View.GONE);
        searchEditor.setText("");
    }

    public void onExpandUserListClick(View v)
    {
        cloudPanel.findViewById(R.id.tool_expand_user_list).setVisibility(View.GONE);
        cloudPanel.findViewById(R.id.cont_list_user).setVisibility(View.VISIBLE);

        // The choice is saved to the preference read in onCreate. The title and the cloud row type
        // both depend on the list's visibility, so both are refreshed.
        DzPreferences.getInstance().putBoolean("TemplateList_ExpandUserList", true).commit();

        updateTitle();
        loadCloudLabels();
    }

    public void onCollapseUserListClick(View v)
    {
        cloudPanel.findViewById(R.id.cont_list_user).setVisibility(View.GONE);
        cloudPanel.findViewById(R.id.tool_expand_user_list).setVisibility(View.VISIBLE);

        DzPreferences.getInstance().putBoolean("TemplateList_ExpandUserList", false).commit();

        updateTitle();
        loadCloudLabels();
    }

    protected void loadUserList()
    {
        ItemsBuilder builder = new ItemsBuilder();
        List<UserInfo> userInfos;
        boolean factoryTopAppended = false;

        // The user list and the login type are read together under the application lock. Types 1
        // and 2 put a factory entry at the top and then list every user.
        synchronized (DzApplication.sLock)
        {
            userInfos = UserManager.sUserManager.getUserInfos().items;

            switch (LoginManager.getLoginType())
            {
            case 1:
            case 2:
                factoryTopAppended = true;
                builder.add(new FactoryUserItem(LoginManager.getLoginResult()));
                break;
            }
        }

        // Without the factory entry only publicly visible users are listed
        for (UserInfo userInfo : userInfos)
        {
            if (factoryTopAppended || userInfo.hasPublicVisit())
            {
                builder.add(new UserItem(userInfo));
            }
        }

        builder.finish();
        userListAdapter.setItems(builder);
        userListView.refresh();
    }

    /**
     * Row for one user, titled with the user name. The row for the logged-in user gets the
     * selected colors.
     */
    class UserItem extends BaseMenuItem
    {

        public UserItem(UserInfo userInfo)
        {
            super(null, userInfo, null, FLAG_DATA);
        }

        public UserInfo getUserInfo()
        {
            return (UserInfo) data;
        }

        @Override
        protected Object getTitle()
        {
            return getUserInfo().username;
        }

        @Override
        protected View getView(View convertView, ViewGroup parent)
        {
            // The superclass view may be null; recoloring is done only when a view exists.
            View ret = super.getView(convertView, parent);

            if (ret != null)
            {
                TextView text = (TextView) ret.findViewById(R.id.listitem_name);
                if (isCurrentUser())
                {
                    ret.setBackgroundColor(ResourcesHolder.getColor(R.color.iOS_selectedColor));
                    text.setTextColor(ResourcesHolder.getColor(R.color.foreground_on_dark));
                }
                else
                {
                    ret.setBackgroundColor(ResourcesHolder.getColor(R.color.iOS_groupBackColor));
                    text.setTextColor(ResourcesHolder.getColor(R.color.foreground_on_light));
                }
            }

            return ret;
        }

        protected boolean isCurrentUser()
        {
            return Strings.isSame(LoginManager.getLoginUserID(), getUserInfo().userID);
        }

        @Override
        public void onClick(View v)
        {
            // Tapping a user logs in again as that user, using the current factory name and the
            // stored input password, read under the application lock.
            synchronized (DzApplication.sLock)
            {
                LoginStatus loginStatus = LoginManager.getLoginStatus();
                LoginManager.login(loginStatus.loginResult.factoryName, getUserInfo().username, loginStatus.inputPassword, true);
            }
        }

    }

    /**
     * Top row standing for the factory itself. It is titled with the factory name and counts as
     * current only while the login type is 1.
     */
    class FactoryUserItem extends UserItem
    {

        public FactoryUserItem(FactoryUserInfo factoryUserInfo)
        {
            super(factoryUserInfo);
        }

        public FactoryUserInfo getFactoryUserInfo()
        {
            return (FactoryUserInfo) data;
        }

        @Override
        protected Object getTitle()
        {
            return getFactoryUserInfo().factoryName;
        }

        @Override
        protected boolean isCurrentUser()
        {
            return LoginManager.getLoginType() == 1;
        }

        @Override
        public void onClick(View v)
        {
            synchronized (DzApplication.sLock)
            {
                LoginStatus loginStatus = LoginManager.getLoginStatus();
                // Logs in with the factory name as the user name and no separate factory, reusing
                // the stored input password.
                LoginManager.login(null, getFactoryUserInfo().factoryName, loginStatus.inputPassword, true);
            }
        }
    }
}
