/*
 * Builds a screen with a banner carousel, a horizontal list of buy areas, the selected area's time
 * slots and a tabbed pager of child fragments, one per purchase state. Loading begins with an
 * automatic pull-to-refresh that asks the presenter for banner and area data. The presenter
 * answers through requestBannerSuccess, requestAreaSuccess or requestAreaFailed. Selecting an
 * area, by a tap or by a fresh list, stores areaPos, areaId and areaName, rebuilds the time-slot
 * grid and then calls initType, which recreates the child fragments from those values. pagePos
 * keeps the chosen tab across these rebuilds, and a bus event reloads everything.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMainConsumerBuyComponent
import com.example.daqsoft.healthpassport.di.module.MainConsumerBuyModule
import com.example.daqsoft.healthpassport.mvp.contract.MainConsumerBuyContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainBannerBean
import com.example.daqsoft.healthpassport.mvp.model.event.BuyRecordMedalEvent
import com.example.daqsoft.healthpassport.mvp.presenter.MainConsumerBuyPresenter
import com.example.daqsoft.healthpassport.mvp.ui.activity.BuyRecordActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.ExchangeAreaActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MainConsumerBuyExplainActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.TaskPackageActivity
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyAreaAdapter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyStateTimeAdapter
import com.example.daqsoft.healthpassport.utils.MainMallBannerImageLoader
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.adapter.BaseFragmentAdapter
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.dortevel.commonsdk.view.ScaleTransitionPagerTitleView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_main_consumer_buy.*

import me.yokeyword.fragmentation.SupportFragment

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainConsumerBuyFragment : BaseFragment<MainConsumerBuyPresenter>(), MainConsumerBuyContract.View {

    @Inject
    lateinit var areaAdapter: BuyAreaAdapter

    @Inject
    lateinit var commonNavigator: CommonNavigator

    /**
     * Created in initRc and shared by both area-selection paths; onDestroy dereferences it, so
     * initRc must have run before the fragment is destroyed.
     */
    private var timeAdapter: BuyStateTimeAdapter? = null

    private val fragments = mutableListOf<SupportFragment>()
    /**
     * Tab titles; each title's index becomes the "state" argument of its child fragment, and the
     * array size sets both the tab count and the page count.
     */
    var types = arrayOf(" 全部 ", " 待发放 ", " 已完成 ", "认购失败", "重开结算")
    /**
     * Index of the selected tab, updated when a title is selected or clicked and reapplied at the
     * end of initType so that rebuilding the pages keeps the same tab.
     */
    var pagePos = 0
    /**
     * Position of the selected area in the adapter data; it is kept across refreshes and reset to
     * 0 only when a new list is too short for it.
     */
    private var areaPos = 0
    private var areaId = ""
    private var areaName = ""
    /**
     * Time of the last accepted area tap, used for the 500 ms debounce in initRc.
     */
    private var mLastClickPubTS = 0L

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the injection graph with this fragment as the view, which fills areaAdapter and
        // commonNavigator before initData uses them.
        DaggerMainConsumerBuyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainConsumerBuyModule(MainConsumerBuyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_consumer_buy, container, false)
    }

    /**
     * Order matters: initStatus registers the refresh listener that autoRefresh then fires, and
     * initRc creates timeAdapter before any area response can use it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        initRc()
        onClick()
        refresh.autoRefresh()
    }

    private fun initStatus() {
        // The exchange-area entry is hidden only when the stored phone number equals this fixed
        // value.
        if (UserPreHelper.getUserPhoneNumber() == "13000000000") {
            tv_exchange_area.visibility = View.GONE
        } else {
            tv_exchange_area.visibility = View.VISIBLE
        }

        // The retry action of the loading-state page and pull-to-refresh both go through
        // refresh().
        loadSirInit(refresh) {
            refresh()
        }
        refresh.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Fires two independent requests; with a null presenter nothing is requested and the refresh
     * indicator is never finished.
     */
    private fun refresh() {
        mPresenter?.postBanner()
        mPresenter?.postAreaList()
    }


    private fun initRc() {
        // Posting waits until the indicator is laid out, so its measured height is real rather
        // than zero.
        magic_indicator.post {
            vp_content.setAdjustHeight(magic_indicator.height)
        }
        rc_area.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rc_area.adapter = areaAdapter
        timeAdapter = BuyStateTimeAdapter()
        areaAdapter.setOnItemClickListener { adapter, view, i ->
            if (System.currentTimeMillis() - mLastClickPubTS > 500) {
                mLastClickPubTS = System.currentTimeMillis()
                // This loop's i shadows the click position only inside the loop; after it, i is
                // again the tapped position.
                for (i in 0 until areaAdapter.data.size) {
                    areaAdapter.data[i].isSelect = false
                }
                areaPos = i
                areaAdapter.data[areaPos].isSelect = true
                areaId = areaAdapter.data[areaPos].id.toString()
                areaName = areaAdapter.data[areaPos].name
                areaAdapter.notifyDataSetChanged()

                // The grid has as many columns as slots, so all slots share one row; three slots
                // give three columns.
                if (areaAdapter.data[areaPos].buy_time.size != 0) {
                    rc_area_times.layoutManager = GridLayoutManager(mContext, areaAdapter.data[areaPos].buy_time.size)
                    rc_area_times.adapter = timeAdapter
                    timeAdapter?.setNewData(areaAdapter.data[areaPos].buy_time)
                } else {
                    // An area with no slots gets a single placeholder slot built from false and
                    // zeros in one column, so the grid never shows empty.
                    val list = ArrayList<BuyAreaBean.BuyAreaBeanItem.BuyTime>()
                    repeat(1) {
                        list.add(BuyAreaBean.BuyAreaBeanItem.BuyTime(false, 0, 0, 0, 0))
                    }
                    rc_area_times.layoutManager = GridLayoutManager(mContext, 1)
                    rc_area_times.adapter = timeAdapter
                    timeAdapter?.setNewData(list)
                }
                // Pages are rebuilt so every child fragment receives the newly selected area id
                // and name.
                initType()
            } else {
                ToastUtil.showShortToast("请勿重复点击")
            }
        }
    }

    /**
     * 当从其他页面,切换到本fragment的时候回调
     * @param isVisibleToUser  true 显示  false  不显示
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's countdown timer, if one exists, so it does not keep ticking after
        // the fragment is gone.
        if (timeAdapter!!.countDownTimer != null) {
            timeAdapter!!.countDownTimer!!.cancel()
        }
    }

    override fun requestBannerSuccess(bannerBean: MainBannerBean) {
        hideLoading()
        loadSirSuccess()
        // Collects the image field of each banner entry in order; the carousel and the page
        // counter both use this list.
        val photoList = mutableListOf<String>()
        for (i in bannerBean.indices) {
            photoList.add(bannerBean[i].img_pic)
        }
        // The counter starts at the first page, so four images show "1/4".
        tv_bannerPage.text = "1/${photoList.size}"
        initBanner(photoList)
    }

    override fun requestAreaSuccess(areaBean: BuyAreaBean) {
        hideLoading()
        // When the previous index no longer fits the new list, for example areaPos 3 with two
        // areas, selection falls back to the first area and all flags are cleared; otherwise the
        // previous index stays selected.
        if (areaPos >= areaBean.size) {
            areaPos = 0
            for (i in areaBean.indices) {
                areaBean[i].isSelect = false
            }
        }
        areaBean[areaPos].isSelect = true
        areaAdapter.setNewData(areaBean)
        areaId = areaBean[areaPos].id.toString()
        areaName = areaBean[areaPos].name

        // Mirrors the tap path; the slot count is read from the adapter data, which setNewData has
        // just filled with areaBean.
        if (areaAdapter.data[areaPos].buy_time.size != 0) {
            rc_area_times.layoutManager = GridLayoutManager(mContext, areaBean[areaPos].buy_time.size)
            rc_area_times.adapter = timeAdapter
            timeAdapter?.setNewData(areaBean[areaPos].buy_time)
        } else {
            val list = ArrayList<BuyAreaBean.BuyAreaBeanItem.BuyTime>()
            repeat(1) {
                list.add(BuyAreaBean.BuyAreaBeanItem.BuyTime(false, 0, 0, 0, 0))
            }
            rc_area_times.layoutManager = GridLayoutManager(mContext, 1)
            rc_area_times.adapter = timeAdapter
            timeAdapter?.setNewData(list)
        }
        initType()
    }

    /**
     * Ends the refresh animation and shows the failure state with the presenter's message, from
     * which the retry action calls refresh().
     */
    override fun requestAreaFailed(errMsg: String) {
        hideLoading()
        loadSirFailed(errMsg)
    }


    /**
     * The image list is passed to the carousel with autoplay on; the numeric gravity and style
     * arguments are handed to the banner library as they are.
     */
    private fun initBanner(photoList: MutableList<String>) {
        //设置banner判断和数据
        banner_move_particulars.setImageLoader(MainMallBannerImageLoader())
                .setImages(photoList)
                //设置是否自动轮播（不设置则默认自动）
                .isAutoPlay(true)
                .setIndicatorGravity(6)
                .setBannerStyle(0)
                .start()
        banner_move_particulars.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Pages are zero-based but shown one-based, so position 2 of 5 reads "3/5"; the null
            // check skips the update once the view is gone.
            override fun onPageSelected(position: Int) {
                if (tv_bannerPage!=null){
                    tv_bannerPage.text = "${position + 1}/${photoList.size}"
                }
            }
        })
    }

    /**
     * Each call discards the old child fragments and makes one per title, passing the title index
     * as "state" ("0" to "4") together with the current area id and name.
     */
    private fun initType() {
        fragments.clear()
        for (i in types.indices) {
            val fragment = BuyStateTypeFragment.newInstance()
            val bundle = Bundle()
            bundle.putString("state", i.toString())
            bundle.putString("area_id", areaId)
            bundle.putString("areaName", areaName)
            fragment.setData(bundle)
            fragments.add(fragment)
        }

        // Adjust mode is off, so titles keep their own widths and the title bar can scroll instead
        // of splitting the width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = types.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = object : ScaleTransitionPagerTitleView(context) {
                    // Selecting a title makes it bold and records its index, so the next rebuild
                    // returns to this tab.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(typeface, Typeface.BOLD)
                        pagePos = index
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        // Clearing the typeface removes the bold set in onSelected.
                        typeface = null
                    }
                }
                if (types.isNotEmpty()) {
                    commonPagerTitleView.text = types[index]
                }
                //修改选中字体大小
                commonPagerTitleView.setMinScale(0.89f)
                commonPagerTitleView.textSize = 16f
                commonPagerTitleView.normalColor = ContextCompat.getColor(context, R.color.public_gray_999999)
                commonPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.public_black_333333)
                // Tapping a title records it and moves the pager to the matching page.
                commonPagerTitleView.setOnClickListener {
                    pagePos = index
                    vp_content.setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In exactly mode the line uses lineWidth, so the indicator is always 36 dp wide
                // and 4 dp tall under the selected title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 36.0).toFloat()
                indicator.roundRadius = 60f
                indicator.setColors(ContextCompat.getColor(mContext!!, R.color.public_red_F94F50))
                return indicator
            }
        }
        magic_indicator.navigator = commonNavigator
        // A new adapter is built over the new fragment list each time; binding links the indicator
        // to pager scrolling, and restoring pagePos last returns to the previous tab.
        vp_content.adapter = BaseFragmentAdapter(childFragmentManager, fragments, types)
        ViewPagerHelper.bind(magic_indicator, vp_content)
        vp_content.setCurrentItem(pagePos)
    }

    /**
     * Every response handler calls this to end the pull-to-refresh animation.
     */
    override fun hideLoading() {
        refresh.finishRefresh()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }


    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }


    override fun killMyself() {

    }

    companion object {
        const val BANNER_TYPE = 2
        fun newInstance(): MainConsumerBuyFragment {
            return MainConsumerBuyFragment()
        }
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {

    }

    /**
     * Delivered on the main thread, so refresh() can safely touch views; it reloads both banner
     * and areas.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyRecordMedalEvent(buyRecordMedalEvent: BuyRecordMedalEvent) {
        refresh()
    }

    /**
     * Each entry opens its own activity using the fragment's context.
     */
    private fun onClick() {
        tv_exchange_area.setOnClickListener {
            ExchangeAreaActivity.startExchangeAreaActivity(mContext)
        }
        tv_buy_record.setOnClickListener {
            BuyRecordActivity.startBuyRecordActivity(mContext)
        }
        tv_lucky_package.setOnClickListener {
            TaskPackageActivity.startTaskPackageActivity(mContext)
        }
        tv_explain.setOnClickListener {
            MainConsumerBuyExplainActivity.startMainConsumerBuyExplainActivity(mContext)
        }
    }

}
