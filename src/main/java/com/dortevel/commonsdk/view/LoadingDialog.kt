/*
 * Loading dialog that starts its animated loading view when shown and stops it when cancelled.
 * onCreate sets the layout; show then widens the window to the screen width with a 0.6 dim behind
 * it and switches off cancelling; cancel switches cancelling back on before stopping the animation
 * and closing.
 */
package com.dortevel.commonsdk.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import com.dortevel.commonsdk.R

class LoadingDialog : Dialog {

    constructor(context: Context) : super(context, R.style.public_LoadingDialog)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_load_layout)
        setCanceledOnTouchOutside(CANCELEDONTOUCHOUTSIDE)
    }

    override fun show() {
        super.show()
        // Runs after super.show so that the attributes are applied to the window that is now
        // showing.
        setWindowSize()
        // 用户再次点击不能取消
        setCancelable(CANCEL_ABLE)
        // super.show runs onCreate on the first show, so the view from the layout exists at this
        // point.
        findViewById<DYLoadingView>(R.id.loading_dy_view).start()
    }

    override fun cancel() {
        // 当用户调用取消的时候，可以取消
        setCancelable(true)
        findViewById<DYLoadingView>(R.id.loading_dy_view).stop()
        super.cancel()
    }

    // 控制窗口的大小
    private fun setWindowSize() {
        // 获取窗口对象及参数对象
        val dialogWindow = window
        //获取窗口当前设置
        val lp = dialogWindow!!.attributes
        // 获取屏幕尺寸
        val dm = DisplayMetrics()
        //获取窗口管理器
        val wm = dialogWindow!!.windowManager
        //默认获取
        wm.defaultDisplay.getMetrics(dm)
        //屏幕宽度
        val width = dm.widthPixels

        // 宽度设置为屏幕的宽
        lp.width = (width * 1).toInt()
        // 透明度, 1表示不透明的
        lp.alpha = 1.0f
        // 设置窗口的背景，以及亮度，  0~1.0变黑
        lp.dimAmount = 0.6f
        //将属性设置给窗体
        dialogWindow!!.attributes = lp
    }

    /**
     * Fixed flags that show and onCreate pass to the dialog.
     */
    companion object {
        private val CANCEL_ABLE = false // 表示进度对话框不能取消
        private val CANCELEDONTOUCHOUTSIDE = true // 表示点击外部可以取消
    }

}
