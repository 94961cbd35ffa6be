/*
 * Drives the app's shopping screens under Robolectric against a local test server, checking both
 * what each screen shows and what the server records. Before any test runs, the app's API domain
 * is pointed at this sandbox's server, and afterwards it is pointed back. Each test logs in a
 * buyer, opens screens with the ScreenTest helpers and follows the activities they start. Because
 * answers arrive asynchronously, the tests wait for views or lists to fill before reading them.
 * ShadowPayTask replaces Alipay's payV2 through a static resultStatus that every test shares, so
 * tearDown clears it after each test.
 */
package com.example.daqsoft.healthpassport

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.example.daqsoft.healthpassport.TestServer.apiData
import com.example.daqsoft.healthpassport.TestServer.figure
import com.example.daqsoft.healthpassport.TestServer.server
import com.example.daqsoft.healthpassport.TestServer.waitFor
import com.example.daqsoft.healthpassport.dialog.AddAddressDialog
import com.example.daqsoft.healthpassport.dialog.BuyGoodsChooseDialog
import com.example.daqsoft.healthpassport.dialog.CommonTipDialog
import com.example.daqsoft.healthpassport.mvp.model.bean.AddressListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyDetailReturnBean
import com.example.daqsoft.healthpassport.mvp.model.bean.ChooseAddressListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.ConfirmOrderPayConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsDetailBean
import com.example.daqsoft.healthpassport.mvp.model.bean.OrderListBean
import com.example.daqsoft.healthpassport.mvp.ui.activity.AddAddressActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.AddressManageActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.ConfirmOrderActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.GoodsDetailActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.OrderDetailActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.OrderListActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.PaySuccessStateActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebViewExpressActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebViewPayActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.math.BigDecimal

/**
 * The Alipay stand-in always answers unpaid; with [resultStatus] set this shadow answers it instead,
 * as a paid (9000) Alipay would. Lives among the tests only.
 */
@Implements(PayTask::class)
class ShadowPayTask {
    /**
     * Robolectric injects the PayTask instance being shadowed, so the fallback call can reach its
     * own code.
     */
    @RealObject
    private lateinit var real: PayTask

    @Implementation
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        resultStatus?.let { mapOf("resultStatus" to it, "result" to "", "memo" to "") }
            ?: reflector(PayTaskReflector::class.java, real).payV2(orderInfo, isShowPayLoading)

    /**
     * This interface describes PayTask for Robolectric's reflector, which is needed to reach the
     * unshadowed method.
     */
    @ForType(PayTask::class)
    interface PayTaskReflector {
        @Direct
        fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String>
    }

    companion object {
        @JvmField
        var resultStatus: String? = null
    }
}

