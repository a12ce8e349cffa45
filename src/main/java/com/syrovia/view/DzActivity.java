/*
 * Base activity that carries a Listener from the code that starts it to the new instance, then
 * reports lifecycle and result events to that Listener. A starter stores the Listener in the
 * static pendingListener just before startActivity, and onCreate moves it into the instance field
 * and clears the slot, so nothing travels in the Intent. Results reach the Listener as onOk or
 * onCancel according to the activity's result code, which onDestroy checks one last time. The
 * class also drives the views inside R.id.title_main, tints the system bars from config and the
 * title bar color, and sends back presses to popups, then the fragment back stack, then
 * finishBack.
 */
package com.syrovia.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.ActionMode.Callback;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrovia.common.ActivityTracker;
import com.syrovia.common.DzApplication;
import com.syrovia.common.DzConfig;
import com.syrovia.common.DzLogger;
import com.syrovia.common.ReflectUtils;

/**
 * 封装的通用Activity组件
 */
@SuppressLint({
                      "HandlerLeak", "NewApi"
              })
public abstract class DzActivity extends FragmentActivity implements OnClickListener
{
    // The lifecycle traces below print only when log.isEnabled() is true, so their formatting is
    // skipped otherwise.
    public static final DzLogger log = DzLogger.getLogger("DzActivity");

    // Hooks with empty defaults, so a caller overrides only the events it needs; onProgress
    // returns false by default, which DelegatingListener reads as "not handled".
    public static class Listener
    {
        public void onPostCreate(DzActivity activity, Bundle savedInstanceState)
        {}

        public void onResume(DzActivity activity)
        {}

        public void onPrevDestroy(DzActivity activity)
        {}

        public boolean onProgress(Activity activity, Object data)
        {
            return false;
        }

        public void onOk(Activity activity, Object data)
        {}

        public void onCancel(Activity activity)
        {}

        public void onResult(Activity activity, int requestCode, int resultCode, Intent data)
        {}
    }

    // Listener chain: each hook first runs this level's own behaviour through super, then passes
    // the same arguments to next when next is non-null; a subclass that overrides a hook and calls
    // super keeps the forwarding.
    public static class DelegatingListener extends Listener
    {
        /**
         * Following listener in the chain; null ends it.
         */
        protected final Listener next;

        public DelegatingListener(Listener next)
        {
            this.next = next;
        }

        @Override
        public void onPostCreate(DzActivity activity, Bundle savedInstanceState)
        {
            super.onPostCreate(activity, savedInstanceState);
            if (next != null)
            {
                next.onPostCreate(activity, savedInstanceState);
            }
        }

        @Override
        public void onResume(DzActivity activity)
        {
            super.onResume(activity);
            if (next != null)
            {
                next.onResume(activity);
            }
        }

        @Override
        public void onPrevDestroy(DzActivity activity)
        {
            super.onPrevDestroy(activity);
            if (next != null)
            {
                next.onPrevDestroy(activity);
            }
        }

        @Override
        public boolean onProgress(Activity activity, Object data)
        {
            // next is asked even when this level already returned true, so both see the event; the
            // result is true if either side returned true, e.g. super false and next true gives
            // true.
            boolean ret = super.onProgress(activity, data);
            if (next != null && next.onProgress(activity, data))
            {
                ret = true;
            }
            return ret;
        }

        @Override
        public void onOk(Activity activity, Object data)
        {
            super.onOk(activity, data);
            if (next != null)
            {
                next.onOk(activity, data);
            }
        }

        @Override
        public void onCancel(Activity activity)
        {
            super.onCancel(activity);
            if (next != null)
            {
                next.onCancel(activity);
            }
        }

        @Override
        public void onResult(Activity activity, int requestCode, int resultCode, Intent data)
        {
            super.onResult(activity, requestCode, resultCode, data);
            if (next != null)
            {
                next.onResult(activity, requestCode, resultCode, data);
            }
        }
    }

