/*
 * Lets the user create a new delivery address or edit an existing one, then submits it through the
 * presenter. startAddAddressActivity passes an optional JSON address; initTitle uses it to prefill
 * the form and the province, city, county, default and id state that the save handler later reads.
 * Tapping the area row asks the presenter for the area list, and requestAddressSuccess opens
 * AddAddressDialog with it. The picked area comes back as an UpdateAddressEvent, which overwrites
 * the area text and the three ids. mEditDialog is lateinit, so it must be injected before initData
 * touches it.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerAddAddressComponent
import com.example.daqsoft.healthpassport.di.module.AddAddressModule
import com.example.daqsoft.healthpassport.dialog.AddAddressDialog
import com.example.daqsoft.healthpassport.mvp.contract.AddAddressContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AddressListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.ChooseAddressListBean
import com.example.daqsoft.healthpassport.mvp.model.event.UpdateAddressEvent
import com.example.daqsoft.healthpassport.mvp.presenter.AddAddressPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.util.RegexUtils
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import kotlinx.android.synthetic.main.activity_add_address.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddAddressActivity : BaseActivity<AddAddressPresenter>(), AddAddressContract.View {

    @Inject
    lateinit var mEditDialog: CustomEditDialog

    /**
     * Region ids stay 0 until a bean or an UpdateAddressEvent sets them, and they are sent as
     * strings on save.
     */
    private var provinceId: Int = 0

    private var cityId: Int = 0

    private var countyId: Int = 0

    /**
     * An empty id means a new address, because the save map includes "id" only when this is
     * non-empty.
     */
    private var addressId: String = ""

    /**
     * Holds 0 or 1; the default toggle flips it, and it is sent as "is_default".
     */
    private var isDefault: Int = 0

    companion object {

        /**
         * A null context returns without starting anything. A null address opens the screen in add
         * mode.
         */
        fun startAddAddressActivity(context: Context?, address: String?) {
            if (context == null) return
            val intent = Intent(context, AddAddressActivity::class.java)
            intent.putExtra("address", address)
            context?.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddAddressComponent
                .builder()
                .appComponent(appComponent)
                .addAddressModule(AddAddressModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_add_address
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()

        // Touching outside cannot close the dialog. It stays up until dissMissProgressDialog or
        // requestAddressSuccess dismisses it.
        mEditDialog.setCanceledOnTouch(false)

        initTitle()

        initClick()

    }

    private fun initTitle() {
        // When GsonToBean returns null, the screen stays in add mode and every id keeps its
        // default.
        val bean = GsonUtil.GsonToBean(intent.getStringExtra("address"), AddressListBean.AddressListBeanItem::class.java)

        if (bean != null) {
            tvTitles.text = "编辑地址"

            et_input_name.setText(bean?.name)

            et_user_phone.setText(bean?.mobile)

            tv_choose_area.text = bean?.area_text

            et_detail_address.setText(bean?.remark)

            provinceId = bean.province

            cityId = bean.city

            countyId = bean.county

            isDefault = bean.is_default

            addressId = bean.id

        } else {
            tvTitles.text = "新增地址"
        }
    }

    @SuppressLint("CheckResult")
    private fun initClick() {
        // Each tap flips isDefault between 0 and 1 and swaps the icon to match.
        iv_default.setOnClickListener {
            if (isDefault == 0) {
                isDefault = 1
                iv_default.setImageResource(R.mipmap.ic_address_open)
            } else {
                isDefault = 0
                iv_default.setImageResource(R.mipmap.ic_address_close)
            }
        }

        tv_choose_area.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            // The area list comes back through requestAddressSuccess, or requestAddressFailed on
            // error.
            mPresenter?.postAreaList("")
        }

        iv_user_delete.setOnClickListener {
            et_input_name.text?.clear()
        }

        rl_choose_area.setOnClickListener {
            KeyBoardUtils.hideInputForce(this)
            // The dialog shown here stays up until requestAddressSuccess dismisses it.
            mEditDialog.show()
            mPresenter?.postAreaList("")
        }

        // Throttled save clicks: validate the form, then submit it
        RxView.clicks(tv_save)
                .throttleFirst(2500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Checks run in order, and the first failure shows a toast and returns, so
                    // nothing is posted. throttleFirst drops further clicks for 2500 ms after one
                    // passes, so a double tap posts only once.
                    if (StringUtils.isEmpty(et_input_name.text)) {
                        ToastUtil.showShortToast("请输入收货人")
                        return@subscribe
                    }

                    if (StringUtils.isEmpty(et_user_phone.text)) {
                        ToastUtil.showShortToast("请输入手机号码")
                        return@subscribe
                    }


                    // An empty phone has already been rejected above, so this only checks the
                    // format.
                    if (!RegexUtils.isPhoneNoRegix(et_user_phone.text.toString())) {
                        ToastUtil.showShortToast("请输入正确手机号")
                        return@subscribe
                    }

                    if (StringUtils.isEmpty(tv_choose_area.text)) {
                        ToastUtil.showShortToast("请选择地区")
                        return@subscribe
                    }

                    if (StringUtils.isEmpty(et_detail_address.text)) {
                        ToastUtil.showShortToast("请输入详细地址")
                        return@subscribe
                    }

                    // Every value goes in as a string. For example, editing an address with id
                    // "12" adds map["id"] = "12", while a new address leaves the key out.
                    val map = HashMap<String, Any>()
                    map["mobile"] = et_user_phone.text.toString()
                    map["remark"] = et_detail_address.text.toString()
                    map["province"] = provinceId.toString()
                    map["name"] = et_input_name.text.toString()
                    map["county"] = countyId.toString()
                    map["city"] = cityId.toString()
                    map["area_text"] = tv_choose_area.text.toString()
                    map["is_default"] = isDefault.toString()
                    if (!StringUtils.isEmpty(addressId)) {
                        map["id"] = addressId
                    }

                    // The result arrives through requestAddAddressSuccess.
                    mPresenter?.postSaveAddress(map)
                }
    }

    /**
     * Opens the address management screen and then finishes this one, so going back does not
     * return to the filled form.
     */
    override fun requestAddAddressSuccess() {
        ToastUtil.showShortToast("保存成功")

        AddressManageActivity.startAddressManageActivity(this)

        killMyself()

    }

    /**
     * Runs on the main thread. It replaces only the area text and the three region ids; name,
     * phone and the default flag are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAddressEvent(updateAddressEvent: UpdateAddressEvent) {
        tv_choose_area.text = updateAddressEvent.address

        provinceId = updateAddressEvent.provinceId

        cityId = updateAddressEvent.cityId

        countyId = updateAddressEvent.countyId
    }


    override fun showLoading() {

    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // The isShowing check means the dialog is dismissed only while it is on screen.
        if (mEditDialog.isShowing)
            mEditDialog.dismiss()
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    override fun hideLoading() {

    }

    /**
     * Closes the dialog before opening the area picker with the returned list.
     */
    override fun requestAddressSuccess(addressBean: ChooseAddressListBean) {
        mEditDialog.dismiss()
        AddAddressDialog(this, addressBean).show()
    }

    /**
     * The presenter's error message is shown as a toast.
     */
    override fun requestAddressFailed(errMsg: String) {
        ToastUtil.showShortToast(errMsg)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
