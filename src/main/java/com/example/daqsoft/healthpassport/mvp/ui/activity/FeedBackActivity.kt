/*
 * Collects free-text feedback and hands it to FeedBackPresenter for submission. Dagger injection
 * in setupActivityComponent supplies the presenter and the progress dialog, and initData
 * configures them before wiring the text counter and the commit button. The presenter drives the
 * UI back through the contract: showProgressDialog and dissMissProgressDialog bracket the request,
 * and requestSubmitSuccess closes the screen.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerFeedBackComponent
import com.example.daqsoft.healthpassport.di.module.FeedBackModule
import com.example.daqsoft.healthpassport.mvp.contract.FeedBackContract
import com.example.daqsoft.healthpassport.mvp.presenter.FeedBackPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_feed_back.*

class FeedBackActivity : BaseActivity<FeedBackPresenter>(), FeedBackContract.View {

    // Progress dialog shown while a request runs; it is injected, so it must not be touched before
    // setupActivityComponent has run.
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    companion object {
        /**
         * A null context makes this a no-op rather than a crash.
         */
        fun startFeedBackActivity(context: Context?) {
            context?.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFeedBackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .feedBackModule(FeedBackModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_feed_back
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        // Keeps the progress dialog from being dismissed by an outside touch while the submission
        // is pending.
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        onClick()
    }
    private fun initTitle() {
        tvTitles.text = "反馈建议"
        et_content.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Rewrites the counter on every keystroke as the current length over 300, e.g. 12
                // typed characters show 12/300; the shown code only displays this figure and does
                // not cap input at it.
                tv_words.text=(et_content.text?.length).toString()+"/300"
            }

        })
    }
    private fun onClick() {
        tv_commit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Empty input stops here with a toast, so the presenter never receives a blank
                // submission.
                if(StringUtils.isEmpty(et_content.text)){
                    ToastUtil.showShortToast("反馈内容不可为空")
                    return
                }
                mPresenter?.postSuggestSubmit(et_content.text.toString())
            }
        })
    }

    /**
     * 请求提交成功
     */
    override fun requestSubmitSuccess() {
        // Called by the presenter once the submission succeeds; the toast is raised before the
        // activity finishes.
        ToastUtil.showShortToast("提交成功")
        killMyself()
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // The isShowing guard lets the presenter call this even when no dialog was shown.
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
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

    override fun getCurrentContext(): Activity {
        return this
    }

}
