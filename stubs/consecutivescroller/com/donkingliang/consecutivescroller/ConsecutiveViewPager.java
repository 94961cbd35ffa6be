// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller): the members this app calls, written from its callers.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that, inside a ConsecutiveScrollerLayout, is as tall as that layout less the adjust
 * height (the height of what stays above it, e.g. the tab bar).
 */
public class ConsecutiveViewPager extends ViewPager {
    private int mAdjustHeight;

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdjustHeight(int adjustHeight) {
        mAdjustHeight = adjustHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            for (ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof ConsecutiveScrollerLayout) {
                    int height = Math.max(0, ((ConsecutiveScrollerLayout) p).getViewportHeight() - mAdjustHeight);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                    break;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
