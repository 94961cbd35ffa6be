/*
 * Shows purchase records for one chosen area, split into five tab pages, one for each record
 * state. On start it asks the presenter for the area list. When the list arrives, the first area
 * is selected and initType rebuilds five BuyRecordGoodsFragment pages, each carrying the tab
 * index, area id and area name; it then wires the tab titles, the indicator and the pager
 * together. Tapping another area repeats that rebuild. Pull-to-refresh reloads the area list when
 * there are no pages, and otherwise asks every page to refresh itself; hideLoading ends the
 * refresh animation.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.ConsecutiveViewPager
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerBuyRecordComponent
import com.example.daqsoft.healthpassport.di.module.BuyRecordModule
import com.example.daqsoft.healthpassport.mvp.contract.BuyRecordContract
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean
import com.example.daqsoft.healthpassport.mvp.presenter.BuyRecordPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyRecordAreaAdapter
import com.example.daqsoft.healthpassport.mvp.ui.fragment.BuyRecordGoodsFragment
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.adapter.BaseFragmentAdapter
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.view.ScaleTransitionPagerTitleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import me.yokeyword.fragmentation.SupportFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import javax.inject.Inject

class BuyRecordActivity : BaseActivity<BuyRecordPresenter>(), BuyRecordContract.View {
    override fun showLoading() {

    }

    private var currentPos =0
    var fragments: MutableList<SupportFragment?> = mutableListOf()
    /**
     * The position of each title matters: initType passes a title's index as the page's "state"
     * value, so reordering this array changes which state each tab requests.
     */
    var types= arrayOf(" 全部 ", " 待发放 ", " 已完成 ", "认购失败","重开结算")
    /**
     * Holds the selected area's id and name, which are copied into every page's bundle; both stay
     * empty until the area list first loads.
     */
    private var areaId = ""
    private var areaName =""
    companion object{
        /**
         * Does nothing when the context is null, because of the safe call.
         */
        fun startBuyRecordActivity(context: Context?) {
            context?.startActivity(Intent(context, BuyRecordActivity::class.java))
        }
    }

    /**
     * Injection fills areaAdapter and commonNavigator, which initRc and initType read, so the
     * component must be built before initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBuyRecordComponent
            .builder()
            .appComponent(appComponent)
            .buyRecordModule(BuyRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_buy_record
    }


    @Inject
     lateinit var areaAdapter: BuyRecordAreaAdapter

    /**
     * initStatus runs before initRc because initRc fires the first request, and the retry and
     * refresh handlers should already be in place when its result comes back.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initStatus()
        initTitle()
        initRc()
    }


    private fun initTitle() {
        findViewById<TextView>(R.id.tvTitles).text = "认购记录"
    }

    private fun initStatus() {
        // Posting waits until layout, so the indicator's height is measured before it is given to
        // the pager as its height adjustment.
        findViewById<MagicIndicator>(R.id.magic_indicator).post {
            findViewById<ConsecutiveViewPager>(R.id.vp_content).setAdjustHeight(findViewById<MagicIndicator>(R.id.magic_indicator).height)
        }
        // The retry button on a failure page reloads the area list from the start.
        loadSirInit(findViewById<SmartRefreshLayout>(R.id.refresh_sc),object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                refresh()
            }

        })
        findViewById<SmartRefreshLayout>(R.id.refresh_sc).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Pull-to-refresh reloads every tab, not just the visible one, and each result
                // ends the refresh animation.
                if (fragments.isEmpty()) {
                    // With no pages, the area list has never loaded, so the whole screen is
                    // reloaded instead.
                    refresh()
                    return
                }
                for (i in 0 until fragments.size) {
                    // The cast holds because initType only ever adds BuyRecordGoodsFragment
                    // instances; a successful refresh also swaps the failure page back for the
                    // content, while a failed one only stops the animation.
                    fragments[i]?.let { (fragments[i] as BuyRecordGoodsFragment).refreshFragment(object : BuyRecordGoodsFragment.OnFreshFrgmentListener {
                        override fun onfreshListenerSucc() {
                            hideLoading()
                            loadSirSuccess()
                        }

                        override fun onfreshListenerFile() {
                            hideLoading()
                        }
                    }) }

                }
            }
        })
    }

    @Inject
    lateinit var commonNavigator: CommonNavigator
    private fun initRc() {
        findViewById<RecyclerView>(R.id.rc_area).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rc_area).adapter = areaAdapter
        // Keeps exactly one area selected: every flag is cleared, the tapped item is flagged, its
        // id and name are stored, and all pages are rebuilt for it. For example, tapping position
        // 2 leaves only item 2 flagged and builds five new pages with item 2's id.
        areaAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0  until  areaAdapter.data.size){
                areaAdapter.data[i].isSelect = false

            }
            areaAdapter.data[position].isSelect = true
            areaId = areaAdapter.data[position].id.toString()
            areaName = areaAdapter.data[position].name
            areaAdapter.notifyDataSetChanged()
            initType()
        }
        refresh()

    }

    /**
     * The reply comes back through requestAreaSuccess or requestAreaFailed.
     */
    private fun refresh() {
        currentPos = 0
        mPresenter?.postAreaList()
    }


    /**
     * The first area becomes the default selection, and its id and name feed the pages built by
     * initType.
     */
    override fun requestAreaSuccess(areaBean: BuyAreaBean) {
        hideLoading()
        loadSirSuccess()
        areaBean[0].isSelect =true
        areaAdapter.setNewData(areaBean)
        areaId=areaBean[0].id.toString()
        areaName=areaBean[0].name
        initType()
    }

    /**
     * Stops the refresh animation and shows the failure page with the server message.
     */
    override fun requestAreaFailed(errMsg: String) {
        hideLoading()
        loadSirFailed(errMsg)
    }

    private fun initType() {

        // Old pages are dropped so that the list holds exactly one fragment per title; a new pager
        // adapter is set below.
        fragments.clear()
        for (i in 0 .. (types.size-1)){
            fragments.add(BuyRecordGoodsFragment.newInstance().apply {
                val bundle = Bundle()
                // The state value is the tab index as text, so the third tab gets "2".
                bundle.putString("state",i.toString())
                bundle.putString("area_id",areaId)
                bundle.putString("areaName",areaName)
                setData(bundle)
            })
        }

        //设置标题
        commonNavigator.adjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {


            override fun getCount(): Int {
                return types.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView = object : ScaleTransitionPagerTitleView(context) {
                    // The selected title is drawn bold, and onDeselected resets the typeface to
                    // the default.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(typeface, Typeface.BOLD)

                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = null
                    }
                }
                if (types.isNotEmpty()) {
                    simplePagerTitleView.text = types.get(index)
                }
                simplePagerTitleView.minScale = 0.89f

                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.public_gray_999999)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.public_black_333333)
                // Tapping a title switches the pager to that page; swipes reach the indicator
                // through ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener { findViewById<ConsecutiveViewPager>(R.id.vp_content).currentItem = index }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In this mode the line uses the fixed 23dp width set below, not the width of the
                // title text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 23.0).toFloat()
                indicator.roundRadius = 20f
                indicator.setColors(ContextCompat.getColor(this@BuyRecordActivity, R.color.public_red_F94F50))
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(commonNavigator)
        // The titles and pages come from the same arrays, so the pager's page count matches the
        // navigator's count of five.
        findViewById<ConsecutiveViewPager>(R.id.vp_content).adapter = BaseFragmentAdapter(supportFragmentManager, fragments as MutableList<SupportFragment>, types)
        // Forwards the pager's scroll and page changes to the indicator, so the line and the bold
        // title follow swipes.
        ViewPagerHelper.bind(
            findViewById(R.id.magic_indicator),
            findViewById(R.id.vp_content)
        )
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
    /**
     * Only ends the pull-to-refresh animation; showLoading is empty, so no separate loading view
     * is used.
     */
    override fun hideLoading() {
        findViewById<SmartRefreshLayout>(R.id.refresh_sc).finishRefresh()
    }
}