    /**
     * 启动Activity的统一接口
     *
     * @param activityClass 从context启动到activityClass对应的Activity
     * @param context   Activity本身或者可用的Context对象
     * @param listener  需要传给Activity的Listener对象，可以为null
     */
    public static void startActivityWithListener(Class<?> activityClass, Context context, Listener listener)
    {
        // 创建Intent对象
        Intent intent = new Intent();
        // 设置要启动的Activity的完整类名
        intent.setClass(context, activityClass);
        // 启动Intent，Listener不需要保存到Intent中！
        startActivityIntent(intent, context, listener);
    }

    /**
     * 启动Intent
     *
     * @param intent    Activity调用的Intent对象
     * @param context   Activity本身或者可用的Context对象
     * @param listener  需要传给Activity的Listener对象，可以为null
     */
    public static void startActivityIntent(Intent intent, Context context, Listener listener)
    {
        // 暂存Listener对象
        setPendingListener(listener);
        // 调用启动接口
        context.startActivity(intent);
    }

    /**
     * 设置暂存的Listener对象
     *
     * @param listener  需要保存的Listener对象
     */
    protected static void setPendingListener(Listener listener)
    {
        // Single static slot: a second call before the started activity's onCreate replaces the
        // first Listener, and only a DzActivity's onCreate empties it, so a listener stored for an
        // intent that opens some other activity waits for the next DzActivity created.
        pendingListener = listener;
    }

    /**
     * 事件接收接口
     */
    public Listener listener;
    /** 系统状态栏着色助手 */
    protected SystemBarTint   systemBarTint  = null;
    /** Popup显示辅助类 */
    protected DzPopupViews    popupViews;
    /** 用户自定义资源对象 */
    protected Resources       cachedResources;

    // Filled lazily by isIosStyle and never reset, so the answer reflects the layout present at
    // the first successful lookup.
    protected int             iosStyleState; // 0, 1=yes, 2=no

    // Shared by all DzActivity instances; written by setPendingListener, then moved into listener
    // and set back to null in onCreate.
    protected static Listener pendingListener;

    // Reads Activity's private mResultCode through reflection, since Activity offers no public
    // getter; finishOk, finishCancel and onDestroy compare it with RESULT_CANCELED, the value the
    // code holds before any setResult call.
    public int getResultCode()
    {
        // 通过反射读取Activity内部的结果码
        return ReflectUtils.getFieldValue(DzActivity.class, this, "mResultCode", 0);
    }

