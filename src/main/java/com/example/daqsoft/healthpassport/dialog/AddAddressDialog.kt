/*
 * Shows a full-screen bottom dialog in which the user picks a province, then a city, then a county
 * from one list that is refilled after each pick. Each tap fills the first label still showing the
 * placeholder and stores the tapped item's id. It then calls getAddress to load that item's
 * children, with a blocking progress dialog shown meanwhile. The county pick posts an
 * UpdateAddressEvent with the joined names and stored ids, then dismisses.
 */
package com.example.daqsoft.healthpassport.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.ChooseAddressListBean
import com.example.daqsoft.healthpassport.mvp.model.event.UpdateAddressEvent
import com.example.daqsoft.healthpassport.mvp.ui.adapter.AddAddressAdapter
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.dortevel.commonsdk.base.IView
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil

import kotlinx.android.synthetic.main.dialog_add_address.*

import org.greenrobot.eventbus.EventBus

class AddAddressDialog(private val mContext: Context,
                       private val addressBean: ChooseAddressListBean) :
        Dialog(mContext, R.style.public_Dialog) {
    /**
     * Holds whichever level was loaded last, so a tap position always indexes the list currently
     * on screen.
     */
    private var addressAdapter: AddAddressAdapter? = null
    /**
     * The three ids stay 0 until their level is picked and are only read when the county pick
     * builds the event.
     */
    private var provinceId = 0
    private var cityId = 0
    private var countyId = 0
    /**
     * Progress dialog for each area request; it cannot be closed by touch, so the list cannot be
     * tapped while a load is pending.
     */
    private var mEditDialog: CustomEditDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initRc and onClick use the synthetic view
        // references.
        setContentView(R.layout.dialog_add_address)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        mEditDialog = CustomEditDialog(mContext, "请求中")
        mEditDialog!!.setCanceledOnTouch(false)
        initRc()
        onClick()
    }

    private fun initRc() {
        addressAdapter = AddAddressAdapter()
        rc_address.layoutManager = LinearLayoutManager(mContext)
        rc_address.adapter = addressAdapter
        addressAdapter!!.setNewData(addressBean)
        // Selection goes province -> city -> county; the first level still unset takes the tapped item
        addressAdapter!!.setOnItemClickListener { _, _, position ->
            if (tv_province.text == "请选择") {
                view_city.visibility = View.VISIBLE
                tv_city.visibility = View.VISIBLE
                tv_province.text = addressAdapter!!.data[position].name
                view_province.visibility = View.INVISIBLE
                provinceId = addressAdapter!!.data[position].id
                getAddress(position)
            } else if (tv_province.text != "请选择" && tv_city.text == "请选择") {
                tv_city.text = addressAdapter!!.data[position].name
                cityId = addressAdapter!!.data[position].id
                view_city.visibility = View.INVISIBLE
                view_county.visibility = View.VISIBLE
                tv_county.visibility = View.VISIBLE
                getAddress(position)
            } else if (tv_province.text != "请选择" && tv_city.text != "请选择" && tv_county.text == "请选择") {
                tv_county.text = addressAdapter!!.data[position].name
                countyId = addressAdapter!!.data[position].id
                view_county.visibility = View.INVISIBLE
                // Names are joined with no separator, so picks A, B and C give the single string
                // ABC.
                EventBus.getDefault().post(UpdateAddressEvent(tv_province.text.toString() + tv_city.text.toString() + tv_county.text.toString(), provinceId, countyId, cityId))
                dismiss()
            }
        }
    }

    // Loads the sub-areas of the item at pos into the list
    private fun getAddress(pos: Int) {
        mEditDialog?.show()
        val map = HashMap<String, Any>()
        map["sid"] = addressAdapter!!.data[pos].id
        // The context is cast to IView, so this dialog must be built with a context implementing
        // IView, or the cast throws ClassCastException.
        AppNetHelper.postAreaList(mContext as IView, map, object : AppNetHelper.GetDataListener {
            override fun onSuccess(mData: String?, code: String?, msg: String?) {
                mEditDialog?.dismiss()
                if (!StringUtils.isEmpty(mData)) {
                    val bean = GsonUtil.GsonToBean(mData, ChooseAddressListBean::class.java)
                    // A null bean or an empty list returns early, leaving the adapter showing the
                    // previous level.
                    if (bean == null || bean.size == 0) {
                        return
                    }
                    addressAdapter!!.setNewData(bean)
                }
            }

            override fun onFiled(errorMsg: String) {
                mEditDialog?.dismiss()
                ToastUtil.showShortToast(errorMsg)
                // The level just chosen is undone, so the list on screen picks it again.
                if (tv_city.text == "请选择") {
                    tv_province.text = "请选择"
                    view_province.visibility = View.VISIBLE
                    tv_city.visibility = View.GONE
                    view_city.visibility = View.GONE
                } else {
                    tv_city.text = "请选择"
                    view_city.visibility = View.VISIBLE
                    tv_county.visibility = View.GONE
                    view_county.visibility = View.GONE
                }
            }

        })
    }


    private fun onClick() {
        iv_close.setOnClickListener { dismiss() }
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun show() {
        // Attributes are changed after super.show(), which runs onCreate on the first show; full
        // width and height with bottom gravity and the animation style make the dialog rise from
        // the bottom.
        super.show()
        if (window != null) {
            val lp = window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            window!!.setWindowAnimations(R.style.BottomDialog_Animation)
            window!!.attributes = lp
        }
    }

    companion object {
        /**
         * Passed to setCanceledOnTouchOutside, so a tap outside the dialog does not close it.
         */
        const val CANCELED_ON_TOUCH_OUTSIDE = false

    }
}
