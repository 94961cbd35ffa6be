/*
 * Shows a fixed-width update dialog with the new version name and a list of update notes, both
 * taken from an AppUpdateBean. Outside taps and the back key are both disabled. When is_force is 1
 * the cancel button is hidden, leaving the update button as the only way out. The update button
 * dismisses and then calls listener.onSuccess, while cancel only dismisses and calls nothing.
 */
package com.example.daqsoft.healthpassport.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.AppUpdateBean
import com.example.daqsoft.healthpassport.mvp.ui.adapter.AppCheckAdapter
import com.dortevel.commonsdk.util.UIUtils

import kotlinx.android.synthetic.main.dialog_app_update.*

class AppUpdateDialog(private val mContext: Context,
                      private val updateBean: AppUpdateBean,
                      private val listener: GetDataListener
) :
        Dialog(mContext, R.style.public_Dialog) {

    private var checkAdapter: AppCheckAdapter? = null

    companion object {
        const val CANCELED_ON_TOUCH_OUTSIDE = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_app_update)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        // This also blocks closing with the back key, not only with outside taps.
        setCancelable(false)
        initData()
        initClick()
    }

    private fun initData() {
        tv_version.text = updateBean.cur_version
        // A forced update cannot be dismissed
        if (updateBean.is_force == 1) {
            tv_cancel.visibility = View.GONE
        } else {
            tv_cancel.visibility = View.VISIBLE
        }
        checkAdapter = AppCheckAdapter()
        rc_check_explain.layoutManager = LinearLayoutManager(mContext)
        rc_check_explain.adapter = checkAdapter
        checkAdapter!!.setNewData(updateBean.update_msg)
    }

    private fun initClick() {
        tv_update.setOnClickListener {
            // Dismiss is requested before the callback, so the listener runs after the dialog has
            // been asked to close.
            dismiss()
            listener.onSuccess()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun show() {
        super.show()
        if (window != null) {
            val lp: WindowManager.LayoutParams = window!!.attributes
            // Width is 341dp converted to pixels, the same as the agreement dialog; the height is
            // left to the layout.
            lp.width = UIUtils.dip2px(mContext, 341f)
            window!!.attributes = lp
        }
    }

    interface GetDataListener{
        fun onSuccess()

        fun onFiled()
    }

}