    /** 成功结果对应的处理接口 */
    public void finishOk(Object data)
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onOk(..)", getClass().getSimpleName());
        }
        // Only an untouched result is raised to RESULT_OK; a code set earlier with setResult, for
        // example 5, is kept. The method does not call finish(), and once the code differs from
        // RESULT_CANCELED, onDestroy no longer reports onCancel.
        if (getResultCode() == Activity.RESULT_CANCELED)
        {
            setResult(Activity.RESULT_OK);
        }
        if (listener != null)
        {
            listener.onOk(this, data);
        }
    }

    /** 取消结果对应的处理接口 */
    public void finishCancel()
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onCancel()", getClass().getSimpleName());
        }
        // Forces RESULT_CANCELED so the caller sees a cancel even after finishOk; when onDestroy
        // calls this the code is already RESULT_CANCELED, so only the listener is told.
        if (getResultCode() != Activity.RESULT_CANCELED)
        {
            setResult(Activity.RESULT_CANCELED);
        }
        if (listener != null)
        {
            listener.onCancel(this);
        }
    }

    // Below KitKat, where translucent system bars don't exist, it does nothing and returns false.
    // The SystemBarTint helper is built once and reused until onCreate or onDestroy clears it; any
    // Throwable from it is logged and turns into false.
    public boolean setTranslucentSystemBar(int statusBarColor, int navigationBarColor)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
        {
            return false;
        }
        try
        {
            if (systemBarTint == null)
            {
                systemBarTint = new SystemBarTint(this, true, true);
            }
            systemBarTint.apply(this, statusBarColor, navigationBarColor);
            return true;
        }
        catch (Throwable e)
        {
            log.e("", "%s.setTranslucentSystemBar() failed!", DzActivity.this.getClass().getSimpleName());
        }
        return false;
    }

    public boolean applyTranslucentBars()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
        {
            return false;
        }
        try
        {
            // The status bar takes the title bar's color when the dzview_translucent_statusbar
            // setting is true, otherwise it is transparent.
            int statusColor = DzConfig.getBoolean(R.string.dzview_translucent_statusbar, true) ? getTitleBarColor() : Color.TRANSPARENT;
            int naviColor;
            // Navigation bar: No gives transparent, Yes gives the bottom bar color, Triple copies
            // the status color. With the title bar at 0xFF3366CC, status setting true and
            // navigation at Triple, both bars get 0xFF3366CC; with status false, Triple makes both
            // transparent.
            switch (DzConfig.getTripleState(R.string.dzview_translucent_navigationbar, DzConfig.TripleState.Triple))
            {
            case No:
                naviColor = Color.TRANSPARENT;
                break;
            case Yes:
                naviColor = getBottomBarColor();
                break;
            case Triple:
                naviColor = statusColor;
                break;
            default:
                naviColor = Color.TRANSPARENT;
            }
            return setTranslucentSystemBar(statusColor, naviColor);
        }
        catch (Throwable e)
        {
            log.e("", "%s.setTranslucentSystemBar() failed!", this.getClass().getSimpleName());
        }
        return false;
    }

    // Uses the background of the title_main container itself (findTitleView(0)) when it is a plain
    // ColorDrawable; any other drawable, or no title bar at all, falls back to
    // R.color.background_titlebar.
    protected int getTitleBarColor()
    {
        // main_titlebar的背景
        View titleView = findTitleView(0);
        if (titleView != null)
        {
            Drawable d = titleView.getBackground();
            if (d instanceof ColorDrawable)
            {
                return ((ColorDrawable) d).getColor();
            }
        }
        return getResources().getColor(R.color.background_titlebar);
    }

    protected int getBottomBarColor()
    {
        return getResources().getColor(R.color.background_bottombar);
    }

    // Resolves resources once per instance: ResourcesHolder's object wins when non-null, otherwise
    // the activity's own; after the first call the cached object is returned without asking either
    // source again.
    @Override
    public Resources getResources()
    {
        Resources res;
        if (cachedResources != null)
        {
            res = cachedResources;
        }
        else if ((cachedResources = res = ResourcesHolder.getResources()) != null)
        {
            // OK find
        }
        else
        {
            res = super.getResources();
            cachedResources = res;
        }
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Each instance starts without a tint helper, so onWindowFocusChanged reapplies nothing
        // until onAttachedToWindow has created one.
        systemBarTint = null;

        // Takes the Listener stored just before startActivity and empties the slot so the next
        // activity doesn't receive it as well. An instance the system recreates itself, e.g. after
        // rotation, gets whatever the slot holds at that moment, normally null.
        listener = pendingListener;
        pendingListener = null;

        // Keeps the soft keyboard hidden on entry and stops the window from resizing or panning
        // for it.
        getWindow().setSoftInputMode(
                                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (log.isEnabled())
        {
            log.print("", "%s.onCreate()", getClass().getSimpleName());
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // Set up a listener to handle the back button click.
        setupTitleLeft(savedInstanceState);

        // Runs after onCreate and onStart, so the listener sees the content view subclasses set in
        // onCreate.
        if (listener != null)
        {
            listener.onPostCreate(this, savedInstanceState);
        }
    }

    // Hooks the left title area to onTitleLeftClick. A view that is already clickable, for example
    // one given a listener or android:clickable in its layout, keeps its own handling.
    protected void setupTitleLeft(Bundle savedInstanceState)
    {
        View v = findTitleView(R.id.title_main_left);
        if (v != null && !v.isClickable())
        {
            v.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onTitleLeftClick(v);
                }
            });
        }
    }

    @Override
    protected void onStart()
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onStart()", getClass().getSimpleName());
        }
        DzApplication.checkForegroundDelayed(100L);
        super.onStart();
    }

    @Override
    protected void onResume()
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onResume()", getClass().getSimpleName());
        }
        super.onResume();

        // The listener hears onResume only after the superclass has finished resuming.
        if (listener != null)
        {
            listener.onResume(this);
        }
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
    }

    @Override
    protected void onRestart()
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onRestart()", getClass().getSimpleName());
        }
        super.onRestart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onSaveInstanceState(..)", getClass().getSimpleName());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onRestoreInstanceState(..)", getClass().getSimpleName());
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color)
    {
        super.onTitleChanged(title, color);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Applies bar tinting once the window is attached; this is where systemBarTint is first
        // created.
        applyTranslucentBars();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachFragment(Fragment childFragment)
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onAttachFragment.v4()", getClass().getSimpleName());
        }
        // ActivityTracker is refreshed before the superclass attaches the fragment, as onPause
        // refreshes it before pausing.
        ActivityTracker.refresh(this);
        super.onAttachFragment(childFragment);
    }

    protected void onResumeFragments()
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onResumeFragments()", getClass().getSimpleName());
        }
    }

    @Override
    public void onBackPressed()
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onBackPressed()", getClass().getSimpleName());
        }
        // Back goes first to an open popup, then pops the fragment back stack, and leaves through
        // finishBack only when neither applies; a subclass overriding finishBack changes just that
        // last case.
        if (popupViews != null && popupViews.handleBack())
        {
            /* handled */
        }
        else if (getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            super.onBackPressed();
        }
        else
        {
            finishBack();
        }
    }

    // Calls FragmentActivity's back handling directly, skipping the popup check in onBackPressed.
    public void finishBack()
    {
        // 倒回应含有Back效果
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onActivityResult(%d, %d, ..)", getClass().getSimpleName(), requestCode, resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities started here reach the listener after the superclass has
        // dispatched them.
        if (listener != null)
        {
            listener.onResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause()
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onPause()", getClass().getSimpleName());
        }
        ActivityTracker.refresh(this);
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onStop()", getClass().getSimpleName());
        }
        DzApplication.checkForegroundDelayed(100L);
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onDestroy()", getClass().getSimpleName());
        }
        // A code still at RESULT_CANCELED means neither finishOk nor a setResult with another code
        // ran, so the listener gets onCancel here, before onPrevDestroy. This also runs when the
        // system destroys the instance for recreation, so a listener can receive onCancel then;
        // the listener is dropped afterwards so no later callback reaches it.
        if (getResultCode() == Activity.RESULT_CANCELED)
        {
            finishCancel();
        }
        if (listener != null)
        {
            listener.onPrevDestroy(this);
        }
        systemBarTint = null;
        listener = null;
        super.onDestroy();
    }

    // Answers whether the layout contains R.id.title_main_ios and caches 1 or 2 in iosStyleState;
    // if the lookup throws, the state stays 0 and the next call tries again.
    public boolean isIosStyle()
    {
        if (iosStyleState == 0)
        {
            try
            {
                iosStyleState = (ViewUtils.findView(this, R.id.title_main_ios) != null ? 1 : 2);
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
        return iosStyleState == 1;
    }

    // Looks through at most one ContextWrapper layer: a DzActivity itself, or a wrapper whose base
    // context is one; deeper nesting and null give false. The DzActivity test must stay first
    // because an Activity is itself a ContextWrapper.
    public static boolean isIosStyleContext(Context context)
    {
        if (context == null)
        {
            return false;
        }

        if (context instanceof DzActivity)
        {
            return ((DzActivity) context).isIosStyle();
        }
        else if (context instanceof ContextWrapper)
        {
            Context ctx = ((ContextWrapper) context).getBaseContext();
            if (ctx instanceof DzActivity)
            {
                return ((DzActivity) ctx).isIosStyle();
            }
        }
        return false;
    }

    @Override
    public void onClick(View v)
    {
        if (log.isEnabled())
        {
            log.print("", "%s.onClick(%d)", getClass().getSimpleName(), v != null ? v.getId() : 0);
        }
    }

    // Follows the back key path, so an open popup or the fragment back stack is handled before the
    // activity finishes.
    public void onTitleLeftClick(View v)
    {
        onBackPressed();
    }

    public void onTitleOptionClick(View v)
    {}

    public void onTitleOption2Click(View v)
    {}

    @Override
    public void setTitle(final CharSequence title)
    {
        setTitleObject(title);
    }

    @Override
    public void setTitle(final int titleId)
    {
        setTitleObject(Integer.valueOf(titleId));
    }

    // Integer values are resource ids: setTitle(int) boxes its id so it reaches
    // super.setTitle(int) instead of showing the number, while other objects use toString(). The
    // same object then goes to ViewUtils.setText together with the title_mainname view, which may
    // be null.
    public void setTitleObject(Object title)
    {
        // 1. 设置系统标题
        if (title == null)
        {
            super.setTitle(null);
        }
        else if (title instanceof Integer)
        {
            super.setTitle(((Integer) title).intValue());
        }
        else
        {
            super.setTitle(title.toString());
        }

        // 2. 设置自定义标题
        TextView textView = (TextView) findTitleView(R.id.title_mainname);
        ViewUtils.setText(textView, title);
    }

    public void setTitleIcon(Object resource)
    {
        setTitleIconWithListener(resource, null);
    }

    // Shows the resource in the ImageView title_mainicon or, when the layout has none, as text in
    // title_backtext, hiding the view when ViewUtils reports nothing was set. The listener goes on
    // the whole title_main_left area when it exists, else on the shown view, and only when that
    // view ended up visible; a null listener leaves existing click handling alone.
    public void setTitleIconWithListener(Object resource, OnClickListener listener)
    {
        View vi = findTitleView(R.id.title_mainicon);
        if (vi != null)
        {
            vi.setVisibility(ViewUtils.setImage((ImageView) vi, resource) ? View.VISIBLE : View.GONE);
        }
        else
        {
            vi = findTitleView(R.id.title_backtext);
            if (vi != null)
            {
                vi.setVisibility(ViewUtils.setIconText((TextView) vi, resource) ? View.VISIBLE : View.GONE);
            }
        }

        if (listener != null && vi != null && vi.getVisibility() == View.VISIBLE)
        {
            View v = findTitleView(R.id.title_main_left);
            if (v == null)
            {
                v = vi;
            }
            v.setOnClickListener(listener);
        }
    }

    public void setTitleText(Object resource)
    {
        setTitleObject(resource);
    }

    // Same scheme as setTitleIconWithListener for the right side: title_opticon first, then
    // title_opttext, with the listener on title_option or on the shown view.
    public void setTitleOptionIcon(Object resource, OnClickListener listener)
    {
        View vi = findTitleView(R.id.title_opticon);
        if (vi != null)
        {
            vi.setVisibility(ViewUtils.setImage((ImageView) vi, resource) ? View.VISIBLE : View.GONE);
        }
        else
        {
            vi = findTitleView(R.id.title_opttext);
            if (vi != null)
            {
                vi.setVisibility(ViewUtils.setIconText((TextView) vi, resource) ? View.VISIBLE : View.GONE);
            }
        }

        if (listener != null && vi != null && vi.getVisibility() == View.VISIBLE)
        {
            View v = findTitleView(R.id.title_option);
            if (v == null)
            {
                v = vi;
            }
            v.setOnClickListener(listener);
        }
    }

    public void setTitleOptionText(Object resource)
    {
        setTitleOptionTextWithListener(resource, null);
    }

    // Text-only variant: sets title_opttext and hides it when nothing was set, with no fallback to
    // the option icon.
    public void setTitleOptionTextWithListener(Object resource, OnClickListener listener)
    {
        TextView textView = (TextView) findTitleView(R.id.title_opttext);
        View vi = textView;
        if (vi != null)
        {
            textView.setVisibility(ViewUtils.setText(textView, resource) ? View.VISIBLE : View.GONE);
        }

        if (listener != null && vi != null && vi.getVisibility() == View.VISIBLE)
        {
            View v = findTitleView(R.id.title_option);
            if (v == null)
            {
                v = vi;
            }
            v.setOnClickListener(listener);
        }
    }

    // Changes only the option text view; the icon and the title_option container are untouched.
    public void setTitleOptionEnabled(boolean enable)
    {
        TextView view = (TextView) findTitleView(R.id.title_opttext);
        if (view != null)
        {
            view.setEnabled(enable);
        }
    }

    // Searches only inside the title_main container, so ids elsewhere aren't found; a viewId of 0
    // returns the container itself, and a layout without title_main gives null for any id.
    public View findTitleView(int viewId)
    {
        View ti = ViewUtils.findView(this, R.id.title_main);
        if (ti == null)
        {
            return null;
        }
        if (viewId != 0)
        {
            ti = ViewUtils.findChildView(ti, viewId);
        }
        return ti;
    }

    // Builds the popup helper on the first non-null item and reuses it; onBackPressed asks this
    // same helper first.
    public boolean showPopup(DzPopupViews.PopupItem item)
    {
        if (item == null)
        {
            return false;
        }
        if (popupViews == null)
        {
            popupViews = new DzPopupViews(this);
        }
        return popupViews.show(item);
    }

    // Returns true when the popup helper dismisses the popup tied to r; otherwise r is handed to
    // PopupCallbacks.run and false is returned, including when no popup was ever shown.
    public boolean removePopupCallback(Runnable r)
    {
        if (popupViews != null && popupViews.dismiss(r))
        {
            return true;
        }
        PopupCallbacks.run(r);
        return false;
    }

    // ===============================================================================

    @Override
    public void onActionModeFinished(ActionMode mode)
    {
        // The overrides from here on forward to the superclass unchanged, except
        // onWindowFocusChanged.
        super.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode)
    {
        super.onActionModeStarted(mode);
    }

    @Override
    protected void onApplyThemeResource(Theme theme, int resid, boolean first)
    {
        super.onApplyThemeResource(theme, resid, first);
    }

    @Override
    protected void onChildTitleChanged(Activity childActivity, CharSequence title)
    {
        super.onChildTitleChanged(childActivity, title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onContentChanged()
    {
        super.onContentChanged();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        return super.onContextItemSelected(item);
    }

    @Override
    public void onContextMenuClosed(Menu menu)
    {
        super.onContextMenuClosed(menu);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public CharSequence onCreateDescription()
    {
        return super.onCreateDescription();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreateNavigateUpTaskStack(TaskStackBuilder builder)
    {
        super.onCreateNavigateUpTaskStack(builder);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu)
    {
        return super.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId)
    {
        return super.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas)
    {
        return super.onCreateThumbnail(outBitmap, canvas);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs)
    {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        return super.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu)
    {
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onNavigateUpFromChild(Activity child)
    {
        return super.onNavigateUpFromChild(child);
    }

    @Override
    public boolean onNavigateUp()
    {
        return super.onNavigateUp();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu)
    {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu)
    {
        super.onPanelClosed(featureId, menu);
    }

    @Override
    @Deprecated
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    @Deprecated
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args)
    {
        super.onPrepareDialog(id, dialog, args);
    }

    @Override
    public void onPrepareNavigateUpTaskStack(TaskStackBuilder builder)
    {
        super.onPrepareNavigateUpTaskStack(builder);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu)
    {
        return super.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onProvideAssistData(Bundle state)
    {
        super.onProvideAssistData(state);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance()
    {
        return super.onRetainCustomNonConfigurationInstance();
    }

    @Override
    public boolean onSearchRequested()
    {
        return super.onSearchRequested();
    }

    @Override
    public void onUserInteraction()
    {
        super.onUserInteraction();
    }

    @Override
    public void onWindowAttributesChanged(LayoutParams params)
    {
        super.onWindowAttributesChanged(params);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus the bar colors are reapplied only if a tint helper exists, so below
        // KitKat, or before the first apply, nothing happens here.
        if (hasFocus)
        {
            if (systemBarTint != null)
            {
                applyTranslucentBars();
            }
        }
    }

    @Override
    public ActionMode onWindowStartingActionMode(Callback callback)
    {
        return super.onWindowStartingActionMode(callback);
    }
}
