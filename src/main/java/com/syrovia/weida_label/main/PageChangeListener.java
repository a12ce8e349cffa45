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
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The activity counts as active while the pager is dragging or settling; state 0 means
        // idle.
        this.activity.setActive(state != 0);
    }
}
