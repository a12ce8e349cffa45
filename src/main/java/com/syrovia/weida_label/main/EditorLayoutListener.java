/*
 * On each size change, sizes the pager bar to the width of the first pager radio button. Only when
 * that width differs from the current layout width does it apply new layout params and re-select
 * the current page, passing false.
 */
package com.syrovia.weida_label.main;

import android.widget.FrameLayout;

import com.syrovia.view.DzFrameLayout;

class EditorLayoutListener implements DzFrameLayout.OnSizeChangedListener {
    final EditorActivity activity;

    EditorLayoutListener(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onSizeChanged(FrameLayout view, int w, int h, int oldw, int oldh) {
        // The width is stored on the activity even when it is unchanged, so readers of
        // pagerBarWidth always see the latest measure.
        this.activity.pagerBarWidth = this.activity.pagerRadios[0].getWidth();
        FrameLayout.LayoutParams pagerParams = (FrameLayout.LayoutParams) this.activity.pagerBar.getLayoutParams();
        if (pagerParams.width != this.activity.pagerBarWidth) {
            pagerParams.width = this.activity.pagerBarWidth;
            this.activity.pagerBar.setLayoutParams(pagerParams);
            this.activity.selectPage(this.activity.currentPage, false);
        }
    }
}