/**
 * Shopping against the stand-in server: J9 goods detail and spec choice, J10 confirm and pay,
 * J11 addresses, J12 orders; then the rules beneath (spec matching, quantity bounds, totals by
 * order type, address form checks).
 * The PayTask shadow gives this class a sandbox (and so a stand-in server) of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
class ShoppingTest : ScreenTest() {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ApiDomain.pointAtThisSandbox()

        /** Other test classes run in another sandbox with their own server: point the app back at it. */
        @AfterClass
        @JvmStatic
        fun restoreDomain() = ApiDomain.pointBack()

        /**
         * This is the account setUp logs in with, and figure reads this account's balance and
         * points.
         */
        const val BUYER = "13800000001"
    }

    /** Computation scheduler under test control: the screens' 2.5 s click throttles. */
    @get:Rule
    val clock = TestClock()

    /**
     * Logging in before every test gives each screen a buyer's session, along with that buyer's
     * addresses and orders on the server.
     */
    @Before
    fun setUp() {
        // Tests that need another user clear the stored data and log in again themselves.
        TestServer.loginAs(BUYER)
    }

    @After
    fun tearDown() {
        // Without this reset, the paid status set in alipayPaidShowsTheSuccessPage would leak into
        // later tests that expect an unpaid answer.
        ShadowPayTask.resultStatus = null
        // then ScreenTest destroys the screens: they leave EventBus, so a later test's PlayEvent reaches only its own screens
    }

    // ---- helpers ----

    /** The confirm screen as /api/buyDetail opens it (the J9 path goes there from the spec dialog). */
    private fun confirmOrder(goodsSn: String, specIds: String, num: Int): ConfirmOrderActivity {
        // This builds the same buy_goods body the app sends, with num as a string and spec_id
        // possibly several ids joined by '-', as in "301-304".
        val data = apiData("/api/buyDetail", JSONObject().put("address_id", "")
            .put("buy_goods", JSONArray().put(JSONObject().put("num", "$num").put("spec_id", specIds).put("goods_sn", goodsSn))))
        // The server's data goes through Gson into the bean that the confirm screen expects in its
        // "returnBean" extra.
        val bean = GsonUtil.GsonToBean(data.toString(), BuyDetailReturnBean::class.java)
        // Opening the screen through ScreenTest registers it, so it is destroyed after the test.
        val confirm = open(ConfirmOrderActivity::class.java, Intent(app, ConfirmOrderActivity::class.java).putExtra("returnBean", bean))
        // The pay-method rows load asynchronously, and choosePayMethod and the totals depend on
        // them being bound.
        waitFor { confirm.rows<ConfirmOrderPayConfigBean.Setting>(R.id.rc_pay_config).isNotEmpty() }
        return confirm
    }

    private fun ConfirmOrderActivity.choosePayMethod(title: String) {
        // This looks up the pay-method list on the receiver screen itself.
        val list = findViewById<RecyclerView>(R.id.rc_pay_config)
        // If no row has that title, indexOfFirst gives -1, and row() then fails on a null view
        // holder.
        list.row(list.rows<ConfirmOrderPayConfigBean.Setting>().indexOfFirst { it.title == title }).performClick()
    }

    private fun goodsDetail(sn: String): GoodsDetailActivity {
        // The goods serial travels in the "goodsSn" extra.
        val a = open(GoodsDetailActivity::class.java, Intent(app, GoodsDetailActivity::class.java).putExtra("goodsSn", sn))
        // A non-empty price is taken as the sign that the detail request has answered and bound.
        waitFor { a.text(R.id.tv_price).isNotEmpty() }
        return a
    }

    private fun openSpecDialog(a: GoodsDetailActivity): BuyGoodsChooseDialog {
        // The buy-now button is throttled, so the 3 s advance is needed or a tap inside the 2.5 s
        // window would be dropped.
        a.tapThrottled(R.id.tv_buy_now)
        // The !! fails the test if the spec dialog did not appear.
        return shown<BuyGoodsChooseDialog>()!!
    }

    /** Taps value of spec group in the dialog. */
    private fun BuyGoodsChooseDialog.pick(group: Int, value: Int) {
        // The outer list holds one row per spec group and each row holds its values, so group and
        // value are positions in two nested lists.
        findViewById<RecyclerView>(R.id.rc_goods_style).row(group).findViewById<RecyclerView>(R.id.rc_goods_style_two).row(value).performClick()
        // A frame lets the dialog rebind the price, stock and quantity after the choice.
        frame()
    }

    // ---- J9 goods detail and spec choice ----

    @Test
    fun goodsDetailShowsTheItemAndPayNowOpensConfirmOrderWithTheChosenSpec() {
        // G1001 is assumed to sell at 89.00 with three banner images.
        val a = goodsDetail("G1001")
        assertEquals("￥89.00", a.text(R.id.tv_price))
        assertEquals("不锈钢保温杯", a.text(R.id.tv_goods_name_one).trim())
        assertEquals("销量326件", a.text(R.id.tv_sales_volume))
        assertEquals("库存45", a.text(R.id.tv_inventory))
        assertEquals("10积分", a.text(R.id.tv_rebate_score))
        // The pager counter starts on the first of three images.
        assertEquals("1/3", a.text(R.id.tv_bannerPage))

        val dialog = openSpecDialog(a)
        // Spec groups are listed in the order the server returns them.
        assertEquals(listOf("颜色", "容量"), dialog.findViewById<RecyclerView>(R.id.rc_goods_style).rows<GoodsDetailBean.SpecRelation>().map { it.spec_name })
        // Only the capacity group changes here; the colour keeps its preselected value.
        dialog.pick(1, 1) // 曜石黑 500ml
        assertEquals("￥99.00", dialog.text(R.id.tv_goods_price))
        // One tap on plus makes the quantity 2, so the total is 2 × 99.00 = 198.00.
        dialog.tap(R.id.iv_add)
        assertEquals("￥198.00", dialog.text(R.id.tv_total_price))
        dialog.tap(R.id.tv_pay_now)

        // next waits for the activity the detail screen starts, checks its class and opens it from
        // that intent.
        val confirm = next(a, ConfirmOrderActivity::class.java)
        assertEquals("确认订单", confirm.text(R.id.tvTitles))
        // single() also asserts that the order holds exactly one goods line.
        val line = confirm.rows<BuyDetailReturnBean.BuyDetail.Good>(R.id.rc_goods_list).single()
        assertEquals("曜石黑 500ml", line.spec_text)
        assertEquals(2, line.num)
        assertEquals("￥198.00", confirm.text(R.id.tv_count_payment))
        // The buyer's default address is filled in without any choice.
        assertEquals("张三", confirm.text(R.id.tv_user_name))
        assertEquals("广东省 深圳市 南山区", confirm.text(R.id.tv_user_mergename))
    }

    // ---- J10 confirm and pay; J12 the paid order in the list and its detail ----

    @Test
    fun payingFromTheBalanceTakesTheMoneyAndThePaidOrderShowsInTheListAndItsDetail() {
        // The balance is read from the server before paying so the charge can be measured.
        val before = figure(BUYER, "money")
        val confirm = confirmOrder("G1004", "402", 1)
        assertEquals("￥298.00", confirm.text(R.id.tv_count_payment))
        // Tapping the balance row chooses balance payment; without a choice, paying shows the
        // toast tested in totalsAndPayMethodsFollowTheOrderType.
        confirm.tap(R.id.rl_pay_yue)
        confirm.tapThrottled(R.id.tv_pay_now)

        val list = next(confirm, OrderListActivity::class.java)
        assertEquals("下单成功", toast())
        assertTrue(confirm.isFinishing)
        // assertEquals on BigDecimal also compares scale, so the server's figure has to come back
        // with two decimals, like 298.00.
        assertEquals(before.subtract(BigDecimal("298.00")), figure(BUYER, "money"))
        waitFor { list.rows<OrderListBean.OrderListBeanItem>(R.id.rc_item).isNotEmpty() }
        // The first row is taken to be the order just placed.
        val order = list.rows<OrderListBean.OrderListBeanItem>(R.id.rc_item).first()
        assertEquals("明前绿茶礼盒", order.withOrderGoods.single().goods_name)
        // Status 1 is the value the detail screen shows as 待发货 below.
        assertEquals(1, order.status)

        list.findViewById<RecyclerView>(R.id.rc_item).row(0).performClick()
        val detail = next(list, OrderDetailActivity::class.java)
        // The detail loads asynchronously; a matching order number shows that this order's data is
        // bound.
        waitFor { detail.text(R.id.tv_order_sn) == "订单编号：${order.order_sn}" }
        assertEquals("待发货", detail.text(R.id.tv_state))
        assertEquals("张三", detail.text(R.id.tv_sp_name))
        assertEquals("￥298.00", detail.text(R.id.tv_count_price))
    }

    @Test
    fun alipayLeftUnpaidShowsTheFailurePage() {
        // Because resultStatus is left null, payV2 falls through to the real PayTask.
        val confirm = confirmOrder("G1002", "202", 1)
        confirm.choosePayMethod("支付宝")
        confirm.tapThrottled(R.id.tv_pay_now)
        // The same state page serves both outcomes, and its texts tell which one occurred.
        val page = next(confirm, PaySuccessStateActivity::class.java)
        assertEquals("支付失败", page.text(R.id.tv_pay_state))
        assertEquals("重新支付", page.text(R.id.tv_handle))
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun alipayPaidShowsTheSuccessPage() {
        // This must be set before tapping pay, since the shadow reads it when payV2 is called.
        ShadowPayTask.resultStatus = "9000"
        val confirm = confirmOrder("G1002", "201", 1)
        confirm.choosePayMethod("支付宝")
        confirm.tapThrottled(R.id.tv_pay_now)
        val page = next(confirm, PaySuccessStateActivity::class.java)
        assertEquals("支付成功", page.text(R.id.tv_pay_state))
        // payNotify returns whether the server accepted the notice for the trade it recorded last.
        assertTrue(server.payNotify(server.lastTradeNo())) // the gateway's notify reaches the server
        page.tap(R.id.tv_handle)
        // On success, the page's button leads to the order list.
        next(page, OrderListActivity::class.java)
    }

    @Test
    fun webPayOpensTheCashierPageAndComingBackOpensTheOrderList() {
        val confirm = confirmOrder("G1004", "401", 1)
        confirm.choosePayMethod("微信")
        confirm.tapThrottled(R.id.tv_pay_now)
        // started only checks the intent; the cashier web page itself is never opened.
        val cashier = started(confirm, WebViewPayActivity::class.java)
        // The cashier URL is built from the server base and the trade number the server recorded.
        assertEquals(server.url() + "/pay/h5?trade_no=" + server.lastTradeNo(), cashier.getStringExtra("getUrl"))
        // Pausing and resuming the confirm screen's controller stands for the return from the
        // cashier, and on resume the confirm screen moves on to the order list.
        opened.first { it.get() === confirm }.pause().resume() // back from the cashier
        started(confirm, OrderListActivity::class.java)
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun theConfirmScreenTakesTheAddressPickedFromTheList() {
        // Clearing the stored data drops BUYER's session so a different account can log in.
        UserPreHelper.clearAllData()
        TestServer.login("13800000003", "123456")
        // Saving with is_default "0" leaves this user's existing default address in place, so the
        // confirm screen still opens on it.
        apiData("/api/saveAddress", JSONObject().put("name", "王五").put("mobile", "13800000003").put("remark", "南京东路1号")
            .put("province", 31).put("city", 3101).put("county", 310101).put("is_default", "0"))
        val confirm = confirmOrder("G1004", "401", 1)
        assertEquals("上海市 上海市 浦东新区", confirm.text(R.id.tv_user_mergename))
        confirm.tap(R.id.ll_address)
        val manage = next(confirm, AddressManageActivity::class.java)
        val list = manage.findViewById<RecyclerView>(R.id.rc_address_list)
        // The list holds the default address plus the one just saved.
        waitFor { list.rows<AddressListBean.AddressListBeanItem>().size == 2 }
        // The row is found by its detail text because row order is not assumed.
        list.row(list.rows<AddressListBean.AddressListBeanItem>().indexOfFirst { it.remark == "南京东路1号" }).performClick()
        // Picking a row closes the manager and hands the address back to the confirm screen.
        assertTrue(manage.isFinishing)
        assertEquals("上海市 上海市 黄浦区", confirm.text(R.id.tv_user_mergename))

        confirm.tap(R.id.rl_pay_yue)
        confirm.tapThrottled(R.id.tv_pay_now)
        started(confirm, OrderListActivity::class.java)
        // The newest order is read straight from the server to check what it stored.
        val sn = (apiData("/api/orderList", JSONObject().put("status", "-1").put("order_type", "-1").put("limit", "15").put("page", "1")) as JSONArray)
            .getJSONObject(0).getString("order_sn")
        // The order's shipping address must be the one picked, not the default.
        assertEquals("上海市 上海市 黄浦区", (apiData("/api/orderDetail", JSONObject().put("order_sn", sn)) as JSONObject).getJSONObject("withOrderShipping").getString("sp_mergename"))
    }

    // ---- J11 addresses ----

    @Test
    fun addingThroughTheRegionPickerThenEditingKeepsCityAndCounty() {
        // This is a fresh account, so after saving the list holds exactly the new address.
        UserPreHelper.clearAllData()
        TestServer.login("13800000004", "123456")
        val manage = open(AddressManageActivity::class.java)
        manage.tap(R.id.tv_add_address)
        val add = next(manage, AddAddressActivity::class.java)
        assertEquals("新增地址", add.text(R.id.tvTitles))
        add.type(R.id.et_input_name, "赵六")
        add.type(R.id.et_user_phone, "13800000004")
        add.tap(R.id.tv_choose_area)
        waitFor { shown<AddAddressDialog>() != null }
        val picker = shown<AddAddressDialog>()!!
        val areas = picker.findViewById<RecyclerView>(R.id.rc_address)
        // Each click loads the next level, so every name is waited for before it is tapped:
        // province, then city, then district.
        for (name in listOf("广东省", "深圳市", "南山区")) {
            waitFor { areas.rows<ChooseAddressListBean.ChooseAddressListBeanItem>().any { it.name == name } }
            areas.row(areas.rows<ChooseAddressListBean.ChooseAddressListBeanItem>().indexOfFirst { it.name == name }).performClick()
        }
        // The picked region shows joined without spaces.
        assertEquals("广东省深圳市南山区", add.text(R.id.tv_choose_area))
        add.type(R.id.et_detail_address, "科技园路1号")
        add.tapThrottled(R.id.tv_save)

        val list = next(add, AddressManageActivity::class.java)
        assertEquals("保存成功", toast())
        waitFor { list.rows<AddressListBean.AddressListBeanItem>(R.id.rc_address_list).isNotEmpty() }
        val saved = list.rows<AddressListBean.AddressListBeanItem>(R.id.rc_address_list).single()
        // The region codes stored must be the ones picked in the dialog.
        assertEquals(listOf(44, 4403, 440305), listOf(saved.province, saved.city, saved.county))
        // A user's first address is saved as the default even though nothing set it.
        assertEquals(1, saved.is_default)

        list.findViewById<RecyclerView>(R.id.rc_address_list).row(0).findViewById<View>(R.id.iv_edit).performClick()
        val edit = next(list, AddAddressActivity::class.java)
        assertEquals("编辑地址", edit.text(R.id.tvTitles))
        assertEquals("赵六", edit.text(R.id.et_input_name))
        edit.type(R.id.et_detail_address, "科技园路2号")
        edit.tapThrottled(R.id.tv_save)
        val after = next(edit, AddressManageActivity::class.java)
        waitFor { after.rows<AddressListBean.AddressListBeanItem>(R.id.rc_address_list).isNotEmpty() }
        val edited = after.rows<AddressListBean.AddressListBeanItem>(R.id.rc_address_list).single()
        // The same id shows that the edit updated the address rather than adding a new one.
        assertEquals(saved.id, edited.id)
        assertEquals("科技园路2号", edited.remark)
        // Editing only the detail text must not lose the region codes loaded into the form.
        assertEquals(listOf(44, 4403, 440305), listOf(edited.province, edited.city, edited.county))
    }

    @Test
    fun settingTheDefaultAndDeletingAfterConfirming() {
        // BUYER starts with two addresses, exactly one of them the default.
        val manage = open(AddressManageActivity::class.java)
        val list = manage.findViewById<RecyclerView>(R.id.rc_address_list)
        waitFor { list.rows<AddressListBean.AddressListBeanItem>().size == 2 }
        assertEquals("地址管理", manage.text(R.id.tvTitles))
        // The non-default row is chosen so that setting it changes something.
        val other = list.rows<AddressListBean.AddressListBeanItem>().indexOfFirst { it.is_default == 0 }
        val id = list.rows<AddressListBean.AddressListBeanItem>()[other].id
        list.row(other).findViewById<View>(R.id.ll_default).performClick()
        // After the change the new default is listed first, so this waits for the reload that
        // moves it to the top.
        waitFor { list.rows<AddressListBean.AddressListBeanItem>().first().let { it.id == id && it.is_default == 1 } }
        assertEquals("设置成功", toast())

        // Row 0 is now the default, so deleting it also checks what happens to the default.
        list.row(0).findViewById<View>(R.id.tv_delete).performClick()
        val tip = shown<CommonTipDialog>()!!
        assertEquals("是否确认删除该地址？", tip.text(R.id.tv_tip))
        // The delete runs only after the tip dialog's confirm button is tapped.
        tip.tap(R.id.tv_register)
        waitFor { list.rows<AddressListBean.AddressListBeanItem>().size == 1 }
        assertEquals("删除成功", toast())
        val left = list.rows<AddressListBean.AddressListBeanItem>().single()
        assertTrue(left.id != id)
        // Once the default is deleted, the remaining address is the default.
        assertEquals(1, left.is_default)
    }

    // ---- J12 orders: cancel a pending order ----

    @Test
    fun pendingOrderShowsItsCountdownAndCanBeCancelled() {
        val list = open(OrderListActivity::class.java)
        assertEquals("我的订单", list.text(R.id.tvTitles))
        // The second tab filters the list to unpaid orders.
        list.findViewById<RecyclerView>(R.id.rc_state).row(1).performClick() // 待付款
        val rows = list.findViewById<RecyclerView>(R.id.rc_item)
        // The wait ends once the list has been reloaded with only status-0 orders, not while the
        // unfiltered list is still showing.
        waitFor { rows.rows<OrderListBean.OrderListBeanItem>().let { it.isNotEmpty() && it.all { o -> o.status == 0 } } }
        val sn = rows.rows<OrderListBean.OrderListBeanItem>().first().order_sn
        rows.row(0).performClick()
        val detail = next(list, OrderDetailActivity::class.java)
        waitFor { detail.text(R.id.tv_state) == "待付款" }
        // The message argument prints the actual text if the prefix check fails.
        assertTrue(detail.text(R.id.tv_remain_time), detail.text(R.id.tv_remain_time).startsWith("支付剩余时间："))
        detail.tap(R.id.tv_cancel_order)
        next(detail, OrderListActivity::class.java)
        assertEquals("取消成功", toast())
        // After cancelling, the server reports the order with status 4.
        assertEquals(4, (apiData("/api/orderDetail", JSONObject().put("order_sn", sn)) as JSONObject).getInt("status"))
    }

    @Test
    fun shippedOrderOpensItsParcelTracking() {
        val list = open(OrderListActivity::class.java)
        // The fourth tab filters to orders awaiting receipt, which the wait below expects as
        // status 2.
        list.findViewById<RecyclerView>(R.id.rc_state).row(3).performClick() // 待收货
        val rows = list.findViewById<RecyclerView>(R.id.rc_item)
        waitFor { rows.rows<OrderListBean.OrderListBeanItem>().let { it.isNotEmpty() && it.all { o -> o.status == 2 } } }
        val order = rows.rows<OrderListBean.OrderListBeanItem>().first()
        // On a shipped order, this row button opens parcel tracking instead of payment.
        rows.row(0).findViewById<View>(R.id.tv_go_pay).performClick()
        val express = started(list, WebViewExpressActivity::class.java)
        assertEquals("快递详情", express.getStringExtra("title"))
        // The tracking URL carries the order number as the sn parameter.
        assertEquals(server.url() + "/express?sn=" + order.order_sn, express.getStringExtra("getUrl"))
    }

    // ---- rules beneath ----

    @Test
    fun specChoiceMatchesEveryGroupAndQuantityStaysWithinTheStock() {
        // G1003 has two spec groups, and each combination has its own stock and price.
        val dialog = openSpecDialog(goodsDetail("G1003"))
        // first value of each group: 灰色 M
        assertEquals("剩余库存10", dialog.text(R.id.tv_stock))
        assertEquals("￥59.00", dialog.text(R.id.tv_goods_price))
        // Each pick moves one group; the stock and price follow only once both groups match a
        // combination.
        dialog.pick(0, 1)
        dialog.pick(1, 2) // 藏青 XL
        assertEquals("剩余库存6", dialog.text(R.id.tv_stock))
        assertEquals("￥65.00", dialog.text(R.id.tv_goods_price))

        // At quantity 1, minus is refused with a toast and the quantity stays at 1.
        dialog.tap(R.id.iv_reduce)
        assertEquals("商品数量不能低于1", toast())
        assertEquals("1", dialog.text(R.id.tv_buy_num))
        repeat(5) { dialog.tap(R.id.iv_add) }
        assertEquals("6", dialog.text(R.id.tv_buy_num))
        // Worked out as 6 × 65.00 = 390.00.
        assertEquals("￥390.00", dialog.text(R.id.tv_total_price))
        assertEquals("（共6件）", dialog.text(R.id.tv_total_count))
        // A seventh would exceed the stock of 6, so the tap is refused.
        dialog.tap(R.id.iv_add)
        assertEquals("商品数量不能超过库存数量", toast())
        assertEquals("6", dialog.text(R.id.tv_buy_num))
        // The new combination has a stock of 5, below the chosen 6, so the quantity is lowered to
        // 5.
        dialog.pick(0, 0) // 灰色 XL: the quantity falls to its stock
        assertEquals("5", dialog.text(R.id.tv_buy_num))
    }

    @Test
    fun totalsAndPayMethodsFollowTheOrderType() {
        // Two items of the 59.00 combination make 118.00, with both group ids joined by '-'.
        val cash = confirmOrder("G1003", "301-304", 2)
        assertEquals("￥118.00", cash.text(R.id.tv_count_payment))
        assertEquals(View.VISIBLE, cash.findViewById<View>(R.id.ll_pay_choose).visibility)
        // A cash order with no pay method chosen is refused before any request.
        cash.tapThrottled(R.id.tv_pay_now)
        assertEquals("请选择支付方式", toast())

        val stone = confirmOrder("C3001", "602", 1)
        assertEquals("￥119.00", stone.text(R.id.tv_count_payment))
        assertEquals(View.VISIBLE, stone.findViewById<View>(R.id.ll_pay_choose).visibility)

        val voucher = confirmOrder("V4001", "1002", 1)
        // A voucher order is totalled in vouchers, and the pay-method block is hidden.
        assertEquals("95提货券", voucher.text(R.id.tv_count_payment))
        assertEquals(View.GONE, voucher.findViewById<View>(R.id.ll_pay_choose).visibility)

        // points: no pay method, paid from the points at once
        val score = figure(BUYER, "score")
        // Two items at 300 points each make 600 points.
        val points = confirmOrder("P2001", "702", 2)
        assertEquals("600积分", points.text(R.id.tv_count_payment))
        assertEquals(View.GONE, points.findViewById<View>(R.id.ll_pay_choose).visibility)
        points.tapThrottled(R.id.tv_pay_now)
        next(points, OrderListActivity::class.java)
        // compareTo ignores scale, unlike equals, so 600 and 600.00 count as equal here.
        assertEquals(0, score.subtract(BigDecimal("600")).compareTo(figure(BUYER, "score")))
    }

    @Test
    fun addressFormIsCheckedFieldByField() {
        // An empty form checks the fields in order, and each save reports only the first one
        // missing.
        val add = open(AddAddressActivity::class.java)
        // Each save advances the throttle window first, so every tap counts.
        fun save(): String? { add.tapThrottled(R.id.tv_save); return toast() }
        assertEquals("请输入收货人", save())
        add.type(R.id.et_input_name, "张三")
        assertEquals("请输入手机号码", save())
        // This number is refused by the app's format check, while the one below passes.
        add.type(R.id.et_user_phone, "12800000001")
        assertEquals("请输入正确手机号", save())
        add.type(R.id.et_user_phone, "13800000001")
        assertEquals("请选择地区", save())

        // The bean has every field except an empty remark, so only the detail address is left to
        // fail.
        val address = AddressListBean.AddressListBeanItem(area_text = "北京市 北京市 朝阳区", province = 11, city = 1101, county = 110105, id = "2",
            name = "张三", mobile = "13800000001", remark = "")
        // For editing, the form is filled from the address passed as a JSON string in the
        // "address" extra.
        val edit = open(AddAddressActivity::class.java, Intent(app, AddAddressActivity::class.java).putExtra("address", GsonUtil.GsonString(address)))
        edit.tapThrottled(R.id.tv_save)
        assertEquals("请输入详细地址", toast())
    }
}
