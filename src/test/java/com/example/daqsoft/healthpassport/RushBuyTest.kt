/*
 * Drives the rush-buy, subscription-record, pickup-voucher, task-package, scroll and lucky-package
 * screens under Robolectric against a local test server, logged in as one fixed user. Each test
 * opens a screen, uses waitFor to wait for asynchronous loads, taps views, and then checks toast
 * text, row labels and the user's figures as the server holds them. A test reads the figures it
 * spends before the action and compares them afterwards, so only the change matters and any seeded
 * balance works. The private helpers wrap finding lists, rows, pager pages and the shown dialog,
 * so each test reads as a sequence of user steps.
 */
package com.example.daqsoft.healthpassport

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.daqsoft.healthpassport.TestServer.waitFor
import com.example.daqsoft.healthpassport.dialog.BuyRecordDialog
import com.example.daqsoft.healthpassport.dialog.BuyRecordMedalDialog
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyPlanBean
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyRecordBean
import com.example.daqsoft.healthpassport.mvp.model.bean.CouponExchangeBean
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollExchangeBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MineScrollListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageExchangeBean
import com.example.daqsoft.healthpassport.mvp.model.bean.TaskPackageListBean
import com.example.daqsoft.healthpassport.mvp.ui.activity.BuyRecordActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.ExchangeAreaActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.ExchangeAreaRecordActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.GoodsDetailActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.LuckyPackageActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MainActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MainConsumerBuyExplainActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineScrollActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineScrollExchangeActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.TaskPackageActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.TaskPackageExchangeActivity
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainConsumerBuyFragment
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/**
 * Rush-buy and packages against the stand-in server: J14 subscribing to coupon plans (and with a
 * priority medal when buying is closed), J15 subscription records, J16 the pickup-voucher area,
 * J17 task packages, J18 scrolls, J19 lucky-package zones; then the rules beneath (the amount
 * check of BuyRecordDialog, state labels, the once-a-day award).
 * These tests spend and earn as 张三; the otherwise unused instrumented package gives the class a
 * sandbox, and so a freshly seeded stand-in server, of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.example.daqsoft.healthpassport.rushbuy"])
class RushBuyTest : ScreenTest() {

    /**
     * Class-level hooks run once around all tests in this class, not around each test.
     */
    companion object {
        /**
         * Runs before any test, so every request the screens send reaches the server of this
         * class's sandbox rather than one shared with other classes.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = ApiDomain.pointAtThisSandbox()

        /** Other test classes run in another sandbox with their own server: point the app back at it. */
        @AfterClass
        @JvmStatic
        fun restoreDomain() = ApiDomain.pointBack()

        /**
         * The one account both for logging in and for reading figures back from the server, so the
         * two always refer to the same user.
         */
        const val USER = "13800000001"
    }

    /**
     * Logs in again before every test, so no test depends on a session left behind by another.
     */
    @Before
    fun setUp() {
        TestServer.loginAs(USER)
        // Runs after login for every test, so the screens each test opens find it already done.
        installWeChat()
    }

    // ScreenTest destroys the screens after each test: they leave EventBus, so a later test's BuyRecordMedalEvent reaches only its own screens

    // ---- helpers ----

    private fun Dialog.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)

    /**
     * Both variants look up the list by id and hand back the row view at an adapter position; a
     * failed indexOfFirst passes -1 on unchanged, so tests look names up before using the index.
     */
    private fun Activity.row(list: Int, position: Int) = findViewById<RecyclerView>(list).row(position)
    private fun Fragment.row(list: Int, position: Int) = requireView().findViewById<RecyclerView>(list).row(position)

    /**
     * All pager screens here keep their pager under vp_content; the page can be absent, so callers
     * that need the fragment itself assert it with !!.
     */
    private fun Activity.page(i: Int) = findViewById<ViewPager>(R.id.vp_content).page(i)

    /** A figure of the user as the server keeps it (score, medal, money, xz_num, renwu_score...). */
    private fun figure(key: String) = TestServer.figure(USER, key)

    /**
     * Uses compareTo rather than equals because BigDecimal equals also compares scale: 300.00 and
     * 300 are unequal under equals, but compareTo returns 0 for them.
     */
    private fun assertFigure(expected: BigDecimal, key: String) =
        assertTrue("$key: expected $expected, is ${figure(key)}", expected.compareTo(figure(key)) == 0)

    /** The rush-buy tab of the main screen, with the plans of its first area loaded. */
    private fun rushBuyTab(): Pair<MainActivity, MainConsumerBuyFragment> {
        // Opens the main screen; the rush-buy tab is found among the fragments already attached,
        // not selected by a tap.
        val main = open(MainActivity::class.java)
        // first() throws if no MainConsumerBuyFragment is attached, which fails the test early and
        // plainly.
        val buy = main.supportFragmentManager.fragments.filterIsInstance<MainConsumerBuyFragment>().first()
        // Plans load asynchronously; the first page's list must hold rows before any plan can be
        // looked up by name.
        waitFor { buy.page(0).rows<BuyPlanBean.BuyPlanBeanItem>(R.id.rc_home_goods).isNotEmpty() }
        return main to buy
    }

    /** Taps the buy icon of the plan on the first state tab; returns the amount dialog it opens. */
    private fun MainConsumerBuyFragment.buy(planName: String): BuyRecordDialog {
        // Looks only at page 0, the first state tab; a plan shown only on another tab gives index
        // -1 here.
        val plans = page(0)!!
        plans.row(R.id.rc_home_goods, plans.rows<BuyPlanBean.BuyPlanBeanItem>(R.id.rc_home_goods).indexOfFirst { it.plan_name == planName })
            .findViewById<View>(R.id.iv_buy).performClick()
        // The click opens the amount dialog; shown()!! fails the test if no dialog came up.
        return shown()!!
    }

    /**
     * Each record tab is a pager page holding its own rc_buy_list1, so tab picks both the page and
     * its list.
     */
    private fun BuyRecordActivity.records(tab: Int): List<BuyRecordBean.BuyRecordBeanItem> = page(tab).rows(R.id.rc_buy_list1)

    // ---- J14 rush-buy, J15 records ----

    @Test
    fun subscribingToAPlanPutsItInTheRecords() {
        val (main, buy) = rushBuyTab()
        // The explanation link opens the rules screen, which next() picks up as the activity
        // started from the main screen.
        buy.requireView().findViewById<View>(R.id.tv_explain).performClick()
        val rules = next(main, MainConsumerBuyExplainActivity::class.java)
        assertEquals("规则说明", rules.text(R.id.tvTitles))
        waitFor { rules.text(R.id.tv_explain).contains("抢购使用积分") }
        // The rule text arrives as HTML; this checks that it is rendered and not shown with its
        // raw tags.
        assertFalse(rules.text(R.id.tv_explain).contains("<p>"))

        // Read before buying: after buying 20, a score of 100 must read 80.
        val score = figure("score")
        val dialog = buy.buy("美丽券第1期")
        assertEquals("全天专区3轮1期", dialog.text(R.id.tv_title))
        dialog.type(R.id.et_buy_number, "20")
        dialog.tap(R.id.tv_buy)
        // The purchase request is asynchronous, so the test waits for the success toast before
        // checking state.
        waitFor { toast() == "抢购成功" }
        assertFalse(dialog.isShowing)
        assertFigure(score - BigDecimal(20), "score")

        buy.requireView().findViewById<View>(R.id.tv_buy_record).performClick()
        val records = next(main, BuyRecordActivity::class.java)
        assertEquals("认购记录", records.text(R.id.tvTitles))
        waitFor { records.rows<BuyAreaBean.BuyAreaBeanItem>(R.id.rc_area).isNotEmpty() }
        // The area tabs come in server order; the record checks below read the first one, 全天专区.
        assertEquals(listOf("全天专区", "时段专区", "预约专区"), records.rows<BuyAreaBean.BuyAreaBeanItem>(R.id.rc_area).map { it.name })
        waitFor { records.records(0).isNotEmpty() }
        // The newest record is expected in row 0, which is why the purchase just made shows up
        // there.
        val newest = records.records(0)[0]
        assertEquals("美丽券第1期" to 20, newest.plan_name to newest.buy_num)
        val row = records.page(0)!!.row(R.id.rc_buy_list1, 0)
        assertEquals("全天专区3轮1期", row.text(R.id.tv_lun_qi))
        assertEquals("消费数量：20", row.text(R.id.tv_sale_num))
        // The period label is the row's own text, checked together with the round-and-period title
        // and the amount shown.
        assertEquals("第3期认购满，发放本期广告补贴", row.text(R.id.tv_qi))
    }

    @Test
    fun whenBuyingIsClosedAPriorityMedalBuysThePlan() {
        val (_, buy) = rushBuyTab()
        val areas = buy.requireView().findViewById<RecyclerView>(R.id.rc_area)
        // Areas are picked by name, so a change in area order does not break the test.
        areas.row(areas.rows<BuyAreaBean.BuyAreaBeanItem>().indexOfFirst { it.name == "预约专区" }).performClick()
        // Waiting for exactly this one plan shows the list has switched away from the first area's
        // plans.
        waitFor { buy.page(0).rows<BuyPlanBean.BuyPlanBeanItem>(R.id.rc_home_goods).map { it.plan_name } == listOf("预约券第1期") }
        val medals = figure("medal")
        val score = figure("score")

        val dialog = buy.buy("预约券第1期")
        dialog.type(R.id.et_buy_number, "30")
        dialog.tap(R.id.tv_buy)
        // The server answer for this plan makes the screen offer a medal purchase instead of
        // completing the buy.
        waitFor { shown<BuyRecordMedalDialog>() != null }
        val medal = shown<BuyRecordMedalDialog>()!!
        assertFalse(dialog.isShowing)
        assertEquals("购买暂未开放，是否消耗一个优先勋章进行购买30份额？", medal.text(R.id.tv_tip_content))
        // Opening the medal prompt spends nothing; only confirming does.
        assertFigure(medals, "medal")

        medal.tap(R.id.tv_ok)
        waitFor { toast() == "抢购成功" }
        assertFalse(medal.isShowing)
        // Confirming costs exactly one medal and the 30 score of the amount typed earlier.
        assertFigure(medals - BigDecimal.ONE, "medal")
        assertFigure(score - BigDecimal(30), "score")
    }

    // ---- J16 pickup-voucher exchange ----

    @Test
    fun voucherAreaListsVoucherGoodsAndTheVoucherRecords() {
        val area = open(ExchangeAreaActivity::class.java)
        waitFor { area.rows<GoodsListBean.GoodsListBeanItem>(R.id.rc_exchange).isNotEmpty() && area.text(R.id.tv_lock_score) != "剩余提货券:" } // the layout's text until the user data arrives
        assertEquals("提货券兑换", area.text(R.id.tvTitles))
        // The balance is shown with two decimals, so 300 reads 300.00.
        assertEquals("剩余提货券:300.00", area.text(R.id.tv_lock_score))
        assertEquals(listOf("东北长粒香大米", "压榨花生油"), area.rows<GoodsListBean.GoodsListBeanItem>(R.id.rc_exchange).map { it.goods_name })
        assertEquals("￥50", area.row(R.id.rc_exchange, 0).text(R.id.tv_coupon))
        area.row(R.id.rc_exchange, 0).findViewById<View>(R.id.tv_exchange).performClick()
        // started() reads the intent launched by the tap; the goods detail gets the first row's
        // goodsSn.
        assertEquals("V4001", started(area, GoodsDetailActivity::class.java).getStringExtra("goodsSn"))

        area.tap(R.id.tvExchangeRecordRight)
        val records = next(area, ExchangeAreaRecordActivity::class.java)
        // Waits for exactly three records, so a partly filled list cannot pass.
        waitFor { records.rows<CouponExchangeBean.CouponExchangeBeanItem>(R.id.rc_exchange_record_list).size == 3 }
        assertEquals("兑换记录", records.text(R.id.tvTitles))
        // Records are checked in list order together with their signed amounts: spending negative,
        // grants positive.
        assertEquals(listOf("提货券兑换商品" to "-100.00", "抢购发放" to "+50.00", "活动赠送" to "+100.00"),
            (0 until 3).map { records.row(R.id.rc_exchange_record_list, it) }.map { it.text(R.id.tv_wallet_title) to it.text(R.id.tv_money) })
    }

    // ---- J17 task packages ----

    @Test
    fun exchangingPointsForATaskPackageThenClaimingItsAward() {
        // launch() returns a controller so the test can drive this screen's lifecycle by hand.
        val ctl = launch(TaskPackageActivity::class.java)
        val tasks = ctl.get()
        waitFor { tasks.rows<TaskPackageListBean.TaskPackageListBeanItem>(R.id.rc_task_package_list).isNotEmpty() && tasks.text(R.id.tv_user_score) != "任务积分：0" } // the layout's text until the user data arrives
        assertEquals("分红任务包", tasks.text(R.id.tvTitles))
        // The package count before exchanging, so one new package can be detected after.
        val held = tasks.rows<TaskPackageListBean.TaskPackageListBeanItem>(R.id.rc_task_package_list).size
        val points = figure("renwu_score")
        assertEquals("任务积分：${points.toPlainString()}", tasks.text(R.id.tv_user_score))

        tasks.tap(R.id.tv_exchange)
        val exchange = next(tasks, TaskPackageExchangeActivity::class.java)
        // Pausing and stopping the list while the exchange screen is in front matches what Android
        // does, so the restart and resume below bring it back the way a real return would.
        ctl.pause().stop()
        waitFor { exchange.rows<TaskPackageExchangeBean.TaskPackageExchangeBeanItem>(R.id.rc_package_exchange).size == 3 }
        assertEquals("分红任务包兑换", exchange.text(R.id.tvTitles))
        val i = exchange.rows<TaskPackageExchangeBean.TaskPackageExchangeBeanItem>(R.id.rc_package_exchange).indexOfFirst { it.name == "体验任务包" }
        val offer = exchange.row(R.id.rc_package_exchange, i)
        // The offer states its price of 30 points; the award of 1.20 per claim is checked after
        // claiming.
        assertEquals("消耗30 积分", offer.text(R.id.tv_xz_number))
        assertEquals("1.20", offer.text(R.id.tv_add_active))
        offer.findViewById<View>(R.id.tv_exchange).performClick()
        waitFor { toast() == "兑换成功" }
        // The exchange costs the 30 task points shown on the offer.
        assertFigure(points - BigDecimal(30), "renwu_score")

        exchange.finish()
        // Coming back to the list reloads it; the wait then sees one package more than before.
        ctl.restart().resume()
        waitFor { tasks.rows<TaskPackageListBean.TaskPackageListBeanItem>(R.id.rc_task_package_list).size == held + 1 }
        val mine = tasks.rows<TaskPackageListBean.TaskPackageListBeanItem>(R.id.rc_task_package_list)[0]
        // As this test asserts, a new package has today_get "2" and shows 领取; after a claim it
        // reads "1" and 今日已领取.
        assertEquals("体验任务包" to "2", mine.name to mine.today_get)
        val money = figure("money")
        val row = tasks.row(R.id.rc_task_package_list, 0)
        assertEquals("领取", row.text(R.id.tv_received))
        row.findViewById<View>(R.id.tv_received).performClick()
        waitFor { tasks.rows<TaskPackageListBean.TaskPackageListBeanItem>(R.id.rc_task_package_list)[0].today_get == "1" }
        // One claim pays the 1.20 shown on the offer into money: 10.00 becomes 11.20.
        assertFigure(money + BigDecimal("1.20"), "money")
        assertEquals("今日已领取", tasks.row(R.id.rc_task_package_list, 0).text(R.id.tv_received))
        assertEquals("已领取1天", tasks.row(R.id.rc_task_package_list, 0).text(R.id.tv_get_count))
    }

    @Test
    fun watchingAVideoCountsTodaysViewsAndEarnsTaskPoints() {
        val tasks = open(TaskPackageActivity::class.java)
        // The label carries the layout's text until the count arrives; the prefix marks a loaded
        // value.
        waitFor { tasks.text(R.id.tv_video_today).startsWith("今日已观看：") }
        // The count follows the full-width colon; parsing it lets the test work with any starting
        // count.
        val views = tasks.text(R.id.tv_video_today).substringAfter("：").toInt()
        val points = figure("renwu_score")
        tasks.tap(R.id.tv_watch_video)
        waitFor { tasks.text(R.id.tv_video_today) == "今日已观看：${views + 1}" }
        // One watched video adds 5 task points.
        assertFigure(points + BigDecimal(5), "renwu_score")
    }

    // ---- J18 scrolls ----

    @Test
    fun exchangingStarDiamondsForAScrollThenClaimingIt() {
        val ctl = launch(MineScrollActivity::class.java)
        val scrolls = ctl.get()
        assertEquals("我的卷轴", scrolls.text(R.id.tvTitles))
        waitFor { scrolls.page(0).rows<MineScrollListBean.MineScrollListBeanItem>(R.id.rc_scroll_list).isNotEmpty() }
        val held = scrolls.page(0).rows<MineScrollListBean.MineScrollListBeanItem>(R.id.rc_scroll_list).size

        scrolls.tap(R.id.tv_exchange)
        val exchange = next(scrolls, MineScrollExchangeActivity::class.java)
        ctl.pause().stop()
        // The exchange list has four offers; the wait makes sure all of them have loaded before
        // one is picked by name.
        waitFor { exchange.rows<MineScrollExchangeBean.MineScrollExchangeBeanItem>(R.id.rc_scroll_exchange).size == 4 }
        assertEquals("卷轴兑换", exchange.text(R.id.tvTitles))
        val i = exchange.rows<MineScrollExchangeBean.MineScrollExchangeBeanItem>(R.id.rc_scroll_exchange).indexOfFirst { it.name == "初级卷轴" }
        val offer = exchange.row(R.id.rc_scroll_exchange, i)
        assertEquals("30 星钻", offer.text(R.id.tv_xz_number))
        val diamonds = figure("xz_num")
        offer.findViewById<View>(R.id.tv_exchange).performClick()
        waitFor { toast() == "兑换成功" }
        // The exchange costs the 30 star diamonds shown on the offer.
        assertFigure(diamonds - BigDecimal(30), "xz_num")

        exchange.finish()
        ctl.restart().resume()
        waitFor { scrolls.page(0).rows<MineScrollListBean.MineScrollListBeanItem>(R.id.rc_scroll_list).size == held + 1 }
        // Compares with BigDecimal's toString, so the shown text must use the same scale as the
        // figure the server returns.
        waitFor { scrolls.text(R.id.tv_user_score) == "星钻：${diamonds - BigDecimal(30)}" } // from /api/userInfo on resume
        val page = scrolls.page(0)!!
        assertEquals("初级卷轴", page.rows<MineScrollListBean.MineScrollListBeanItem>(R.id.rc_scroll_list)[0].name)
        val row = page.row(R.id.rc_scroll_list, 0)
        assertEquals("领取奖励", row.text(R.id.tv_received))
        row.findViewById<View>(R.id.tv_received).performClick()
        waitFor { page.rows<MineScrollListBean.MineScrollListBeanItem>(R.id.rc_scroll_list)[0].today_get == "1" }
        // Net change after exchanging and claiming: minus 30, plus 1.20, so 100 becomes 71.20.
        assertFigure(diamonds - BigDecimal(30) + BigDecimal("1.20"), "xz_num")
        assertEquals("今日已领取", page.row(R.id.rc_scroll_list, 0).text(R.id.tv_received))
    }

    // ---- J19 lucky-package zones ----

    @Test
    fun luckyPackageZonesShowTheirTwoTabs() {
        // A plain activity is enough as the host for the static starter, which launches the
        // lucky-package screen from it.
        val host = open(Activity::class.java)
        LuckyPackageActivity.startLuckyPackageActivity(host)
        val lucky = next(host, LuckyPackageActivity::class.java)
        assertEquals("幸运红包", lucky.text(R.id.tvTitles))
        val pager = lucky.findViewById<ViewPager>(R.id.vp_content)
        // Tab titles come from the pager adapter, one for each page it reports.
        assertEquals(listOf("购物券一区", "购物券二区"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        waitFor { lucky.page(0).rows<String>(R.id.rc_area_list).isNotEmpty() }
        // The first zone's list holds the strings "0" to "7" in order.
        assertEquals((0..7).map { "$it" }, lucky.page(0).rows<String>(R.id.rc_area_list))
        pager.currentItem = 1
        // The second tab's list is checked only after switching to it, waiting for its eight rows.
        waitFor { lucky.page(1).rows<String>(R.id.rc_area_list).size == 8 }
    }

    // ---- rules: the amount check of BuyRecordDialog ----

    @Test
    fun theAmountMustEndInZeroBeforeAnythingIsSent() {
        // Any open activity can host the dialog; it is built and shown directly, without the
        // rush-buy tab.
        val host = open(LuckyPackageActivity::class.java)
        val dialog = BuyRecordDialog(host, "全天专区3轮1期", "1").apply { show() }
        val score = figure("score")
        // Empty input is refused locally: the toast is already there when the tap returns, with no
        // waiting.
        dialog.tap(R.id.tv_buy)
        assertEquals("请输入抢购数量", toast())
        dialog.type(R.id.et_buy_number, "25")
        dialog.tap(R.id.tv_buy)
        // 25 does not end in 0, so it is refused the same way and the dialog stays open.
        assertEquals("抢购数量必须是10的整数倍", toast())
        assertTrue(dialog.isShowing)

        // "0" ends in 0, so the dialog sends it; the server turns it down and the dialog stays open
        val toasts = ShadowToast.shownToastCount()
        dialog.type(R.id.et_buy_number, "0")
        dialog.tap(R.id.tv_buy)
        // No toast right after the tap shows the dialog sent the request instead of refusing "0"
        // itself.
        assertEquals(toasts, ShadowToast.shownToastCount())
        waitFor { ShadowToast.shownToastCount() == toasts + 1 }
        assertEquals("抢购数量必须是10的整数倍", toast())
        assertTrue(dialog.isShowing)
        // The refused request spent no score.
        assertFigure(score, "score")

        dialog.type(R.id.et_buy_number, "10")
        dialog.tap(R.id.tv_buy)
        waitFor { toast() == "抢购成功" }
        assertFalse(dialog.isShowing)
        // A valid multiple of 10 closes the dialog and spends exactly that amount.
        assertFigure(score - BigDecimal(10), "score")
    }

    // ---- rules: state labels ----

    @Test
    fun recordTabsLabelEachRecordByItsState() {
        val records = open(BuyRecordActivity::class.java)
        val pager = records.findViewById<ViewPager>(R.id.vp_content)
        // Tab 0 is loaded on opening; the other tabs are checked only after switching to them.
        waitFor { records.records(0).isNotEmpty() }
        assertEquals("认购成功", records.page(0)!!.row(R.id.rc_buy_list1, 0).text(R.id.tv_buy_state))
        // Each tab is selected in turn, and its own list must load before its first row is read.
        val shown = (1..4).map { tab ->
            pager.currentItem = tab
            waitFor { records.records(tab).isNotEmpty() }
            val row = records.page(tab)!!.row(R.id.rc_buy_list1, 0)
            row.text(R.id.tv_plan_name) to row.text(R.id.tv_buy_state)
        }
        // Each state tab's first record carries that tab's state label, from 待发放 to 重开结算.
        assertEquals(listOf("美丽券第2期" to "待发放", "美丽券第3期" to "已发放", "美丽券第4期" to "认购失败", "美丽券第5期" to "重开结算"), shown)
    }

    @Test
    fun scrollsInProgressShowTheirDaysAndEndedOnesTheirTotal() {
        val scrolls = open(MineScrollActivity::class.java)
        val pager = scrolls.findViewById<ViewPager>(R.id.vp_content)
        // The two scroll tabs are in progress and ended, in that order.
        assertEquals(listOf("进行中", "已结束"), (0 until 2).map { pager.adapter!!.getPageTitle(it).toString() })
        waitFor { scrolls.page(0).rows<MineScrollListBean.MineScrollListBeanItem>(R.id.rc_scroll_list).isNotEmpty() }
        val going = scrolls.page(0).rows<MineScrollListBean.MineScrollListBeanItem>(R.id.rc_scroll_list)
        val mid = going.indexOfFirst { it.name == "中级卷轴" }
        val row = scrolls.page(0)!!.row(R.id.rc_scroll_list, mid)
        // A mid-level scroll shows days claimed, days left and today's claim state, read in that
        // order.
        assertEquals(listOf("已领取3天", "剩余27天", "今日已领取"), listOf(R.id.tv_get_count, R.id.tv_over_count, R.id.tv_received).map { row.text(it) })

        pager.currentItem = 1
        waitFor { scrolls.page(1).rows<MineScrollListBean.MineScrollListBeanItem>(R.id.rc_scroll_list).isNotEmpty() }
        // single() fails unless exactly one ended scroll is listed.
        val ended = scrolls.page(1).rows<MineScrollListBean.MineScrollListBeanItem>(R.id.rc_scroll_list).single()
        assertEquals(2, ended.state)
        assertEquals("总收益：36.00星砖", scrolls.page(1)!!.row(R.id.rc_scroll_list, 0).text(R.id.tv_expire_time))
        // an ended scroll pays no more
        val reply = TestServer.api("/api/getMachineAward", JSONObject().put("id", ended.id))
        // The refusal comes as code 400 and a message.
        assertEquals("400" to "已过期", reply.getString("code") to reply.getString("msg"))
    }

    // ---- rules: once-a-day award ----

    @Test
    fun aTaskPackagePaysOnceADay() {
        val tasks = open(TaskPackageActivity::class.java)
        waitFor { tasks.rows<TaskPackageListBean.TaskPackageListBeanItem>(R.id.rc_task_package_list).isNotEmpty() }
        // Reads the list again on every call, because claiming reloads the rows.
        val list = { tasks.rows<TaskPackageListBean.TaskPackageListBeanItem>(R.id.rc_task_package_list) }
        // claimed today: its button does not send a claim, and the server would refuse one
        val today = list().indexOfFirst { it.name == "进阶任务包" }
        val money = figure("money")
        assertEquals("今日已领取", tasks.row(R.id.rc_task_package_list, today).text(R.id.tv_received))
        tasks.row(R.id.rc_task_package_list, today).findViewById<View>(R.id.tv_received).performClick()
        // Gives the click one frame to act, so any request it would have sent has had a chance to
        // go out before money is checked.
        frame()
        assertFigure(money, "money")
        // Calls the server directly, without the button, to check that it refuses a second claim
        // the same day.
        assertEquals("今日已领取", TestServer.api("/api/getRenwuMachineAward", JSONObject().put("id", list()[today].id)).getString("msg"))

        // last claimed yesterday: it pays one day's award, then not again today
        val yesterday = list().indexOfFirst { it.name == "体验任务包" && it.get_count == 3 }
        // The id is kept because the reloaded list may place this package at another position.
        val id = list()[yesterday].id
        tasks.row(R.id.rc_task_package_list, yesterday).findViewById<View>(R.id.tv_received).performClick()
        waitFor { list().first { it.id == id }.today_get == "1" }
        // The claim adds one day to get_count, taking it from 3 to 4.
        assertEquals(4, list().first { it.id == id }.get_count)
        assertFigure(money + BigDecimal("1.20"), "money")
        val again = TestServer.api("/api/getRenwuMachineAward", JSONObject().put("id", id))
        assertEquals("400" to "今日已领取", again.getString("code") to again.getString("msg"))
        // A second claim the same day is refused and money stays at its single award.
        assertFigure(money + BigDecimal("1.20"), "money")
    }
}
