/*
 * Base for dialogs sized as fractions of the screen: show() first displays the window, then
 * resizes and dims it, then calls the subclass's showBaseDialog().
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import com.example.daqsoft.healthpassport.R

/**
 * 基础dialog
 */
abstract class BaseDialog(context: Context, var width: Float = 0.65f//弹出窗口的宽度（屏幕宽度的百分比）
                          , private var mHeight: Float = -1f//弹出窗口的高度
                          ) : Dialog(context, R.style.public_Dialog) {

    override fun show() {
        super.show()
        setWindowSize()
        showBaseDialog()
    }

    private fun setWindowSize() {
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        val params = window!!.attributes
        // Height -1 keeps the window's own height; otherwise it is a fraction of the screen, e.g.
        // 0.5 on a 1920-pixel-tall screen gives 960.
        if (mHeight != -1f) {
            params.height = (dm.heightPixels * mHeight).toInt()
        }
        params.width = (dm.widthPixels * width).toInt()
        params.alpha = 1f
        params.dimAmount = 0.6f
        window!!.attributes = params

    }

    abstract fun showBaseDialog()




}
