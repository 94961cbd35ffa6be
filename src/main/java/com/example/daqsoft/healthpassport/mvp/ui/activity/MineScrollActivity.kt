/*
 * Shows the user's star-diamond balance, one tab per scroll state (each backed by a
 * MineScrollStateFragment), and a daily ad-video counter with a watch button.
 * setupActivityComponent injects the presenter, the navigator and the dialog; initData then builds
 * the tabs, the pager and the click handlers. Every onResume asks the presenter for today's video
 * count and the user info, and each onRestart also makes every state fragment reload. A video
 * watch is a round trip: openAd opens an order, requestVideoOpen ends it through endAd, and
 * requestVideoEnd refreshes the count.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMineScrollComponent
import com.example.daqsoft.healthpassport.di.module.MineScrollModule
import com.example.daqsoft.healthpassport.mvp.contract.MineScrollContract
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.mvp.presenter.MineScrollPresenter
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MineScrollStateFragment
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.adapter.BaseFragmentAdapter
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.view.ScaleTransitionPagerTitleView
import kotlinx.android.synthetic.main.activity_mine_scroll.*
import me.yokeyword.fragmentation.SupportFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.json.JSONObject
import javax.inject.Inject

/**
 * @Description: 我的卷轴. The user's star diamonds, one MineScrollStateFragment per state tab, the daily ad-video count and
 * the watch-video button, and a link to the scroll exchange.
 */
class MineScrollActivity : BaseActivity<MineScrollPresenter>(), MineScrollContract.View {

    /**
     * Filled once by initType in tab order; onRestart casts every entry to
     * MineScrollStateFragment, so no other fragment type may be added.
     */
    private var fragments = mutableListOf<SupportFragment>()
    /**
     * Tab titles; tab index + 1 is the state sent as "type" (1 进行中, 2 已结束, as
     * MineScrollStateAdapter reads item.state).
     */
    var types = arrayOf("进行中", "已结束")

    /**
     * initType gives this navigator its adapter and attaches it to magic_indicator.
     */
    @Inject
    lateinit var commonNavigator: CommonNavigator
    /**
     * Acts as the progress dialog that showProgressDialog and dissMissProgressDialog open and
     * close.
     */
    @Inject
    lateinit var mEditDialog: CustomEditDialog

    /**
     * commonNavigator and mEditDialog are lateinit and throw if they are read before this inject
     * call has run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMineScrollComponent
            .builder()
            .appComponent(appComponent)
            .mineScrollModule(MineScrollModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_mine_scroll
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Set once here, before any showProgressDialog call can show the dialog.
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        initType()
        initClick()
    }

    private fun initTitle() {
        tvTitles.text = "我的卷轴"
    }

    /**
     * Video count and user data are reloaded every time the screen shows, including on return
     * from the exchange screen.
     */
    override fun onResume() {
        super.onResume()
        // Safe calls: if mPresenter is null, neither the count nor the user info is requested.
        mPresenter?.postAdTodayData()
        mPresenter?.postUserInfo()
    }

    /**
     * Back from another screen (e.g. after an exchange) the state lists are reloaded too.
     */
    override fun onRestart() {
        super.onRestart()
        for (fragment in fragments) {
            (fragment as MineScrollStateFragment).refreshFragment(object : MineScrollStateFragment.OnFreshFrgmentListener {
                override fun onfreshListenerSucc() {
                }

                override fun onfreshListenerFile(errMSg: String) {
                }
            })
        }
    }

    private fun initType() {
        for (i in types.indices) {
            fragments.add(MineScrollStateFragment.newInstance().apply {
                val bundle = Bundle()
                // Stored as a string under "type", e.g. index 0 gives "1" and index 1 gives "2".
                bundle.putString("type", (i + 1).toString())
                setData(bundle)
            })
        }
        // Adjust mode splits the navigator width evenly between the two titles instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return types.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Anonymous subclass so the selected title turns bold and a deselected one drops
                // back to the default face.
                val simplePagerTitleView: ScaleTransitionPagerTitleView = object : ScaleTransitionPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(typeface, Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        // A null typeface returns to the default face and undoes the bold set in
                        // onSelected.
                        typeface = null
                    }
                }
                simplePagerTitleView.text = types[index]
                simplePagerTitleView.minScale = 0.89f
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.public_gray_999999)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.public_black_333333)
                // Tapping a title moves the pager; the ViewPagerHelper.bind call below makes the
                // indicator follow pager swipes.
                simplePagerTitleView.setOnClickListener { vp_content.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at exactly lineWidth rather than at the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // dip2px scales by screen density, e.g. at density 3.0 the line is 12px tall and
                // 69px wide.
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 23.0).toFloat()
                indicator.roundRadius = 20f
                indicator.setColors(ContextCompat.getColor(this@MineScrollActivity, R.color.public_red_F94F50))
                return indicator
            }
        }
        // The navigator is attached, then the pager adapter is set, then both are bound so that
        // page scrolls drive the indicator.
        magic_indicator.navigator = commonNavigator
        // fragments and types are paired by index.
        vp_content.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, types)
        ViewPagerHelper.bind(magic_indicator, vp_content)
    }

    private fun initClick() {
        tv_exchange.setOnClickListener {
            // Coming back from the exchange screen runs onRestart and onResume, which reloads the
            // lists, the balance and the count.
            MineScrollExchangeActivity.startMineScrollExchangeActivity(this)
        }
        // 刷视频: the server opens an ad order, requestVideoOpen then reports its end.
        tv_watch_video.setOnClickListener {
            mPresenter?.openAd()
        }
    }

    override fun requestVideoTodayData(mData: String) {
        // Shown as the server sends it.
        tv_video_today.text = "今日已观看：$mData"
    }

    /**
     * No rewarded-video call of the ad SDK exists in this code, so the ad order is reported as
     * ended at once. mData is the order id, or a JSON object holding "order_id".
     */
    override fun requestVideoOpen(mData: String) {
        // e.g. {"order_id":"88"} gives "88" and a plain "88" is used unchanged; an object without
        // order_id gives "" from optString, and text that starts with { but is not valid JSON
        // throws JSONException.
        val orderId = if (mData.startsWith("{")) JSONObject(mData).optString("order_id") else mData
        mPresenter?.endAd(orderId)
    }

    override fun requestVideoEnd() {
        //广告结束,刷新今日数据
        mPresenter?.postAdTodayData()
    }

    override fun requestUserDataSuccess(userInfoBean: UserInfoBean) {
        // Only the star-diamond count from the user info is shown.
        tv_user_score.text = "星钻：${userInfoBean.xz_num}"
    }

    /**
     * On failure the previous balance text stays on screen.
     */
    override fun requestUserDataFailed(errMsg: String) {
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // The isShowing check means a repeated call, or a call without an earlier show, does
        // nothing.
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
    }

    override fun getCurrentContext(): Activity {
        return this
    }

    /**
     * Empty; progress on this screen is shown through mEditDialog in showProgressDialog instead.
     */
    override fun showLoading() {
    }

    /**
     * Empty, to match showLoading.
     */
    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Messages appear as a snackbar through ArmsUtils, not as a toast.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        /**
         * With a null context, the safe call starts nothing.
         */
        fun startMineScrollActivity(context: Context?) {
            context?.startActivity(Intent(context, MineScrollActivity::class.java))
        }
    }
}
