/*
 * Shows a screen with two swipeable pages of area lists, with a tab strip above them. Dagger
 * injects the presenter and the tab navigator when setupActivityComponent runs. initData then
 * styles the status bar, sets the title and calls initType. initType creates one fragment per
 * entry in types, gives the navigator an adapter that builds the tabs and the underline, and hands
 * the fragments to the pager. It then links the strip and the pager so each follows the other.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerLuckyPackageComponent
import com.example.daqsoft.healthpassport.di.module.LuckyPackageModule
import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageContract
import com.example.daqsoft.healthpassport.mvp.presenter.LuckyPackagePresenter
import com.example.daqsoft.healthpassport.mvp.ui.fragment.LuckyPackageAreaListFragment
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.adapter.BaseFragmentAdapter
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.view.ScaleTransitionPagerTitleView
import com.dortevel.commonsdk.view.ViewPagerFixed
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LuckyPackageActivity : BaseActivity<LuckyPackagePresenter>(), LuckyPackageContract.View {

    /**
     * Filled only by initType, and each call appends to it. Position i is shown on the tab
     * labelled types[i].
     */
    private var fragments = mutableListOf<SupportFragment>()
    /**
     * Sets the number of tabs, their labels and the number of fragments, so these two entries give
     * two tabs and two pages.
     */
    var types= arrayOf("购物券一区","购物券二区")
    /**
     * Supplied by the Dagger component; reading it before inject runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var commonNavigator: CommonNavigator

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLuckyPackageComponent
                .builder()
                .appComponent(appComponent)
                .luckyPackageModule(LuckyPackageModule(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont=false
        return R.layout.activity_lucky_package
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        initTitle()
        initType()
    }

    companion object {
        /**
         * Does nothing when context is null.
         */
        fun startLuckyPackageActivity(context: Context?) {
                   if (context!=null){
                       context.startActivity(Intent(context,LuckyPackageActivity::class.java))
                   }

        }
    }
    private fun initTitle(){
        val tvTitles = findViewById<TextView>(R.id.tvTitles)
        tvTitles.text = "幸运红包"
    }

    private fun initType(){
        // one area list page per tab
        for (i in types.indices) {
            fragments.add(LuckyPackageAreaListFragment.newInstance())
        }
        // Adjust mode makes the tabs share the strip width equally instead of scrolling.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The selected tab is bold. Deselecting clears the typeface so the tab goes back
                // to normal weight.
                val simplePagerTitleView = object : ScaleTransitionPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        setTypeface(typeface, Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setTypeface(null)
                    }
                }
                // getCount returns types.size, so index is always a valid position here.
                if (types.isNotEmpty()){
                    simplePagerTitleView.text = types[index]
                }
                // Tabs that are not selected shrink to 89% size. The normal and selected colours
                // are the same, so only size and weight mark the selected tab.
                simplePagerTitleView.setMinScale(0.89f)
                simplePagerTitleView.textSize = 16F
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.public_gray_2F3133)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.public_gray_2F3133)
                simplePagerTitleView.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // Tapping a tab only moves the pager. The binding made in initType then
                        // moves the indicator to match.
                        findViewById<ViewPagerFixed>(R.id.vp_content).currentItem=index
                    }

                })
                return simplePagerTitleView
            }

            override fun getCount()=types.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Sizes are given in dp and converted to pixels, so the underline is a fixed 4dp
                // by 36dp bar in exact mode.
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 36.0).toFloat()
                indicator.roundRadius = 60f
                indicator.setColors(ContextCompat.getColor(this@LuckyPackageActivity,R.color.public_red_F94F50))
                return indicator
            }

        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // The fragments and their titles go to the pager in the same order, so tabs and pages stay
        // paired by index.
        findViewById<ViewPagerFixed>(R.id.vp_content).adapter = BaseFragmentAdapter(supportFragmentManager, fragments,types)
        // Pager scroll and page-change events drive the indicator, keeping the underline in step
        // with swipes.
        ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.vp_content))

    }
    /**
     * Loading callbacks are left empty, so this screen shows no loading indicator.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Messages from the presenter appear as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Lets the presenter close this screen.
     */
    override fun killMyself() {
        finish()
    }
}
