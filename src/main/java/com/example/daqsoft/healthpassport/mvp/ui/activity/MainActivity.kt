/*
 * Hosts the app's four main sections in a pager that is kept in step with a bottom tab bar, starts
 * third-party SDKs at startup, and checks for app updates each time the screen resumes. initData
 * sets up the status bar, SDKs and WeChat registration, then builds navigation through
 * initNavigation, configTab and addTab. Tab taps set the pager page, and a page change selects the
 * matching tab. EventBus events jump to the buy or points pages, or log the user out and return to
 * login. The presenter's update check answers through requestAppCheckSuccess, which either shows a
 * dialog or starts an in-app download.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aliyun.aliyunface.api.ZIMFacade
import com.blankj.utilcode.util.Utils
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMainComponent
import com.example.daqsoft.healthpassport.di.module.MainModule
import com.example.daqsoft.healthpassport.dialog.AppUpdateDialog
import com.example.daqsoft.healthpassport.mvp.contract.MainContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppUpdateBean
import com.example.daqsoft.healthpassport.mvp.model.event.ToBuyShopEvent
import com.example.daqsoft.healthpassport.mvp.model.event.ToPointMallEvent
import com.example.daqsoft.healthpassport.mvp.presenter.MainPresenter
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainConsumerBuyFragment
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainHomeFragment
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainMineFragment
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainPointMallFragment
import com.example.daqsoft.healthpassport.utils.UpDateAppUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.kc.openset.OSETSDK
import com.kc.openset.listener.OSETInitListener
import com.dortevel.commonsdk.adapter.BaseFragmentAdapter
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import com.dortevel.commonsdk.entity.event.LogOutEvent
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe 主页面
 */
class MainActivity : BaseActivity<MainPresenter>(), MainContract.View {

