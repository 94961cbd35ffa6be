/*
 * Shows a full-screen, bottom-anchored list of payment channels from the bean's setting list and
 * reports the chosen channel to the caller. onCreate sets the layout. initData binds the list to a
 * ConfirmOrderPayConfigAdapter and installs a single-choice toggle on item taps. initClick then
 * wires the two buttons. The selection lives only in each setting's isSelect flag inside the
 * adapter's data, which tv_ok reads back on confirm. The listener gets onSuccess with the channel,
 * or onFiled on cancel.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.ConfirmOrderPayConfigBean
import com.example.daqsoft.healthpassport.mvp.ui.adapter.ConfirmOrderPayConfigAdapter
import com.dortevel.commonsdk.util.ToastUtil
import kotlinx.android.synthetic.main.dialog_confirm_order_pay_config.*

/**
 * 类描述：选择支付的渠道
 */
class ConfirmOrderPayConfigDialog(
        private val mContext: Context,
        private val payConfigBean: ConfirmOrderPayConfigBean,
        private val listener: ConfirmOrderPayConfigDialog.GetDataListener)
    : Dialog(mContext, R.style.public_Dialog) {
    companion object {
        /**
         * True lets a tap outside the window dismiss it, and that path calls no GetDataListener
         * method.
         */
        const val CANCELED_ON_TOUCH_OUTSIDE: Boolean = true
    }

    // Created in initData during onCreate, so it is non-null in every click handler below.
    private var payConfigAdapter: ConfirmOrderPayConfigAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic view references used by initData and initClick resolve against this
        // content view, so it must be set first.
        setContentView(R.layout.dialog_confirm_order_pay_config)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initData()
        initClick()
    }

    interface GetDataListener {
        fun onSuccess(channel: Int)
        fun onFiled()
    }

    private fun initData() {
        payConfigAdapter = ConfirmOrderPayConfigAdapter()
        rc_pay_config.layoutManager = LinearLayoutManager(mContext)
        rc_pay_config.adapter = payConfigAdapter
        payConfigAdapter!!.setNewData(payConfigBean.setting)
        // Finds the highest index currently selected, then toggles. Example with three items and
        // item 1 selected: tapping 1 clears it and leaves none selected, while tapping 2 clears
        // all and selects 2.
        payConfigAdapter!!.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    // Tapping the selected item clears it; otherwise select only the tapped one
                    var lastPosition = -1
                    for (i in 0 until payConfigAdapter!!.data.size) {
                        val setting = payConfigAdapter!!.data[i]
                        if (setting.isSelect) {
                            lastPosition = i
                        }
                    }
                    if (lastPosition == position) {
                        payConfigAdapter!!.data[lastPosition].isSelect = false
                    } else {
                        for (j in 0 until payConfigAdapter!!.data.size) {
                            payConfigAdapter!!.data[j].isSelect = false
                        }
                        payConfigAdapter!!.data[position].isSelect = true
                    }
                    // A whole-list refresh, so both the old and the new rows redraw their
                    // selection state.
                    payConfigAdapter!!.notifyDataSetChanged()
                }

    }

    private fun initClick() {
        tv_cancel.setOnClickListener {
            dismiss()
            listener.onFiled()
        }
        tv_ok.setOnClickListener {
            if (payConfigAdapter != null) {
                // Calls onSuccess once per selected entry; after a tap on an unselected row the
                // handler leaves exactly one selected. With nothing selected no listener method
                // runs, and the dialog still dismisses.
                for (i in 0 until payConfigAdapter!!.data.size) {
                    val setting = payConfigAdapter!!.data[i]
                    if (setting.isSelect) {
                        listener.onSuccess(setting.channel)
                    }
                }
            } else {
                ToastUtil.showShortToast("没有可选择的支付方式")
            }
            dismiss()
        }
    }

    override fun show() {
        super.show()
        window?.apply {
            val attributes = this.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM
            //添加动画
            this.setWindowAnimations(R.style.BottomDialog_Animation)
            // Reassigning the attributes applies the full-size, bottom-gravity layout and the
            // animation to the window that super.show() has just displayed.
            this.attributes = attributes
        }
    }
}
