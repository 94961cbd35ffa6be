/*
 * Builds a home screen that shows an image banner with a page counter, a rolling notice line,
 * shortcut buttons and a row of goods-type tabs over a pager of HomeGoodsFragment pages. initData
 * wires up the views and calls refresh.autoRefresh(), whose listener runs refresh() to ask the
 * presenter for banner, goods-type and article data. The presenter answers through the
 * request*Success and request*Failed callbacks, which fill in the views and call hideLoading to
 * stop the pull-to-refresh animation. The fragments list is shared state: the first goods-type
 * result fills it, and later results only refresh the pages already in it.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager
import androidx.core.content.ContextCompat

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMainHomeComponent
import com.example.daqsoft.healthpassport.di.module.MainHomeModule
import com.example.daqsoft.healthpassport.mvp.contract.MainHomeContract
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsTypeBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainBannerBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MineNoticeBean
import com.example.daqsoft.healthpassport.mvp.model.event.ToBuyShopEvent
import com.example.daqsoft.healthpassport.mvp.model.event.ToPointMallEvent
import com.example.daqsoft.healthpassport.mvp.presenter.MainHomePresenter
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineNoticeActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.OrderListActivity
import com.example.daqsoft.healthpassport.mvp.ui.adapter.GoodsTypeAdapter
import com.example.daqsoft.healthpassport.utils.MainMallBannerImageLoader
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.KeyBoardUtils
import com.dortevel.commonsdk.view.ScaleTransitionPagerTitleView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_main_home.*

import me.yokeyword.fragmentation.SupportFragment

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus

class MainHomeFragment : BaseFragment<MainHomePresenter>(), MainHomeContract.View {


    companion object {
        const val BANNER_TYPE = 1
        fun newInstance(): MainHomeFragment {
            return MainHomeFragment().apply {
            }
        }
    }

    /**
     * Set by Dagger in setupFragmentComponent, so injection must run before initType reads it.
     */
    @Inject
    lateinit var commonNavigator: CommonNavigator

    /**
     * Holds one HomeGoodsFragment per goods type, in tab order; the casts in carryOverData and
     * initType depend on every entry being that type.
     */
    private var fragments: MutableList<SupportFragment> = ArrayList()
    /**
     * Index of the selected tab; in this class it changes only when a tab title is tapped, and it
     * is passed to each page on search.
     */
    internal var currentPos: Int = 0


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMainHomeComponent
            .builder()
            .appComponent(appComponent)
            .mainHomeModule(MainHomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_home, container, false)
    }

    /**
     * The order matters: listeners are set in initStatus before autoRefresh fires, so the first
     * load goes through refresh().
     */
    override fun initData(savedInstanceState: Bundle?) {
        initStatus()

        initClick()

        refresh.autoRefresh()
    }

    private fun initStatus() {
        // Posted to run after layout, because the indicator's height is still zero before its
        // first measure pass.
        magic_indicator.post {
            vp_content.setAdjustHeight(magic_indicator.height)
        }

        // Passes refresh() to loadSirInit as its callback, so that path reloads the same three
        // requests.
        loadSirInit(refresh) { refresh() }

        refresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        // Clears the search box on every refresh.
        et_search.text!!.clear()
        mPresenter?.postBanner()
        mPresenter?.postGoodsType()
        mPresenter?.postArticleList()
    }

    private fun initClick() {
        // Ignores the tap if the fragment has no context or is no longer attached to a fragment
        // manager.
        tv_roll_msg.setOnItemClickListener { _, _ ->
            if (mContext == null || fragmentManager == null) {
                return@setOnItemClickListener
            }

            //跳转活动公告页
            MineNoticeActivity.startMineNoticeActivity(mContext)
        }

        tv_take_package.setOnClickListener {//套餐
            // Goes through EventBus rather than opening a screen, so whatever listens for
            // ToBuyShopEvent handles it.
            EventBus.getDefault().post(ToBuyShopEvent())
        }
        tv_my_order.setOnClickListener {//我的订单
            OrderListActivity.startBuyOrderListActivity(mContext)
        }
        tv_point_store.setOnClickListener { //积分商城
            EventBus.getDefault().post(ToPointMallEvent())
        }

        tv_search.setOnClickListener {
            carryOverData()
        }
    }

    /**
     * 处理搜索事件
     */
    private fun carryOverData() {
        //关闭软键
        KeyBoardUtils.closeKeybord(et_search,mContext!!)
        // Every page gets the same query and currentPos, so each page can tell whether it is the
        // visible one.
        for (f in fragments) {
            val frgmentData = f as HomeGoodsFragment
            //更新处理数据
            frgmentData.updateSearchPage(et_search.text.toString(),currentPos)
        }
    }

    /*公告 --------------------------------------------*/

    override fun requestNoticeSuccess(noticeBean: MineNoticeBean) {
        // Gathers the notice titles in order; a null title is added as the text "null" by
        // toString.
        val list: MutableList<String> = mutableListOf()
        for (n in noticeBean.indices) {
            list.add(noticeBean[n].title.toString())
        }
        // With no notices, returns early so the rolling view is never started with an empty list.
        if (list.size == 0) {
            return
        }
        tv_roll_msg.startWithList(list)
    }

    /*Banner ------------------------------------------*/

    override fun requestBannerSuccess(bannerBean: MainBannerBean) {
        hideLoading()
        loadSirSuccess()

        // Collects one image address per banner item, in order.
        val photoList = mutableListOf<String>()
        for (returnItem in bannerBean) {
            photoList.add(returnItem.img_pic)
        }

        // Shows the first page at once, before any page change: three images give "1/3".
        tv_bannerPage.text = "1/" + photoList.size
        initBanner(photoList)
    }

    private fun initBanner(photoList: List<String>) {
        //设置图片加载器
        banner_move_particulars.setImageLoader(MainMallBannerImageLoader())
        //设置图片集合
        banner_move_particulars.setImages(photoList as List<Any>)
        //banner设置方法全部调用完毕时最后调用
        banner_move_particulars.isAutoPlay(true)
            .setIndicatorGravity(6)
            .setBannerStyle(0)
            .start()
        //翻页时更新页码显示，页码从1开始
        banner_move_particulars.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The counter starts at 1, so position 2 of three images shows "3/3"; the null check
            // skips the update once the view is gone.
            override fun onPageSelected(position: Int) {
                if (tv_bannerPage != null) {
                    tv_bannerPage.text = (position + 1).toString() + "/" + photoList.size
                }
            }
        })
    }

    /*tab -------------------------------*/
    override fun requestGoodsTypeSuccess(typeBean: GoodsTypeBean) {
        // Stops the refresh animation first, then builds or refreshes the tabs from the new types.
        hideLoading()
        initType(typeBean)
    }

    /**
     * Hands the error text to loadSirFailed after stopping the refresh animation.
     */
    override fun requestGoodsTypeFailed(errorMsg: String) {
        hideLoading()
        loadSirFailed(errorMsg)
    }

    /**
     * Runs fully only on the first goods-type result. If pages already exist, the new types list
     * is ignored and each page reloads itself instead.
     */
    private fun initType(types: ArrayList<GoodsTypeBean.GoodsTypeBeanItem>) {
        if (fragments.size > 0) {
            for (f in fragments) {
                val frgmentData = f as HomeGoodsFragment

                //更新处理数据
                frgmentData.refreshFragment(object : HomeGoodsFragment.OnFreshFrgmentListener {
                    override fun onfreshListenerSucc() {
                        // Called once for each page that finishes, so the refresh ends and the
                        // screen shows success when the first page reports back.
                        hideLoading()
                        loadSirSuccess()
                    }

                    override fun onfreshListenerFile() {

                    }
                })
            }
            return
        }

        //加载数据
        for (i in types.indices) {
            val fragment = HomeGoodsFragment.newInstance()
            val bundle = Bundle()
            bundle.putString("type", types[i].id.toString())
            bundle.putString("search", et_search.text.toString())
            fragment.setData(bundle)
            fragments.add(fragment)
        }

        // With adjust mode off, the tabs keep their own width, so a long list can scroll instead
        // of being squeezed to fit.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return types.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePageTitleView = object : ScaleTransitionPagerTitleView(context) {
                    // Bolds the title only while its tab is selected; onDeselected clears the
                    // typeface again.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(typeface, Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setTypeface(null)
                    }
                }
                // Guards the index lookup so an empty list never reads types[index].
                if (types.size != 0) {
                    simplePageTitleView.text = types[index].name

                }
                // Lets the scale transition shrink unselected titles to 89 percent of their full
                // size.
                simplePageTitleView.minScale = 0.89f
                simplePageTitleView.textSize = 16f
                simplePageTitleView.normalColor = ContextCompat.getColor(context,R.color.public_gray_999999)
                simplePageTitleView.selectedColor = ContextCompat.getColor(context,R.color.public_black_333333)
                // Moves the pager and records the tab so a later search goes to the visible page.
                simplePageTitleView.setOnClickListener {
                    vp_content.currentItem = index
                    currentPos = index
                }
                return simplePageTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses the fixed lineWidth of 23dp under each tab, not the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 23.0).toFloat()
                indicator.roundRadius = 20f
                indicator.setColors(ContextCompat.getColor(mContext!!, R.color.public_red_F94F50))
                return indicator
            }
        }

        magic_indicator.navigator = commonNavigator

        vp_content.adapter = GoodsTypeAdapter(childFragmentManager, fragments, types)
        // Keeps the indicator in step with pager swipes and page changes.
        ViewPagerHelper.bind(magic_indicator, vp_content)
    }


    override fun setData(data: Any?) {

    }

    override fun showLoading() {
    }

    /**
     * Only stops the pull-to-refresh animation; success, failure and the banner result all go
     * through here.
     */
    override fun hideLoading() {
        refresh.finishRefresh()
    }

    override fun showMessage(message: String) {
        // Shows the message as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        // Starts the activity through ArmsUtils instead of this fragment's own context.
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }
}
