package com.dortevel.commonsdk.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 指示器标题：颜色渐变之外，选中的标题为原大小，未选中的缩小到 minScale。
 * Java, so Kotlin callers can write both {@code minScale = x} and {@code setMinScale(x)}.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    // 未选中时的缩放比例
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * enterPercent runs 0..1 while this title becomes the selected one: the scale goes from
     * minScale up to 1, e.g. minScale 0.89 at half way gives 0.945.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * leavePercent runs 0..1 while this title stops being the selected one: 1 down to minScale.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
