/*
 * Builds a points-mall home screen with a banner carousel that has a page counter, and a row of
 * tabs over a pager holding one goods page per goods type. Dagger fills in the presenter and the
 * injected navigator. initData then wires up pull-to-refresh and a reload callback and starts a
 * refresh. The refresh asks the presenter for banners and goods types, and the presenter's success
 * and failure callbacks stop the spinner and fill the views. The fragments list is shared state:
 * the first goods-type response builds the pages and tabs, and every later response only asks the
 * existing pages to refresh.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMainPointMallComponent
import com.example.daqsoft.healthpassport.di.module.MainPointMallModule
import com.example.daqsoft.healthpassport.mvp.contract.MainPointMallContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsTypeBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainBannerBean
import com.example.daqsoft.healthpassport.mvp.presenter.MainPointMallPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.GoodsTypeAdapter
import com.example.daqsoft.healthpassport.utils.MainMallBannerImageLoader
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.view.ScaleTransitionPagerTitleView
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main_point_mall.*
import me.yokeyword.fragmentation.SupportFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * <pre>
 *     desc   : 主页--健康积分
 * </pre>
 */
class MainPointMallFragment : BaseFragment<MainPointMallPresenter>(), MainPointMallContract.View {

    @Inject
    lateinit var commonNavigator: CommonNavigator
    /**
     * Goods pages in the same order as the types list. A non-empty list makes initType refresh
     * these pages instead of rebuilding them.
     */
    private val fragments: MutableList<SupportFragment> = ArrayList()

    override fun setData(data: Any?) {

    }

    companion object {
        const val BANNER_TYPE = 3
        fun newInstance(): MainPointMallFragment = MainPointMallFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The component is built with the app component and a module holding this view, and inject
        // fills commonNavigator and mPresenter. initType reads commonNavigator, so injection has
        // to finish before the first goods-type response.
        DaggerMainPointMallComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainPointMallModule(MainPointMallModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_point_mall, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        // autoRefresh fires the listener set in initStatus, so initStatus must run first for the
        // first load to reach refresh().
        refresh.autoRefresh()
    }

    private fun initStatus() {

        // Posting waits until layout has run, so the indicator's measured height is used rather
        // than 0.
        magic_indicator.post {
            vp_content.setAdjustHeight(magic_indicator.height)
        }

        // The load-state reload action and pull-to-refresh both go through refresh(), so both
        // reload banners and types.
        loadSirInit(
                refresh,
                object : Callback.OnReloadListener {
                    override fun onReload(v: View?) {
                        refresh()
                    }
                })

        refresh.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * The two requests are independent, and each success calls hideLoading, so the spinner stops
     * at whichever response arrives first.
     */
    private fun refresh() {
        mPresenter?.postBanner()
        mPresenter?.postGoodsType()
    }

    override fun requestBannerSuccess(bannerBean: MainBannerBean) {
        hideLoading()
        loadSirSuccess()
        val listBannerBean = mutableListOf<String>()

        // Image paths are kept in response order, so three banner items give the counter "1/3";
        // with no items it reads "1/0".
        for (i in 0 until bannerBean.size) {
            listBannerBean.add(bannerBean[i].img_pic)
        }

        tv_bannerPage.text = "1/${listBannerBean.size}"

        initBanner(listBannerBean)
    }

    override fun requestGoodsTypeSuccess(typeBean: GoodsTypeBean) {
        hideLoading()
        // The cast holds only if the response object really is an ArrayList of items; otherwise it
        // throws here.
        initType(typeBean as ArrayList<GoodsTypeBean.GoodsTypeBeanItem>)
    }

    override fun requestGoodsTypeFailed(errMsg: String) {
        hideLoading()
        // Only a goods-type failure switches the page to the error state that carries errMsg.
        loadSirFailed(errMsg)
    }


    @SuppressLint("SetTextI18n")
    private fun initBanner(photoList: List<String>) {
        //设置图片加载器
        banner_move_particulars.setImageLoader(MainMallBannerImageLoader())
                //设置图片集合
                .setImages(photoList)
                //设置自动轮播
                .isAutoPlay(true)
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(6)
                .setBannerStyle(0)
                .start()

        // Pages are counted from 1 against photoList.size, so position 2 of five images shows
        // "3/5".
        banner_move_particulars.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The view can be null once the fragment's view is gone, so the counter update is
                // skipped then.
                tv_bannerPage?.let {
                    tv_bannerPage.text = "${position + 1}/${photoList.size}"
                }

            }
        })
    }


    private fun initType(types: ArrayList<GoodsTypeBean.GoodsTypeBeanItem>) {
        if (fragments.size > 0) {
            fragments.run {
                for (i in this.indices) {
                    // Each page reloads its own data; on success the spinner stops and the page
                    // switches to its content state, and a failure is ignored here.
                    fragments[i].run {
                        (this as PointMailGoodsFragment).refreshFragment(object : PointMailGoodsFragment.OnFreshFrgmentListener {
                            override fun onfreshListenerSucc() {
                                this@MainPointMallFragment.hideLoading()
                                this@MainPointMallFragment.loadSirSuccess()
                            }

                            override fun onfreshListenerFile() {
                            }
                        })

                    }
                }
            }
            // Returning here skips the rebuild, so the tab titles and page count from the first
            // response stay in place even if the new type list differs.
            return
        }

        for (i in types.indices) {
            PointMailGoodsFragment.newInstance().run {
                val bundle = Bundle()
                // Each page gets its type id as a string under "type" and uses it to load that
                // type's goods.
                bundle.putString("type", types[i].id.toString())
                setData(bundle)
                fragments.add(this)
            }
        }

        commonNavigator.run {
            // With adjust mode off, tabs keep their own widths and scroll, rather than sharing the
            // strip's width.
            setAdjustMode(false)
            adapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    val commonPagerTitleView = object : ScaleTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            // The selected tab is drawn bold; onDeselected resets the typeface to
                            // the default so only one title stays bold.
                            setTypeface(typeface, Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = null
                        }
                    }
                    if (types.size != 0) {
                        commonPagerTitleView.text = types[index].name
                    }

                    // Unselected titles shrink to 89% of full size and scale back up as they
                    // become selected.
                    commonPagerTitleView.minScale = 0.89f //缩小效果
                    commonPagerTitleView.textSize = 16F
                    commonPagerTitleView.normalColor = ContextCompat.getColor(context, R.color.public_gray_999999)
                    commonPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.public_black_333333)
                    // A tab click moves the pager; ViewPagerHelper.bind below carries pager swipes
                    // back to the tabs.
                    commonPagerTitleView.setOnClickListener { vp_content.currentItem = index }
                    return commonPagerTitleView
                }

                override fun getCount(): Int {
                    return types.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws a fixed 36dp by 4dp line under the title, whatever the
                    // title's width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 36.0).toFloat()
                    indicator.roundRadius = 60F
                    indicator.setColors(ContextCompat.getColor(mContext!!, R.color.public_red_F94F50))
                    return indicator
                }

            }
        }

        magic_indicator.navigator = commonNavigator
        // Pages and titles come from lists in the same order, so tab i and page i always show the
        // same type.
        vp_content.adapter = GoodsTypeAdapter(childFragmentManager, fragments, types)
        ViewPagerHelper.bind(magic_indicator, vp_content)
    }

    override fun hideLoading() {
        // Ends the pull-to-refresh animation; the success, failure and page-refresh callbacks all
        // call this.
        refresh.finishRefresh()
    }

    override fun showLoading() {
    }

    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }


    override fun killMyself() {

    }

    private fun initClick() {

    }
}
