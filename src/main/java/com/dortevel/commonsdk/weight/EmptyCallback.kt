/*
 * LoadSir empty-data state: onCreateView returns the layout resource that LoadSir inflates for
 * this state.
 */
package com.dortevel.commonsdk.weight

import com.dortevel.commonsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * loadSir 状态：空数据
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.public_layout_empty
    }
}
