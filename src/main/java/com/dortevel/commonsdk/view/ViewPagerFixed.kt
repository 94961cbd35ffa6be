/*
 * ViewPager subclass for use in layouts that adds no behaviour; both constructors pass their
 * arguments straight to ViewPager.
 */
package com.dortevel.commonsdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager，在布局中使用
 */
class ViewPagerFixed : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
