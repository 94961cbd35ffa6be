/*
 * Lets the user enter a quantity and submit it to MedalExchangePresenter as an exchange request,
 * inside the MVP setup of BaseActivity. Dagger injects the presenter and a CustomEditDialog in
 * setupActivityComponent. initView then supplies the layout, and initData styles the status bar
 * and wires up the title and the submit button. The exchange rate arrives as the string extra set
 * by startMedalExchangeActivity and is only shown as text. The presenter shows and hides the
 * dialog through showProgressDialog and dissMissProgressDialog, and calls exchangeSuccess to clear
 * the input.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMedalExchangeComponent
import com.example.daqsoft.healthpassport.di.module.MedalExchangeModule
import com.example.daqsoft.healthpassport.mvp.contract.MedalExchangeContract
import com.example.daqsoft.healthpassport.mvp.presenter.MedalExchangePresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import javax.inject.Inject

class MedalExchangeActivity : BaseActivity<MedalExchangePresenter>(), MedalExchangeContract.View {

    @Inject
    lateinit var mEditDialog: CustomEditDialog

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passing this activity into MedalExchangeModule ties the graph to this view, and inject
        // fills mEditDialog and the presenter. Nothing lateinit may be touched before this runs.
        DaggerMedalExchangeComponent.builder().appComponent(appComponent).medalExchangeModule(MedalExchangeModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont=false
        return R.layout.activity_medal_exchange
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Touches outside the dialog do not close it, so it stays up until the presenter dismisses
        // it.
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        initClick()
    }

    private fun initTitle(){
        findViewById<TextView>(R.id.tvTitles).text = "勋章兑换"
        val xingzuanScale = intent.getStringExtra("xingzuanScale")
        // The extra is inserted as text without being parsed; for example, an extra of "5" puts 5
        // into the sentence.
        findViewById<TextView>(R.id.tv_tip_one).text = "一个星钻可以兑换" + xingzuanScale + "个优先勋章"
    }

    private fun initClick(){
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_exchange_num).text)) {
                ToastUtil.showShortToast("兑换数量不能为空")
                return@setOnClickListener
            }
            // This is an exact string match, so only a lone 0 is rejected here; input such as 00
            // passes to the presenter unchanged.
            if (findViewById<EditText>(R.id.et_exchange_num).text.toString() == "0") {
                ToastUtil.showShortToast("兑换数量不能为0")
                return@setOnClickListener
            }
            mPresenter?.postMedalExchange(findViewById<EditText>(R.id.et_exchange_num).text.toString())
        }
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // The guard makes a dismiss call that had no matching show do nothing.
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    override fun exchangeSuccess() {
        findViewById<EditText>(R.id.et_exchange_num).text.clear()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object{
        fun startMedalExchangeActivity(context: Context?, xingzuanScale: String){
            // A null context ends the call before any Intent is built.
            if (context == null) return
            val intent = Intent(context, MedalExchangeActivity::class.java)
            intent.putExtra("xingzuanScale", xingzuanScale)
            context?.startActivity(intent)
        }
    }

}
