/*
 * Lets the user edit a nickname without any network call of its own. The save button checks the
 * input, then posts UpdateNameEvent carrying the new name over EventBus and finishes. The name
 * leaves this screen only through that event; Dagger wires up a presenter, but the save path never
 * calls it.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerChangeNameComponent
import com.example.daqsoft.healthpassport.di.module.ChangeNameModule
import com.example.daqsoft.healthpassport.mvp.contract.ChangeNameContract
import com.example.daqsoft.healthpassport.mvp.model.event.UpdateNameEvent
import com.example.daqsoft.healthpassport.mvp.presenter.ChangeNamePresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.view.MyEdiText
import org.greenrobot.eventbus.EventBus

/**
 * ================================================
 * 描    述：Module 修改昵称
 * ================================================
 */
class ChangeNameActivity : BaseActivity<ChangeNamePresenter>(), ChangeNameContract.View {

    companion object {
        fun startChangeNameActivity(context: Context?) {
            context?.startActivity(Intent(context, ChangeNameActivity::class.java))
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeNameComponent
            .builder()
            .appComponent(appComponent)
            .changeNameModule(ChangeNameModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_change_name
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initTitle()
        onClick()
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "修改昵称"
    }

    private fun onClick() {

        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            // Empties the input in place and leaves rejecting the empty value to the save checks.
            findViewById<MyEdiText>(R.id.et_input_name).text!!.clear() }

        findViewById<TextView>(R.id.tv_save).setOnClickListener {

            // Empty input gets its own prompt, checked before the length rule.
            if (StringUtils.isEmpty(findViewById<MyEdiText>(R.id.et_input_name).text)) {
                ToastUtil.showShortToast("请输入昵称")
                return@setOnClickListener
            }
            // Counts characters of the raw, untrimmed text: "A" is rejected, while "AB" or a
            // letter plus a space passes.
            if (findViewById<MyEdiText>(R.id.et_input_name).text!!.length<2) {
                ToastUtil.showShortToast("昵称长度最少2位")
                return@setOnClickListener
            }

            //发送通知
            EventBus.getDefault().post(UpdateNameEvent(findViewById<MyEdiText>(R.id.et_input_name).text.toString()))
            // The screen closes right after posting, and only for a name that passed both checks.
            killMyself()
        }

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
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
