/*
 * Splash screen that counts down five seconds on tv_advertising_time and then moves on to the main
 * or the login screen. Either the countdown finishing or a tap on the ad area calls jump, which
 * picks the target from the stored login state and finishes this activity. The CountDownTimer is
 * kept in a field so onDestroy can cancel it and its onFinish cannot call jump after the activity
 * is gone. startTimeDown is an RxJava countdown that also ends in jump.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerSplashComponent
import com.example.daqsoft.healthpassport.di.module.SplashModule
import com.example.daqsoft.healthpassport.mvp.contract.SplashContract
import com.example.daqsoft.healthpassport.mvp.presenter.SplashPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.share.UserPreHelper
import kotlinx.android.synthetic.main.activity_splash.*

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<SplashPresenter>(), SplashContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(SplashModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont=false
        return R.layout.activity_splash
    }
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 5 seconds become a 5000 ms timer that ticks every 1000 ms.
        initCountDownTimer(5)//开始广告时计时
        initClick()//各种点击事件
    }


    private fun initClick() {
        // A tap skips the wait; jump finishes the activity, and onDestroy then cancels the
        // still-running timer.
        ll_advertising.setOnClickListener { //广告点击事件
            jump()
        }
    }
    var countDownTimer: MyCountDownTimer? = null
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
    fun initCountDownTimer(countDown: Long) {
        countDownTimer = MyCountDownTimer(countDown * 1000, 1000, tv_advertising_time)
        countDownTimer!!.start()
    }
    /**
     * Inner, so onTick and onFinish can reach the activity's views and jump.
     */
    inner class MyCountDownTimer// millisInFuture 倒计时总时间, countDownInterval 倒计时间隔
    (millisInFuture: Long, countDownInterval: Long, internal var tv: TextView) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            jump()///广告跳过，之后的流程
        }
        override fun onTick(millisUntilFinished: Long) { //计时过程
            // Integer division drops the remainder, e.g. 4300 ms left shows as "4秒".
            tv_advertising_time.text = "${millisUntilFinished / 1000}秒"
        }
    }





    private fun startTimeDown(count: Int) {
        // interval emits 0, 1, 2… once a second starting now; take(count + 1) with map gives
        // count+1 values, e.g. count 5 shows 5, 4, 3, 2, 1, 0, and completion then calls jump.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1.toLong())//这里的1要为Long类型
                .map { time -> count - time }//转为剩余秒数
                .subscribeOn(Schedulers.io())//开启一个io  线程
                .observeOn(AndroidSchedulers.mainThread())//在主线程中观察
                .doOnSubscribe {}
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(t: Long) {  ///拿到变化的time
                        tv_advertising_time.text=("${t}秒")///time剩余的秒
                    }
                    override fun onError(e: Throwable) {
                    }
                    override fun onComplete() {
                        jump()///倒计时结束跳入应用
                    }
                })

    }
    /**
     * Reads the saved login flag, starts the matching screen, then closes the splash so Back does
     * not return to it.
     */
    private fun jump() {
        //登陆过，跳入主界面
        if (UserPreHelper.getLoginState())
            MainActivity.startMainActivity(this)
        else
            LoginActivity.startLoginActivity(this) //否则，跳入登录界面
        killMyself()
    }

    companion object {
        fun startSplashActivity(context: Context?) {
            // A null context makes the safe call skip startActivity.
            context?.startActivity(Intent(context, SplashActivity::class.java))
        }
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

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
