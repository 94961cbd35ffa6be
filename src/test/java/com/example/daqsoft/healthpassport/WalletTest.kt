package com.example.daqsoft.healthpassport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.example.daqsoft.healthpassport.TestServer.apiData
import com.example.daqsoft.healthpassport.TestServer.figure
import com.example.daqsoft.healthpassport.TestServer.loginAs
import com.example.daqsoft.healthpassport.TestServer.server
import com.example.daqsoft.healthpassport.TestServer.waitFor
import com.example.daqsoft.healthpassport.dialog.CommonTipDialog
import com.example.daqsoft.healthpassport.dialog.StarDiamondConfirmDialog
import com.example.daqsoft.healthpassport.mvp.model.bean.ActiveBean
import com.example.daqsoft.healthpassport.mvp.model.bean.BonusRecordBean
import com.example.daqsoft.healthpassport.mvp.model.bean.CashOutRecordBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MyWalletBean
import com.example.daqsoft.healthpassport.mvp.model.bean.PointBean
import com.example.daqsoft.healthpassport.mvp.model.bean.RedPackagePointBean
import com.example.daqsoft.healthpassport.mvp.model.bean.StarDrillBean
import com.example.daqsoft.healthpassport.mvp.ui.activity.ActiveActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.BonusRecordActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.CashOutActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.CashOutBindActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.CashOutRecordActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MedalExchangeActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MedalRecordActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MyWalletActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.PointActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.PointExchangeActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.RedPackagePointActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.StarDiamondActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.StarDrillActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * Wallet and rewards against the stand-in server: J23 wallet and cash out, J24 points, J25 red-packet
 * points, J26 medals, J27 star diamonds, J28 activity log, J29 dividend records; then the rules beneath
 * (amount received, the cash-out minimum, the points and star-diamond checks).
 * The server lives on through the class (other classes of this sandbox too), so figures are compared
 * with their values before each action.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest : ScreenTest() {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server
        }

        /**
         * Seeded account with money, points and a bound Alipay account, which the cash-out tests
         * rely on.
         */
        const val RICH = "13800000001"
        /**
         * Seeded account with little held; the star-diamond tests take its 5.00 from the seed.
         */
        const val POOR = "13800000005"
    }

    @Before
    fun setUp() {
        // loginAs clears all stored user data first, so each test begins logged in as RICH. Tests
        // that need POOR call loginAs again.
        loginAs(RICH)
    }

    // ScreenTest destroys the screens after each test: they leave EventBus, so a later test's ZFBBindEvent reaches only its own screens

    // ---- helpers ----

    private fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The bound Alipay account as the server stores it in the user's userData map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun alipayOf(mobile: String) = (server.user(mobile)!!["userData"] as Map<String, Any?>)["alipay"].toString()

    /** The cash-out screen once both the config (fee rule, tips) and the user's accounts have arrived. */
    private fun cashOut(from: Activity? = null): CashOutActivity {
        // The screen is either reached by a tap on from or opened on its own.
        val a = if (from == null) open(CashOutActivity::class.java) else next(from, CashOutActivity::class.java)
        val money = server.user(UserPreHelper.getUserPhoneNumber())!!["money"]
        // Both the tips list and the balance text must match the server before returning, so later
        // typing and taps do not race the config and account requests.
        waitFor { a.rows<String>(R.id.rc_tip).isNotEmpty() && a.text(R.id.tv_cash_money) == "可提现金额 ￥$money" }
        return a
    }

    private fun starDiamond(): StarDiamondActivity {
        val a = open(StarDiamondActivity::class.java)
        val xz = server.user(UserPreHelper.getUserPhoneNumber())!!["xz_num"]
        // Same double wait as cashOut: the remarks list and the held figure must both have
        // arrived.
        waitFor { a.rows<String>(R.id.rc_remark).isNotEmpty() && a.text(R.id.tv_xz_num) == xz }
        return a
    }

    // ---- J23 wallet and cash out ----

    @Test
    fun cashingOutToTheBoundAlipayLowersTheBalanceAndAddsARecord() {
        // Read before the action because the server keeps earlier tests' changes.
        val before = figure(RICH, "money")
        val wallet = launch(MyWalletActivity::class.java)
        val w = wallet.get()
        // Waits until the balance matches the server and the money log has rows.
        waitFor { w.text(R.id.tv_money) == "￥" + server.user(RICH)!!["money"] && w.rows<MyWalletBean.MyWalletBeanItem>(R.id.rc_list).isNotEmpty() }
        assertEquals("我的钱包", w.text(R.id.tvTitles))
        assertTrue(w.text(R.id.tv_moneyIncome).startsWith("￥"))
        w.tap(R.id.iv_cash_out)

        val c = cashOut(w)
        // RICH already has an Alipay account bound in the seed, so the bound row is shown.
        assertTrue(c.shows(R.id.rl_have_bind_zfb))
        assertEquals(alipayOf(RICH), c.text(R.id.tv_account_zfb))
        // Selects Alipay as the account type; without it, commit only toasts the type prompt, as
        // cashOutNeedsATypeAnAmountAndAtLeastTen shows.
        c.tap(R.id.rl_bind_zfb)
        c.type(R.id.et_money, "100")
        c.tap(R.id.tv_commit)
        waitFor { toast() == "提现申请已提交" }
        // The full 100 leaves the balance; the fee comes out of the amount received, not on top.
        assertEquals(before.subtract(BigDecimal(100)), figure(RICH, "money"))
        // After a submit, the screen reloads the balance and clears the amount.
        waitFor { c.text(R.id.tv_cash_money) == "可提现金额 ￥" + server.user(RICH)!!["money"] && c.text(R.id.et_money).isEmpty() }

        c.tap(R.id.iv_cash_out_record)
        val records = next(c, CashOutRecordActivity::class.java)
        waitFor { records.rows<CashOutRecordBean.CashOutRecordBeanItem>(R.id.rc_record_list).isNotEmpty() }
        val newest = records.rows<CashOutRecordBean.CashOutRecordBeanItem>(R.id.rc_record_list).first()
        // The amount received: 100 − 5% (5) − 2 = 93.00. Status 0 is shown as the pending label.
        assertEquals("93.00", newest.practical_money)
        assertEquals(0, newest.status)
        val row = records.findViewById<RecyclerView>(R.id.rc_record_list).row(0)
        assertEquals("提现中", row.findViewById<TextView>(R.id.tv_state).text.toString())

        // Pausing and then resuming the wallet is what makes it reload.
        wallet.pause().resume() // back on the wallet: it reloads
        // The newest log row must be the cash-out before its fields are read.
        waitFor { w.text(R.id.tv_money) == "￥" + server.user(RICH)!!["money"] && w.rows<MyWalletBean.MyWalletBeanItem>(R.id.rc_list).first().type == "提现" }
        val top = w.rows<MyWalletBean.MyWalletBeanItem>(R.id.rc_list).first()
        // A cash-out row carries state 2 and the full 100.00, not the 93.00 received.
        assertEquals(listOf(2, "100.00"), listOf(top.state, top.money))
    }

    @Test
    fun bindingAnAlipayAccountShowsItAndUnbindingAfterConfirmingRemovesIt() {
        // POOR starts with no bound account, and this test unbinds again at its end, so the same
        // start holds for the next run.
        loginAs(POOR)
        val c = cashOut()
        assertTrue(c.shows(R.id.rl_no_bind_zfb))
        c.tap(R.id.iv_bind_account_zfb)
        val bind = next(c, CashOutBindActivity::class.java)
        assertEquals("支付宝账号", bind.text(R.id.tv_account_title))
        bind.type(R.id.et_name, "钱七")
        bind.type(R.id.et_zfb_account, "qianqi@example.com")
        bind.tap(R.id.tv_bind)
        waitFor { bind.isFinishing }
        // The bind screen finishes, and the bind event makes the cash-out screen fetch the
        // accounts again.
        waitFor { c.shows(R.id.rl_have_bind_zfb) } // ZFBBindEvent reloaded the accounts
        assertEquals("qianqi@example.com", c.text(R.id.tv_account_zfb))
        assertEquals("qianqi@example.com", alipayOf(POOR))

        c.tap(R.id.tv_zfb_unbind)
        val tip = shown<CommonTipDialog>()!!
        assertEquals("确定解绑支付宝账号？", tip.text(R.id.tv_tip))
        // The dialog's confirming button; the unbind request runs only after it.
        tip.tap(R.id.tv_register)
        waitFor { c.shows(R.id.rl_no_bind_zfb) }
        assertEquals("解绑成功", toast())
        assertEquals("", alipayOf(POOR))
    }

    @Test
    fun walletLoadsTheNextPageOfTheMoneyLogOnLoadMore() {
        // 20 rows at least: one exchanged point gives one balance row
        val have = (apiData("/api/moneyLog", JSONObject().put("limit", "100").put("page", "1")) as JSONArray).length()
        // Tops the log up to 20 rows, one 1-point exchange per row; with 12 rows already, 8
        // exchanges are made.
        repeat(maxOf(0, 20 - have)) { apiData("/api/scoreExchangeMoney", JSONObject().put("score", "1")) }
        val all = apiData("/api/moneyLog", JSONObject().put("limit", "100").put("page", "1")) as JSONArray
        // The ids of the first two pages in server order, or of all rows if there are fewer than
        // 30.
        val ids = (0 until minOf(all.length(), 30)).map { all.getJSONObject(it).getInt("id") }

        val w = open(MyWalletActivity::class.java)
        // The first page holds 15 rows.
        waitFor { w.rows<MyWalletBean.MyWalletBeanItem>(R.id.rc_list).size == 15 }
        w.findViewById<SmartRefreshLayout>(R.id.refresh_money).autoLoadmore()
        waitFor { w.rows<MyWalletBean.MyWalletBeanItem>(R.id.rc_list).size > 15 }
        // After one load-more, the list must equal the first two pages in order; with 22 rows that
        // is 15 + 7 ids.
        assertEquals(ids, w.rows<MyWalletBean.MyWalletBeanItem>(R.id.rc_list).map { it.id })
    }

    // ---- J24 points ----

    @Test
    fun exchangingPointsTurnsThemIntoBalance() {
        // Both figures are taken before the screens open, for comparison after the exchange.
        val score = figure(RICH, "score")
        val money = figure(RICH, "money")
        val points = open(PointActivity::class.java)
        waitFor { points.rows<PointBean.PointBeanItem>(R.id.rc_point_list).isNotEmpty() }
        assertEquals("积分", points.text(R.id.tvTitles))
        points.tap(R.id.tvExchangeRight)
        val ex = next(points, PointExchangeActivity::class.java)
        waitFor { ex.text(R.id.tv_score) == server.user(RICH)!!["score"] && ex.rows<String>(R.id.rc_remark).isNotEmpty() }
        ex.type(R.id.et_input_num, "100")
        // The amount received follows the typed points one to one before any request: 100 points
        // show 100.
        assertEquals("100", ex.text(R.id.tv_amount_received))
        ex.tap(R.id.tv_commit)
        waitFor { toast() == "兑换成功" }
        assertEquals(score.subtract(BigDecimal(100)), figure(RICH, "score"))
        // Points and balance move by the same 100.
        assertEquals(money.add(BigDecimal(100)), figure(RICH, "money"))
        waitFor { ex.text(R.id.tv_score) == server.user(RICH)!!["score"] && ex.text(R.id.et_input_num).isEmpty() }
    }

    // ---- J25 red-packet points ----

    @Test
    fun claimingARedPacketAddsItsMoneyToTheRedPacketPoints() {
        val a = open(RedPackagePointActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.rc_package_point_list)
        waitFor { list.rows<RedPackagePointBean.RedPackagePointAdapterItem>().isNotEmpty() && a.text(R.id.tv_package_point).isNotEmpty() }
        val before = figure(RICH, "red_score")
        assertEquals("剩余红包积分:" + server.user(RICH)!!["red_score"], a.text(R.id.tv_package_point))
        // The first claimable packet (status 1); claiming it turns it to status 2.
        val i = list.rows<RedPackagePointBean.RedPackagePointAdapterItem>().indexOfFirst { it.status == 1 }
        val packet = list.rows<RedPackagePointBean.RedPackagePointAdapterItem>()[i]
        list.row(i).findViewById<View>(R.id.tv_receive_now).performClick()
        waitFor { toast() == "领取成功" }
        // red_score grows by exactly that packet's money.
        assertEquals(before.add(BigDecimal(packet.money)), figure(RICH, "red_score"))
        waitFor { a.text(R.id.tv_package_point) == "剩余红包积分:" + server.user(RICH)!!["red_score"] }
        waitFor { list.rows<RedPackagePointBean.RedPackagePointAdapterItem>().first { it.id == packet.id }.status == 2 }
    }

    // ---- J26 medals ----

    @Test
    fun starDiamondsBuyPriorityMedalsAtTheConfiguredScaleAndTheRecordShowsIt() {
        val xz = figure(RICH, "xz_num")
        val medals = figure(RICH, "medal")
        // The scale comes in as an Intent extra, and the tip text is built from it.
        val ex = open(MedalExchangeActivity::class.java, Intent(app, MedalExchangeActivity::class.java).putExtra("xingzuanScale", "1"))
        assertEquals("一个星钻可以兑换1个优先勋章", ex.text(R.id.tv_tip_one))
        ex.type(R.id.et_exchange_num, "3")
        ex.tap(R.id.tv_commit)
        waitFor { toast() == "兑换成功" }
        // At scale 1, 3 star diamonds buy 3 medals.
        assertEquals(xz.subtract(BigDecimal(3)), figure(RICH, "xz_num"))
        assertEquals(medals.add(BigDecimal(3)), figure(RICH, "medal"))
        assertEquals("", ex.text(R.id.et_exchange_num))

        val record = open(MedalRecordActivity::class.java)
        waitFor { record.rows<MyWalletBean.MyWalletBeanItem>(R.id.rc_medal_list).isNotEmpty() }
        assertEquals("勋章记录", record.text(R.id.tvTitles))
        val top = record.rows<MyWalletBean.MyWalletBeanItem>(R.id.rc_medal_list).first()
        // The newest medal row is the exchange: state 1 with money 3, displayed as +3.
        assertEquals(listOf("星钻兑换勋章", 1, "3"), listOf(top.type, top.state, top.money))
        assertEquals("+3", record.findViewById<RecyclerView>(R.id.rc_medal_list).row(0).findViewById<TextView>(R.id.tv_money).text.toString())
    }

    // ---- J27 star diamonds ----

    @Test
    fun givingStarDiamondsToAFriendMovesThemAndTheLogListsIt() {
        val mine = figure(RICH, "xz_num")
        val theirs = figure(POOR, "xz_num")
        val a = starDiamond()
        assertEquals(server.user(RICH)!!["xz_num"], a.text(R.id.tv_xz_num))
        a.type(R.id.et_friend_phone, POOR)
        a.type(R.id.et_xz_num, "10")
        a.tap(R.id.tv_commit)
        waitFor { shown<StarDiamondConfirmDialog>() != null }
        val confirm = shown<StarDiamondConfirmDialog>()!!
        assertEquals("钱七", confirm.text(R.id.tv_name))
        assertEquals(POOR, confirm.text(R.id.tv_mobile))
        // The fee is 5% of the gift, on top: 10 × 5% = 0.50, so 10.50 is deducted.
        assertEquals("本次扣除星钻10.50(含手续费0.50)", confirm.text(R.id.tv_reduce_num))
        confirm.tap(R.id.tv_ok)
        waitFor { toast() == "转赠成功" }
        // The friend gets the 10 itself; the sender loses 10.50.
        assertEquals(theirs.add(BigDecimal(10)), figure(POOR, "xz_num"))
        assertEquals(mine.subtract(BigDecimal("10.50")), figure(RICH, "xz_num"))
        waitFor { a.text(R.id.tv_xz_num) == server.user(RICH)!!["xz_num"] && a.text(R.id.et_xz_num).isEmpty() }

        // Opened through its static start call rather than a tap.
        StarDrillActivity.startStarDrillActivity(a)
        val log = next(a, StarDrillActivity::class.java)
        waitFor { log.rows<StarDrillBean.StarDrillBeanItem>(R.id.rc_star_record_list).size >= 2 }
        assertEquals("星钻记录", log.text(R.id.tvTitles))
        // The gift and the fee are two log rows in either order, so membership is checked instead
        // of position. The gift row masks the phone to its first three and last four digits.
        val rows = log.rows<StarDrillBean.StarDrillBeanItem>(R.id.rc_star_record_list).take(2).map { listOf(it.type, it.state, it.score) }
        assertTrue(rows.toString(), listOf("转赠给" + POOR.take(3) + "****" + POOR.takeLast(4), 2, "10.00") in rows)
        assertTrue(rows.toString(), listOf("转赠手续费", 2, "0.50") in rows)
    }

    // ---- J28 activity log, J29 dividend records ----

    @Test
    fun activityLogListsTheScoreRows() {
        val a = open(ActiveActivity::class.java)
        // At least three seeded rows must arrive.
        waitFor { a.rows<ActiveBean.ActiveBeanItem>(R.id.rc_active_list).size >= 3 }
        assertEquals("活跃度", a.text(R.id.tvTitles))
        val rows = a.rows<ActiveBean.ActiveBeanItem>(R.id.rc_active_list)
        // Every activity row must have state 1 and a creation time.
        assertTrue(rows.all { it.state == 1 && it.create_at.isNotEmpty() })
        val row = a.findViewById<RecyclerView>(R.id.rc_active_list).row(0)
        assertEquals(rows[0].type, row.findViewById<TextView>(R.id.tv_com_title).text.toString())
        // A row shows its score as +score followed by the activity unit.
        assertEquals("+" + rows[0].score + "活跃度", row.findViewById<TextView>(R.id.tv_com_num).text.toString())
    }

    @Test
    fun dividendRecordsOpenThroughTheirOwnStartCallAndListTheBonuses() {
        val w = open(MyWalletActivity::class.java)
        // Opened through its own static start call from the wallet.
        BonusRecordActivity.startBonusRecordActivity(w)
        val a = next(w, BonusRecordActivity::class.java)
        waitFor { a.rows<BonusRecordBean.BonusRecordBeanItem>(R.id.rc_bonus_list).size >= 3 }
        assertEquals("分红记录", a.text(R.id.tvTitles))
        val rows = a.rows<BonusRecordBean.BonusRecordBeanItem>(R.id.rc_bonus_list)
        // Every seeded bonus row must be a task-package dividend with state 1.
        assertTrue(rows.all { it.type == "任务包分红" && it.state == 1 })
        assertEquals("+" + rows[0].money, a.findViewById<RecyclerView>(R.id.rc_bonus_list).row(0).findViewById<TextView>(R.id.tv_money).text.toString())
    }

    // ---- rules beneath ----

    @Test
    fun amountReceivedIsTheAmountLessScalePercentAndTheFixedFee() {
        // Each amount below is checked right after typing, with no wait, so the figure is worked
        // out on the screen itself.
        val c = cashOut()
        c.type(R.id.et_money, "100")
        // The figure keeps four decimals.
        assertEquals("到账金额 ￥93.0000", c.text(R.id.tv_arrival_money)) // 100 − 5% − 2
        c.type(R.id.et_money, "57")
        // 57 − 2.85 − 2 = 52.15.
        assertEquals("到账金额 ￥52.1500", c.text(R.id.tv_arrival_money))
        c.type(R.id.et_money, "5") // one character: not computed
        assertEquals("到账金额 ￥0", c.text(R.id.tv_arrival_money))
        // For a balance of 1234.56 this fills in 1234.
        c.tap(R.id.tv_cash_out_all) // the whole-yuan part of the balance
        assertEquals(server.user(RICH)!!["money"].toString().substringBefore("."), c.text(R.id.et_money))
    }

    @Test
    fun cashOutNeedsATypeAnAmountAndAtLeastTen() {
        // The toasts below are asserted at once, because each refusal happens on the screen before
        // any request.
        val before = figure(RICH, "money")
        val c = cashOut()
        c.type(R.id.et_money, "100")
        c.tap(R.id.tv_commit)
        assertEquals("请选择提现账号类型", toast())
        c.tap(R.id.rl_bind_zfb)
        // A second tap on the same type turns the selection off, so commit asks for a type again.
        c.tap(R.id.rl_bind_zfb) // a second tap deselects
        c.tap(R.id.tv_commit)
        assertEquals("请选择提现账号类型", toast())
        c.tap(R.id.rl_bind_zfb)
        c.type(R.id.et_money, "")
        c.tap(R.id.tv_commit)
        assertEquals("请输入提现金额", toast())
        // 9 is under the 10-yuan minimum.
        c.type(R.id.et_money, "9")
        c.tap(R.id.tv_commit)
        assertEquals("提现金额不能低于10元", toast())
        frame()
        // No request reached the server: the balance is unchanged and no confirm dialog was shown.
        assertEquals(before, figure(RICH, "money"))
        assertNull(shown<CommonTipDialog>())
    }

    @Test
    fun pointExchangeRefusesNothingZeroAndMoreThanTheUserHas() {
        loginAs(POOR)
        val score = figure(POOR, "score")
        val ex = open(PointExchangeActivity::class.java)
        waitFor { ex.text(R.id.tv_score) == server.user(POOR)!!["score"] }
        ex.tap(R.id.tv_commit)
        assertEquals("请输入兑换数量", toast())
        ex.type(R.id.et_input_num, "0")
        ex.tap(R.id.tv_commit)
        assertEquals("兑换数量不能为0", toast())
        // Just over what is held: with 30 points this types 30.5, and the screen refuses it
        // itself.
        ex.type(R.id.et_input_num, score.add(BigDecimal("0.5")).toPlainString())
        ex.tap(R.id.tv_commit)
        assertEquals("兑换数量不能超过可兑换数量", toast())
        frame()
        // Every refusal was made on the screen, so the server's score is unchanged.
        assertEquals(score, figure(POOR, "score"))
    }

    @Test
    fun starDiamondGiftChecksThePhoneAndAmountAndCountsTheFeeOnTop() {
        loginAs(POOR)
        val held = figure(POOR, "xz_num") // 5.00 in the seed
        val a = starDiamond()
        a.tap(R.id.tv_commit)
        assertEquals("请输入手机号码", toast())
        // Too few digits for a phone number.
        a.type(R.id.et_friend_phone, "1380000")
        a.tap(R.id.tv_commit)
        assertEquals("请输入正确手机号", toast())
        // A valid phone number, so the next prompt is for the amount.
        a.type(R.id.et_friend_phone, "13800000004")
        a.tap(R.id.tv_commit)
        assertEquals("请输入转赠星钻数量", toast())

        // all that is held, plus 5 % on top, is more than is held: the server refuses before any dialog
        a.type(R.id.et_xz_num, held.toPlainString())
        // 5.00 + 5% (0.25) = 5.25 is more than the 5.00 held, so the server refuses and no dialog
        // opens; the toast is awaited because it comes from the server.
        a.tap(R.id.tv_commit)
        waitFor { toast() == "星钻不足（含5%手续费）" }
        assertNull(shown<StarDiamondConfirmDialog>())

        a.type(R.id.et_xz_num, "4")
        a.tap(R.id.tv_commit)
        waitFor { shown<StarDiamondConfirmDialog>() != null }
        val confirm = shown<StarDiamondConfirmDialog>()!!
        // 4 + 4 × 5% = 4.20, within the 5.00 held, so the confirm dialog opens.
        assertEquals("本次扣除星钻4.20(含手续费0.20)", confirm.text(R.id.tv_reduce_num))
        // Cancelling closes the dialog and sends nothing, so the held figure stays the same.
        confirm.tap(R.id.tv_cancel)
        assertFalse(confirm.isShowing)
        assertEquals(held, figure(POOR, "xz_num"))
    }

    @Test
    fun medalExchangeRefusesNothingAndZeroAndTheServerRefusesMoreStarDiamondsThanHeld() {
        loginAs(POOR)
        val held = figure(POOR, "xz_num")
        val ex = open(MedalExchangeActivity::class.java, Intent(app, MedalExchangeActivity::class.java).putExtra("xingzuanScale", "1"))
        ex.tap(R.id.tv_commit)
        assertEquals("兑换数量不能为空", toast())
        ex.type(R.id.et_exchange_num, "0")
        ex.tap(R.id.tv_commit)
        assertEquals("兑换数量不能为0", toast())
        // The whole part of what is held plus one, for example 5.00 becomes 6. That passes the
        // screen's checks, so only the server refuses it.
        ex.type(R.id.et_exchange_num, held.toBigInteger().add(java.math.BigInteger.ONE).toString())
        ex.tap(R.id.tv_commit)
        waitFor { toast() == "星钻不足" }
        // The refusal leaves star diamonds untouched.
        assertEquals(held, figure(POOR, "xz_num"))
    }
}
