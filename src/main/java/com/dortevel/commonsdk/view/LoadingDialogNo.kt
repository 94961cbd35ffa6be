/*
 * Loading dialog that keeps the default window size, starts its loading view on show and stops it
 * on cancel. The caller's calcel flag, false by default, decides whether it can be cancelled while
 * it is shown.
 */
package com.dortevel.commonsdk.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dortevel.commonsdk.R

class LoadingDialogNo : Dialog {

    /**
     * Read on every show, so a change applies from the next show on.
     */
    var calcel: Boolean

    constructor(context: Context, calcel: Boolean = false) : super(context, R.style.public_LoadingDialog) {
        this.calcel = calcel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_load_layout)
        setCanceledOnTouchOutside(CANCELEDONTOUCHOUTSIDE)
    }

    override fun show() {
        super.show()
        // 是否允许取消
        setCancelable(calcel)
        findViewById<DYLoadingView>(R.id.loading_dy_view).start()
    }

    override fun cancel() {
        // 当用户调用取消的时候，可以取消
        setCancelable(true)
        findViewById<DYLoadingView>(R.id.loading_dy_view).stop()
        super.cancel()
    }

    companion object {
        private val CANCEL_ABLE = false // 表示进度对话框不能取消
        private val CANCELEDONTOUCHOUTSIDE = true // 表示点击外部可以取消
    }

}
