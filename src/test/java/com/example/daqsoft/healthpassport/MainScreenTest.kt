/*
 * Exercises MainActivity's tabs and the notice screens under Robolectric, with each test logged in
 * and the WeChat package installed by the @Before method. Fragments are found by type among the
 * activity's fragments. Small helpers read their inner vp_content pager, lists and adapter rows,
 * mapping rows to names. Data arrives from TestServer asynchronously, so most assertions follow a
 * TestServer.waitFor on the loaded state, several with frame() called between polls.
 */
package com.example.daqsoft.healthpassport

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.example.daqsoft.healthpassport.dialog.MineServiceDialog
import com.example.daqsoft.healthpassport.dialog.UpgradeRemindDialog
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyPlanBean
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainMineTitleOneBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainMineTitleToolBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MineNoticeBean
import com.example.daqsoft.healthpassport.mvp.ui.activity.GoodsDetailActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MainActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineNoticeActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineNoticeDetailActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.OrderListActivity
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainConsumerBuyFragment
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainHomeFragment
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainMineFragment
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainPointMallFragment
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sunfusheng.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen and its four tabs against the stand-in server: J7 home, J8 notices, J13 points mall, rush-buy, J20 mine. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reading TestServer.server initialises it once before any test of the class.
            TestServer.server
        }
    }

    @Before
    fun loggedInWithWeChat() {
        // Every test starts with this session; the mine test replaces it and the WeChat test
        // removes the package again.
        TestServer.loginAs("13800000001")
        installWeChat()
    }

    private fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * first() throws when no fragment of type T is attached, failing the test at once.
     */
    private inline fun <reified T : Fragment> MainActivity.tab(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Searched from the fragment's own view, so this finds the tab's inner pager, not the
     * activity's pager with the same id.
     */
    private fun Fragment.pager(): ViewPager = requireView().findViewById(R.id.vp_content)

    private fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

    /**
     * rc_home_goods by default; the points mall passes rc_point_goods.
     */
    private fun goodsOf(page: Fragment?, id: Int = R.id.rc_home_goods): List<String> =
        page.rows<GoodsListBean.GoodsListBeanItem>(id).map { it.goods_name }

    /**
     * Rush-buy pages reuse the rc_home_goods id, read as plan rows.
     */
    private fun plans(page: Fragment?): List<String> =
        page.rows<BuyPlanBean.BuyPlanBeanItem>(R.id.rc_home_goods).map { it.plan_name }

    /** The view showing exactly this text under root (a tab title of an indicator, say). */
    private fun titleView(root: View, text: String): View? = when {
        // The TextView check comes first, so a matching view is returned itself.
        root is TextView && root.text.toString() == text -> root
        // Children are searched in order and the first match wins; a non-matching leaf gives null.
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { titleView(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Keeps scrolling the list to its last row for ms, letting any page asked for arrive. */
    private fun scrollToTheEndFor(list: RecyclerView, ms: Long) {
        // Uses wall-clock time, not the test clock: at 20 ms a pass, 1500 ms allows at most about
        // 75 scroll and frame passes.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            frame()
            Thread.sleep(20)
        }
    }

    // ---- the main screen ----

    @Test
    fun withoutWeChatTheScreenOnlyAsksToInstallIt() {
        // Undoes the package install of the @Before method.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).deletePackage("com.tencent.mm")
        val main = launchMain()
        assertEquals("手机中没有安装微信客户端，请先安装！", ShadowToast.getTextOfLatestToast())
        // Without WeChat the screen builds no tabs and leaves the main pager without an adapter.
        assertEquals(0, main.findViewById<TabLayout>(R.id.nav_tab).tabCount)
        assertNull(main.findViewById<ViewPager>(R.id.vp_content).adapter)
    }

    @Test
    fun fourTabsAndTheHomeShortcutsEventsSwitchToRushBuyAndPointsMall() {
        val main = launchMain()
        val home = main.tab<MainHomeFragment>()
        val tabs = main.findViewById<TabLayout>(R.id.nav_tab)
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        // Titles come from each tab's custom view, not the tab's own text.
        assertEquals(listOf("首页", "消费抢购", "积分商城", "我的"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title).text.toString() })
        assertEquals(0, pager.currentItem)
        home.requireView().findViewById<View>(R.id.tv_take_package).performClick() // posts ToBuyShopEvent
        frame()
        // After a frame, both the pager and the tab strip follow the event.
        assertEquals(1, pager.currentItem)
        assertEquals(1, tabs.selectedTabPosition)
        home.requireView().findViewById<View>(R.id.tv_point_store).performClick() // posts ToPointMallEvent
        frame()
        assertEquals(2, pager.currentItem)
        assertEquals(2, tabs.selectedTabPosition)
        // Selecting a tab moves the pager directly, with no frame needed.
        tabs.getTabAt(3)!!.select()
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = launchMain()
        // The first press is consumed and only shows the toast; the second follows straight away
        // and finishes the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    // ---- J7 home ----

    @Test
    fun homeShowsBannerNoticesCategoriesAndGoods() {
        val main = launchMain()
        val home = main.tab<MainHomeFragment>()
        val marquee = home.requireView().findViewById<MarqueeView>(R.id.tv_roll_msg)
        // Waits for all three loads: marquee notices, banner counter and the first category's
        // goods.
        TestServer.waitFor { marquee.childCount > 0 && home.text(R.id.tv_bannerPage) != "" && "不锈钢保温杯" in goodsOf(home.page(0)) }
        // The counter shows the first of three banners.
        assertEquals("1/3", home.text(R.id.tv_bannerPage))
        assertEquals(listOf("平台升级公告", "积分商城上新", "实名认证指引"), (0 until marquee.childCount).map { (marquee.getChildAt(it) as TextView).text.toString() })
        assertEquals(listOf("精选好物", "数码电器", "居家生活", "食品生鲜"), (0 until 4).map { home.pager().adapter!!.getPageTitle(it).toString() })

        home.page(0)!!.list(R.id.rc_home_goods).row(0).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, detail.component!!.className)
        // The row's goods number is passed as the goodsSn extra.
        assertEquals("G1001", detail.getStringExtra("goodsSn"))

        // Marquee items and tv_my_order each start an activity, read back from the shadow.
        marquee.getChildAt(0).performClick()
        assertEquals(MineNoticeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        home.requireView().findViewById<View>(R.id.tv_my_order).performClick()
        assertEquals(OrderListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchingCategoryShowsItsGoodsAndSearchFiltersThatPage() {
        val home = launchMain().tab<MainHomeFragment>()
        // page(0) is checked for null first, since the category page may not exist yet.
        TestServer.waitFor { home.page(0) != null && goodsOf(home.page(0)).isNotEmpty() }
        titleView(home.requireView().findViewById(R.id.magic_indicator), "数码电器")!!.performClick()
        // Calling frame() on each poll lets the pager switch and the second category load its
        // goods.
        TestServer.waitFor { frame(); goodsOf(home.page(1)).isNotEmpty() }
        assertEquals(1, home.pager().currentItem)
        assertEquals(listOf("无线蓝牙耳机", "颈部按摩仪"), goodsOf(home.page(1)))

        // The search applies to the current category page only: page 1 narrows to the matching
        // item while page 0 keeps its goods.
        home.requireView().findViewById<TextView>(R.id.et_search).text = "按摩"
        home.requireView().findViewById<TextView>(R.id.tv_search).performClick()
        TestServer.waitFor { goodsOf(home.page(1)) == listOf("颈部按摩仪") }
        assertTrue("不锈钢保温杯" in goodsOf(home.page(0)))
    }

    @Test
    fun goodsLoadPageByPageAsTheGridScrollsUntilAnEmptyPageAndRefreshStartsOver() {
        val home = launchMain().tab<MainHomeFragment>()
        TestServer.waitFor { goodsOf(home.page(0)).isNotEmpty() }
        val grid = home.page(0)!!.list(R.id.rc_home_goods)
        val adapter = grid.adapter as BaseQuickAdapter<*, *>
        // The first page holds 15 goods. Reaching the end adds a second page with one more, and
        // distinct() shows that no row was loaded twice.
        assertEquals(15, adapter.data.size)
        TestServer.waitFor { grid.scrollToPosition(adapter.itemCount - 1); frame(); adapter.data.size == 16 }
        assertEquals("防滑地垫", goodsOf(home.page(0)).last())
        assertEquals(16, goodsOf(home.page(0)).distinct().size)
        // the third page is empty: scrolling to the end again, for a while, adds nothing
        scrollToTheEndFor(grid, 1500)
        assertEquals(16, adapter.data.size)
        assertEquals("防滑地垫", goodsOf(home.page(0)).last())

        // Scrolls back up first; autoRefresh then replaces the data with the first page alone.
        grid.scrollToPosition(0)
        frame()
        home.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        TestServer.waitFor { adapter.data.size == 15 }
        assertEquals("不锈钢保温杯", goodsOf(home.page(0)).first())
        // a refresh starts over: the end of the grid loads the second page again
        TestServer.waitFor { grid.scrollToPosition(adapter.itemCount - 1); frame(); adapter.data.size == 16 }
        assertEquals("防滑地垫", goodsOf(home.page(0)).last())
    }

    // ---- J8 notices ----

    @Test
    fun noticeListOpensTheNoticeHtml() {
        // Built directly, without the main screen.
        val list = Robolectric.buildActivity(MineNoticeActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rc_notice)
        TestServer.waitFor { rows.rows<MineNoticeBean.MineNoticeBeanItem>().size == 3 }
        assertEquals("平台公告", list.findViewById<TextView>(R.id.tvTitles).text.toString())
        rows.row(0).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(MineNoticeDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(MineNoticeDetailActivity::class.java, next).setup().get()
        TestServer.waitFor { detail.findViewById<TextView>(R.id.tv_notice).text.contains("系统升级") }
        // The notice body is shown as rendered text: its content appears, but the raw <p> tag does
        // not.
        assertFalse(detail.findViewById<TextView>(R.id.tv_notice).text.contains("<p>"))
    }

    // ---- J13 points mall ----

    @Test
    fun pointsMallShowsPointGoodsByCategory() {
        val mall = launchMain().tab<MainPointMallFragment>()
        // Waits for the banner counter and the first category's point goods; the mall has 2
        // banners and 4 categories.
        TestServer.waitFor { mall.text(R.id.tv_bannerPage) != "" && goodsOf(mall.page(0), R.id.rc_point_goods).isNotEmpty() }
        assertEquals("1/2", mall.text(R.id.tv_bannerPage))
        assertEquals(4, mall.pager().adapter!!.count)
        assertEquals(listOf("浓缩洗衣液"), goodsOf(mall.page(0), R.id.rc_point_goods))
    }

    // ---- rush-buy tab ----

    @Test
    fun rushBuyTabShowsAreasSlotsAndPlansByState() {
        val buy = launchMain().tab<MainConsumerBuyFragment>()
        // Both page 0 and page 1 must have loaded before the plan lists are compared.
        TestServer.waitFor { buy.text(R.id.tv_bannerPage) != "" && plans(buy.page(0)).isNotEmpty() && plans(buy.page(1)).isNotEmpty() }
        assertEquals("1/2", buy.text(R.id.tv_bannerPage))
        val areas = buy.list(R.id.rc_area)
        // Area names come from rc_area's rows in the order the server sent them.
        assertEquals(listOf("全天专区", "时段专区", "预约专区"), areas.rows<BuyAreaBean.BuyAreaBeanItem>().map { it.name })
        // The first area has one time slot; after clicking the second area there are three.
        assertEquals(1, buy.list(R.id.rc_area_times).rows<Any>().size)
        // Titles keep the padding spaces the adapter returns, and titleView below matches them
        // exactly.
        assertEquals(listOf(" 全部 ", " 待发放 ", " 已完成 ", "认购失败", "重开结算"), (0 until 5).map { buy.pager().adapter!!.getPageTitle(it).toString() })
        assertEquals(listOf("美丽券第1期", "美丽券第2期", "美丽券第3期", "美丽券第4期", "美丽券第5期"), plans(buy.page(0)))
        assertEquals(listOf("美丽券第2期"), plans(buy.page(1)))

        val states = buy.requireView().findViewById<View>(R.id.magic_indicator)
        titleView(states, "重开结算")!!.performClick()
        // Page 4 lists only the plan in that state; switching back to the first title restores all
        // five.
        TestServer.waitFor { plans(buy.page(4)) == listOf("美丽券第5期") }
        titleView(states, " 全部 ")!!.performClick()
        TestServer.waitFor { plans(buy.page(0)).size == 5 }

        // Choosing the second area reloads page 0 with that area's plans.
        areas.row(1).performClick()
        assertEquals(3, buy.list(R.id.rc_area_times).rows<Any>().size)
        TestServer.waitFor { plans(buy.page(0)) == listOf("健康券第1期", "健康券第2期") }
    }

    // ---- J20 mine ----

    @Test
    fun mineShowsTheUsersFiguresAndRemindsOfDueUpgrades() {
        // Replaces the @Before session with account 13800000003, whose figures and reminders are
        // checked below.
        UserPreHelper.clearAllData()
        TestServer.login("13800000003", "123456")
        val main = launchMain()
        val mine = main.tab<MainMineFragment>()
        val figures = mine.list(R.id.rc_title_one)
        // Exactly two UpgradeRemindDialog instances must be showing, one for each tip asserted
        // below.
        TestServer.waitFor { figures.rows<MainMineTitleOneBean>().isNotEmpty() && ShadowDialog.getShownDialogs().count { it is UpgradeRemindDialog } == 2 }
        assertEquals("王五", mine.text(R.id.tv_name))
        assertEquals("推广码 C30003", mine.text(R.id.tv_invite_code))
        // Compares the resource the level icon was created from.
        assertEquals(R.mipmap.ic_level_0, shadowOf(mine.requireView().findViewById<ImageView>(R.id.iv_level).drawable).createdFromResId)
        assertEquals(listOf("余额" to "300.00", "积分" to "800.00", "优先勋章" to "2", "个人活跃度" to "12"),
            figures.rows<MainMineTitleOneBean>().map { it.title to it.num })
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.tv_company_name).visibility)
        val tips = ShadowDialog.getShownDialogs().filterIsInstance<UpgradeRemindDialog>().map { it.findViewById<TextView>(R.id.tv_tip).text.toString() }
        assertEquals(setOf("请升级用户等级", "请升级星钻等级"), tips.toSet())

        val tools = mine.list(R.id.rc_tool)
        // Tool rows are found by title, not position, so reordering the tools doesn't break the
        // test.
        tools.row(tools.rows<MainMineTitleToolBean>().indexOfFirst { it.title == "平台公告" }).performClick()
        assertEquals(MineNoticeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tools.row(tools.rows<MainMineTitleToolBean>().indexOfFirst { it.title == "官方客服" }).performClick()
        // The cast fails the test if any other dialog was shown last.
        val service = ShadowDialog.getLatestDialog() as MineServiceDialog
        assertEquals("800012345", service.findViewById<TextView>(R.id.tv_qq).text.toString())
    }
}
