/*
 * LoadSir error state: onCreateView returns the layout resource that LoadSir inflates when a load
 * fails.
 */
package com.dortevel.commonsdk.weight

import com.dortevel.commonsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * loadSir 状态：加载失败，布局中 R.id.error_text 显示错误信息
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.public_layout_error
    }
}