    /**
     * A null context makes the call do nothing instead of throwing.
     */
    companion object {
        fun startMainActivity(context: Context?) {
            context?.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    //双击退出
    private var mkeyTime: Long = 0
    /**
     * Index order must match fraList and tabIcons: 0 home, 1 consumer flash-buy, 2 points mall, 3
     * mine; the event handlers below rely on indices 1 and 2.
     */
    private val navTitles = arrayOf("首页", "消费抢购", "积分商城", "我的")
    /**
     * Parallel to navTitles; addTab reads both arrays by index 0 to 3, so each needs at least four
     * entries.
     */
    private val tabIcons = intArrayOf(
        R.drawable.main_navigation_home_selector,
        R.drawable.main_navigation_buy_selector,
        R.drawable.main_navigation_point_selector,
        R.drawable.main_navigation_mine_selector
    )

    /**
     * Wires the Dagger graph with the app component and a module bound to this view, then injects
     * this activity, which supplies the mPresenter that refresh calls.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id for the base class to inflate; the status bar font is then set to dark
     * by ImmersionBar in initData.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_main
    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        //实时获取Application
        Utils.init(application)

        // 初始化认证SDK参数
        ZIMFacade.install(AppLifecyclesImpl.getContext())

        // 初始化
        OSETSDK.getInstance().init(application, "YOUR_OSET_APP_KEY", object : OSETInitListener {
            // Init results are ignored, so startup continues whether or not the SDK starts.
            override fun onSuccess() {
            }

            override fun onError(s: String) {
            }
        })

        //微信注册
        val api = WXAPIFactory.createWXAPI(application, null, false)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            ToastUtil.showShortToast("手机中没有安装微信客户端，请先安装！")
            return
        }
        //初始化
        initNavigation()
    }

    /**
     * The safe call skips the request if no presenter was injected; the answer comes back through
     * requestAppCheckSuccess or requestAppCheckFailed.
     */
    private fun refresh() {
        mPresenter?.postAppCheck()
    }

    /**
     * Because the check runs here rather than in initData, it repeats every time the activity
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun initNavigation() {
        //首页、消费抢购、积分商城、我的
        val fraList = ArrayList<Fragment>()
        fraList.add(MainHomeFragment.newInstance())
        fraList.add(MainConsumerBuyFragment.newInstance())
        fraList.add(MainPointMallFragment.newInstance())
        fraList.add(MainMineFragment.newInstance())
        vp_content.setNoScroll(true)
        vp_content.adapter =
            BaseFragmentAdapter(supportFragmentManager, fraList as List<Fragment>, navTitles)
        // With four pages and a limit of four, every fragment stays alive, so switching tabs does
        // not recreate them.
        vp_content.offscreenPageLimit = fraList.size
        configTab()
        vp_content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Tab and page listeners feed each other: a tab tap sets the page, this selects
                // the same tab again, and that reaches only the empty onTabReselected, so the loop
                // ends.
                nav_tab.getTabAt(position)?.select()
            }
        })
    }

    /**
     * Fill gravity with fixed mode gives the four tabs equal shares of the bar width, with no
     * scrolling.
     */
    private fun configTab() {
        nav_tab.tabGravity = TabLayout.GRAVITY_FILL

        nav_tab.tabMode = TabLayout.MODE_FIXED

        addTab()
        // Added after addTab, so the automatic selection of the first tab when it is added does
        // not reach this listener.
        nav_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            @SuppressLint("ResourceAsColor")
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // The tab is already selected here, so this call only reaches onTabReselected.
                tab.select()
                vp_content.currentItem = position
            }
        })
    }

    /**
     * 添加Tab
     */
    @SuppressLint("InflateParams")
    private fun addTab() {
        // The count is fixed at four and must match navTitles, tabIcons and fraList.
        for (i in 0 until 4) {
            val tab = nav_tab.newTab()
            val view = layoutInflater.inflate(R.layout.navigation_item_view, null)
            val titleView = view.findViewById<View>(R.id.tab_title) as TextView
            titleView.text = navTitles[i]
            val imageView = view.findViewById<View>(R.id.tab_icon) as ImageView
            imageView.setImageResource(tabIcons[i])
            view.tag = i
            tab.customView = view
            nav_tab.addTab(tab)
        }
    }

    //跳转积分商城
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toPointMallEvent(event: ToPointMallEvent) {
        // Index 2 is the points mall fragment; onPageSelected then selects tab 2.
        vp_content.currentItem = 2
    }

    //跳转消费抢购
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toBuyShopEvent(event: ToBuyShopEvent) {
        // Index 1 is the consumer flash-buy fragment.
        vp_content.currentItem = 1
    }

    /**
     * 退出登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logOutEvent(logOutEvent: LogOutEvent) {
        logOutEvent.code
        ToastUtil.showShortToast(logOutEvent.message)
        // The login and agreement flags are written after clearAllData so that the clear does not
        // wipe them.
        UserPreHelper.clearAllData()
        AppManager.getAppManager().killAll()
        // Started after killAll, so the login screen is not closed along with the old activities.
        LoginActivity.startLoginActivity(this)
        UserPreHelper.setLoginState(false)
        UserPreHelper.setAgreementPolicy(true)
    }

    override fun requestAppCheckSuccess(mData: String) {
        // Only has_update == 1 acts: type "1" shows a dialog whose confirm opens update_url
        // through ACTION_VIEW, type "2" passes the URL to UpDateAppUtils, and any other type does
        // nothing.
        var updateBean = GsonUtil.GsonToBean(mData, AppUpdateBean::class.java)
        if (updateBean != null) {
            if (updateBean.has_update == 1) {
                when (updateBean.type) {
                    "1" -> {
                        val mDialog = AppUpdateDialog(
                            this,
                            updateBean,
                            object : AppUpdateDialog.GetDataListener {
                                override fun onSuccess() {
                                    val uri = Uri.parse(updateBean.update_url)
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(intent)
                                }

                                override fun onFiled() {
                                }
                            }
                        )
                        mDialog.show()
                    }
                    "2" -> {
                        UpDateAppUtils.instance
                            .upDataApp(this, updateBean.update_url, true, true)
                    }
                }
            }
        }
    }

    /**
     * A failed update check is ignored and the user sees nothing.
     */
    override fun requestAppCheckFailed() {

    }

    /**
     * Example: mkeyTime 0, a press at 10000 ms differs by more than 2000, so it stores 10000 and
     * shows the toast; a press at 11500 ms differs by 1500, so the app exits. Returning true
     * consumes Back so the activity is not finished by default.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mkeyTime > 2000) {
                mkeyTime = System.currentTimeMillis()
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG)
                    .show()
            } else {
                AppManager.getAppManager().appExit()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
