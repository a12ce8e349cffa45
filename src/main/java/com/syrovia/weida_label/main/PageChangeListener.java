/*
 * Connects the view pager to the editor. A newly selected page goes to selectPage with true, and
 * the scroll state is forwarded as an active or inactive setting. Scroll offsets are ignored.
 */
package com.syrovia.weida_label.main;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final EditorActivity activity;

    PageChangeListener(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onPageSelected(int index) {
        this.activity.selectPage(index, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The activity counts as active while the pager is dragging or settling.
        this.activity.setActive(state != ViewPager.SCROLL_STATE_IDLE);
    }
}
