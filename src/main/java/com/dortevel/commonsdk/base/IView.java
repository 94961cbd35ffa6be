package com.dortevel.commonsdk.base;

import android.content.Context;

/**
 * MVPArms IView plus the view's context. A Java interface, so Kotlin callers may use both
 * getBContext() and the property form bContext.
 */
public interface IView extends com.jess.arms.mvp.IView {

    Context getBContext();
}
