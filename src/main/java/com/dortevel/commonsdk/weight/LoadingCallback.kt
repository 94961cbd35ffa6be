/*
 * LoadSir loading state: onCreateView returns the layout resource id that LoadSir inflates while
 * content is loading.
 */
package com.dortevel.commonsdk.weight

import com.dortevel.commonsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * loadSir 状态：加载中，布局中 R.id.loading_dy_view 为加载动画
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.public_layout_loading
    }
}
