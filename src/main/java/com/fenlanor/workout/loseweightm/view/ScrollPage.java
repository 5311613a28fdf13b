/*
 * Works out the page from the horizontal scroll offset on every scroll change, and reports it only
 * when it differs from the last page reported.
 */
package com.fenlanor.workout.loseweightm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontally scrolled row of pages, each as wide as the view. The listener is told the index
 * of the page shown whenever it changes.
 */
public class ScrollPage extends HorizontalScrollView {
    private OnPageChangeListener listener;
    /**
     * This starts at 0, so the first page is not reported until another page has been shown.
     */
    private int page;

    public interface OnPageChangeListener {
        void onPageChange(int position);
    }

    public ScrollPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getWidth() == 0) {
            return;
        }
        // Rounds to the nearest page: a width of 1080 and an offset of 600 give (600 + 540) / 1080
        // = 1.
        int shown = (l + getWidth() / 2) / getWidth();
        if (shown != page) {
            page = shown;
            if (listener != null) {
                listener.onPageChange(page);
            }
        }
    }
}
