/*
 * On each size change, sizes the template list's pager bar to the width of the local radio button.
 * Only when that width changed does it apply new layout params and re-select the page at the
 * static page index, passing false.
 */
package com.syrovia.weida_label.main;

import android.widget.FrameLayout;

import com.syrovia.view.DzFrameLayout;

class TemplateListLayoutListener implements DzFrameLayout.OnSizeChangedListener {
    final TemplateListActivity activity;

    TemplateListLayoutListener(TemplateListActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onSizeChanged(FrameLayout view, int w, int h, int oldw, int oldh) {
        // The width is stored on the activity even when unchanged, so later reads see the latest
        // measure.
        this.activity.pagerBarWidth = this.activity.localRadio.getWidth();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.activity.pagerBar.getLayoutParams();
        if (lp.width != this.activity.pagerBarWidth) {
            lp.width = this.activity.pagerBarWidth;
            this.activity.pagerBar.setLayoutParams(lp);
            this.activity.selectPage(TemplateListActivity.pageIndex, false);
        }
    }
}
