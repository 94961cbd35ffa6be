/*
 * Shows one mall item's detail page. It reads the item serial from the launching Intent and sends
 * it to the presenter, which calls back with either a detail bean or an error message. On success
 * it fills in an image banner with a page counter, the name, sales, stock, a price label that
 * depends on the goods type, an HTML purchase note in a web view, and rich-text remarks. The
 * loaded bean is kept so that the buy and spec clicks can open a choose dialog, and a main-thread
 * event subscriber passes spec updates on to that dialog.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.viewpager.widget.ViewPager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerGoodsDetailComponent
import com.example.daqsoft.healthpassport.di.module.GoodsDetailModule
import com.example.daqsoft.healthpassport.dialog.BuyGoodsChooseDialog
import com.example.daqsoft.healthpassport.mvp.contract.GoodsDetailContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsDetailBean
import com.example.daqsoft.healthpassport.mvp.model.event.UpdateSpecEvent
import com.example.daqsoft.healthpassport.mvp.presenter.GoodsDetailPresenter
import com.example.daqsoft.healthpassport.utils.MainMallBannerImageLoaderNoRadius
import com.example.daqsoft.healthpassport.utils.WebUtil
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.RichText

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_goods_detail.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsDetailActivity : BaseActivity<GoodsDetailPresenter>(), GoodsDetailContract.View {

    /**
     * Empty until initViewData reads the Intent extra. Every refresh sends this same serial again.
     */
    private var goodsSn = ""
    /**
     * Replaced on each click that has a bean, so updateSpecEvent only reaches the most recently
     * created dialog.
     */
    private var mBuyGoodsChooseDialog: BuyGoodsChooseDialog? = null
    /**
     * Null until the first successful load, and overwritten on each later success. clickHandle
     * checks for null to choose between a toast and the dialog.
     */
    private var goodsBean: GoodsDetailBean? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGoodsDetailComponent
            .builder()
            .appComponent(appComponent)
            .goodsDetailModule(GoodsDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_goods_detail
    }

    /**
     * The load-state wrapper and listeners are set up before the loading page is shown and the
     * first request is sent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initViewData()
        initStatus()
        onClick()
        loadSirLoading()
        refresh()
    }

    private fun initViewData() {
        goodsSn = intent.getStringExtra("goodsSn")
    }

    private fun initStatus() {
        // The retry on the load-state page and pull-to-refresh both call refresh, so both ask
        // again for the same serial.
        loadSirInit(refresh_gd, Callback.OnReloadListener {
            refresh()
        })
        refresh_gd.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        // If the presenter is null, nothing is requested. Results come back through
        // requestGoodsDetailSuccess or requestGoodsDetailFailed.
        mPresenter?.postGoodsDetail(goodsSn)
    }

    override fun requestGoodsDetailSuccess(goodsDetailBean: GoodsDetailBean) {
        hideLoading()
        loadSirSuccess()
        goodsBean = goodsDetailBean
        with(goodsDetailBean) {
            initBanner(goods_img_banner)
            // The counter starts at the first image, for example "1/5" for five images. After
            // that, onPageSelected keeps it current.
            tv_bannerPage.text = "1/${goods_img_banner.size}"
            tv_goods_name_one.text = "           $goods_name"

            tv_sales_volume.text = "销量${sales_volume}件"
            tv_inventory.text = "库存${inventory}"
            // goods_type picks the price label: 1 is currency with rebate rows, 2 is points, 3 is
            // currency without rebate rows, and 4 is pickup vouchers. Any other value leaves the
            // price and rows as they were set before. INVISIBLE keeps the rows' space in the
            // layout, while GONE removes it.
            when (goods_type) {
                //购买获得积分
                1 -> {
                    ll_rebate_score.visibility = VISIBLE
                    ll_rebate_score_lock.visibility = VISIBLE
                    tv_price.text = "￥${price}"
                    // When the stored phone number equals this fixed value, both rebate rows are
                    // removed from the layout. Otherwise they show the maximum rebate and the
                    // locked rebate in points.
                    if (UserPreHelper.getUserPhoneNumber() == "10000000000") {
                        ll_rebate_score.visibility = GONE
                        ll_rebate_score_lock.visibility = GONE
                    } else {
                        ll_rebate_score.visibility = VISIBLE
                        ll_rebate_score_lock.visibility = VISIBLE
                        tv_rebate_score.text = "${rebate_score_most}积分"
                        tv_rebate_score_lock.text = "${rebate_score_lock}积分"
                    }
                }
                //购买需积分
                2 -> {
                    ll_rebate_score.visibility = INVISIBLE
                    ll_rebate_score_lock.visibility = INVISIBLE
                    tv_price.text = "${price}积分"
                }
                3 -> {
                    ll_rebate_score.visibility = INVISIBLE
                    ll_rebate_score_lock.visibility = INVISIBLE
                    tv_price.text = "￥${price}"
                }
                //提货券
                4 -> {
                    ll_rebate_score.visibility = INVISIBLE
                    ll_rebate_score_lock.visibility = INVISIBLE
                    tv_price.text = "${price}提货券"
                }
            }
            val webUtil = WebUtil()
            // Web permissions are applied to the view before the purchase note is loaded into it,
            // wrapped by getHtmlData.
            webUtil.webPermission(this@GoodsDetailActivity, webViews_tip)
            //需要加载的内容
            webViews_tip.loadDataWithBaseURL(null, getHtmlData(buyNote), "text/html", "utf-8", null)

            showRXText(goods_remark)
        }
    }

    override fun requestGoodsDetailFailed(errMsg: String) {
        hideLoading()
        // Only this exact message leads to the empty page. Any other text is shown on the failed
        // page.
        if (errMsg == "未获取到数据")
            loadSirEmpty()
        else
            loadSirFailed(errMsg)
    }

    private fun showRXText(html: String) {
        // The cache directory is set up on every call. Caching is turned off for this render, so
        // each load renders again from the given HTML.
        RichText.initCacheDir(this)
        RichText.debugMode = true
        RichText.fromHtml(html)
            .autoFix(true)
            .cache(CacheType.none)
            .into(tv_desc)
    }

    private fun initBanner(photoList: List<String>) {
        // Autoplay is off, so the page changes only when the user swipes.
        banner_move_particulars.setImageLoader(MainMallBannerImageLoaderNoRadius()).setImages(photoList)
            .isAutoPlay(false).setIndicatorGravity(6).setBannerStyle(0)
            .start()

        banner_move_particulars.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Position starts at zero, so position 2 of five images shows "3/5". The list used is
            // the one from the load that set up this listener.
            override fun onPageSelected(position: Int) {
                if (tv_bannerPage != null)
                    tv_bannerPage.text = "${position + 1}/${photoList.size}"
            }

        })
    }

    /**
     * Left empty because the first loading state comes from loadSirLoading in initData.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
        // Only stops the pull-to-refresh indicator. The load-state page is switched separately.
        refresh_gd.finishRefresh()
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

    private fun onClick() {
        // throttleFirst lets the first click through and drops any others within 2.5 seconds, so a
        // double tap does not open two dialogs. Both views share one handler.
        RxView.clicks(tv_buy_now)
            .throttleFirst(2500, TimeUnit.MILLISECONDS)
            .subscribe { clickHandle() }
        RxView.clicks(rl_choose_specifications)
            .throttleFirst(2500, TimeUnit.MILLISECONDS)
            .subscribe { clickHandle() }
    }

    private fun clickHandle() {
        if (goodsBean != null) {
            // A new dialog is built from the current bean each time, replacing the earlier
            // reference.
            mBuyGoodsChooseDialog = BuyGoodsChooseDialog(this, goodsBean!!)
            mBuyGoodsChooseDialog!!.show()
        } else {
            ToastUtil.showShortToast("暂无商品规格信息")
        }
    }

    /**
     * Wraps a body fragment in a full page. The viewport meta and CSS make images fit the width
     * with auto height and remove margins. For example, "<p>x</p>" becomes head +
     * "<p>x</p></body></html>".
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>"
        return "$head$bodyHTML</body></html>"
    }

    /**
     * Runs on the main thread. The event is ignored until a dialog has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSpecEvent(updateSpecEvent: UpdateSpecEvent) {
        if (mBuyGoodsChooseDialog != null)
            mBuyGoodsChooseDialog!!.updateSpecEvent()
    }


    companion object {
        /**
         * Returns silently when the context is null. The serial is stored under the "goodsSn" key,
         * which initViewData reads.
         */
        fun startGoodsDetailActivity(context: Context?, goodsSn: String) {
            if (context == null) return
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("goodsSn", goodsSn)
            context?.startActivity(intent)
        }
    }
}
