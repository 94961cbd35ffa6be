/*
 * Shows a bottom sheet with a StringScrollPicker that holds three options. The picked text goes to
 * GetDataListener.onSuccess when confirm is tapped. Touching outside does not close it, so the
 * dialog ends only through its confirm or cancel button.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.view.StringScrollPicker

/**
 * 选择性别
 */
class ChooseSexDialog
constructor(private val mContext: Context, private val listener: GetDataListener) :
    Dialog(mContext, R.style.public_Dialog) {

    companion object {
        const val CANCELED_ON_TOUCH_OUTSIDE = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choose_sex)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)

        initRc()
        onClick()
    }

    private fun initRc() {
        // The order of this list is the order in which the picker shows the options.
        val titles: ArrayList<String> = arrayListOf("男", "女", "保密")
        findViewById<StringScrollPicker>(R.id.picker_horizontal).putData(titles)
    }

    private fun onClick() {
        //确定
        this.findViewById<TextView>(R.id.tv_sure)
            .setOnClickListener {
                this.dismiss()
                // The picker's selection is read after dismiss(). Cancel, by contrast, closes
                // without calling the listener at all.
                listener.onSuccess((findViewById<StringScrollPicker>(R.id.picker_horizontal)).selectedItem.toString())
            }

        //取消
        this.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener {
                this.dismiss()
            }

    }

    override fun show() {
        super.show()
        if (window != null) {
            val dialogWindow = window as Window
            val lp = dialogWindow.attributes
            // Full width and height, bottom gravity and BottomDialog_Animation together make the
            // window act as a sheet anchored to the bottom of the screen.
            lp.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
            window!!.setWindowAnimations(R.style.BottomDialog_Animation)
            window!!.attributes = lp
        }
    }

    interface GetDataListener {
        fun onSuccess(name: String)
        fun onFiled()
    }


}
