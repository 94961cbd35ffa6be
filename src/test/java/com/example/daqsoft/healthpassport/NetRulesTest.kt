/*
 * Checks, under Robolectric, the network and form rules that the account screens depend on. Reply
 * bodies go through processDataJson to a listener that records each callback as a string. Signing
 * and the common-parameter interceptor run against an OkHttp chain that answers locally, with no
 * network. The login and register screens are tapped step by step while their toasts are
 * collected. A subscriber registered on the default EventBus around each test records logout
 * events, and UserPreHelper data is cleared first, so login state never carries over from one test
 * to the next.
 */
package com.example.daqsoft.healthpassport

import android.app.Activity
import android.os.Build
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.dortevel.commonsdk.core.HttpSignUtil
import com.dortevel.commonsdk.core.PublicParamInterceptorNew
import com.dortevel.commonsdk.entity.event.LogOutEvent
import com.dortevel.commonsdk.util.AndroidUtils
import com.dortevel.commonsdk.util.net.ShellUtils
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import com.dortevel.commonsdk.util.security.AesUtils
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.example.daqsoft.healthpassport.TestServer.server
import com.example.daqsoft.healthpassport.TestServer.waitFor
import com.example.daqsoft.healthpassport.mvp.ui.activity.LoginActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.RegisterActivity
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The rules the account jobs rest on: reply codes, the AES round trip with the server, request signing and common fields, the shell helper, the login and register form checks. */
@RunWith(RobolectricTestRunner::class)
class NetRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading server is the only action here and its value is discarded, so whatever that
            // access sets up happens once, before the first test asks the server for captchas or
            // users.
            server
        }
    }

    /**
     * Advanced by refusals before each tap. Taps made without advancing it could be swallowed by a
     * screen's click throttle.
     */
    @get:Rule
    val clock = TestClock()
    /**
     * JUnit builds a new test-class instance per test, so this list starts empty in every test and
     * only holds events posted while catcher is registered.
     */
    private val logouts = ArrayList<LogOutEvent>()

    /**
     * A separate subscriber object that appends every LogOutEvent delivered while it is registered
     * to the list it was given.
     */
    class Catcher(private val into: MutableList<LogOutEvent>) {
        @Subscribe
        fun on(e: LogOutEvent) {
            into += e
        }
    }

    private val catcher = Catcher(logouts)

    @Before
    fun setUp() {
        // Clearing comes before anything else, so getLoginState starts false.
        // loginExpiryLogsOutOnceAndOnlyWhenLoggedIn relies on that for its first, logged-out
        // reply.
        UserPreHelper.clearAllData()
        EventBus.getDefault().register(catcher)
    }

    @After
    fun tearDown() {
        // The default EventBus is process-wide, so a catcher left registered would keep collecting
        // events into a finished test's list.
        EventBus.getDefault().unregister(catcher)
    }

    /** What processDataJson tells its listener about one reply body. */
    private fun reply(body: String): List<String> {
        // An empty result means processDataJson called neither onError nor onSuccessAll, which is
        // how the login-expiry codes are told apart from the others.
        val calls = ArrayList<String>()
        // The body is wrapped as a JSON ResponseBody and handed straight to processDataJson, so
        // only its parsing and dispatch are exercised, with no HTTP involved.
        RetrofitNetWorkUtil.getInstance().processDataJson(ResponseBody.create(MediaType.parse("application/json"), body),
                object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
                    override fun onError(msg: String?) {
                        calls += "error $msg"
                    }

                    override fun onSuccessAll(code: String?, msg: String?, json: String?, data: String?) {
                        calls += "success $code $msg [$data]"
                    }
                })
        return calls
    }

    @Test
    fun replyCodes() {
        assertEquals(listOf("success 200 ok [{\"id\":1}]"), reply("""{"code":"200","msg":"ok","data":{"id":1}}"""))
        // Code 200 without a data field is not a success: onError receives the msg instead.
        assertEquals(listOf("error ok"), reply("""{"code":"200","msg":"ok"}"""))
        // Each of these codes reaches onSuccessAll with an empty data string even though the body
        // carries data. A null would render as "[null]", not "[]".
        for (code in listOf("503", "709", "478", "206", "208", "300")) {
            assertEquals(listOf("success $code m []"), reply("""{"code":"$code","msg":"m","data":{"x":1}}"""))
        }
        // A 400 reply passes the server's own msg to onError unchanged.
        assertEquals(listOf("error 密码错误"), reply("""{"code":"400","msg":"密码错误"}"""))
        // An empty body produces exactly one onError call with a fixed message rather than a parse
        // failure.
        assertEquals(listOf("error 返回数据为空"), reply(""))
        // A non-JSON body still yields a single callback, and it is an error.
        assertTrue(reply("<html>502</html>").single().startsWith("error"))
    }

    @Test
    fun loginExpiryLogsOutOnceAndOnlyWhenLoggedIn() {
        // While logged out, a 401 produces no callback and, as the next line checks, no logout
        // event.
        assertEquals(emptyList<String>(), reply("""{"code":"401","msg":"请先登录"}"""))
        assertEquals(0, logouts.size)

        UserPreHelper.setLoginState(true)
        // Once logged in, a 402 posts one LogOutEvent carrying the reply's code and msg and clears
        // the login state. The 401 that follows therefore counts as logged out and adds nothing,
        // which keeps the count at 1.
        assertEquals(emptyList<String>(), reply("""{"code":"402","msg":"登录已过期"}"""))
        reply("""{"code":"401","msg":"请先登录"}""")
        assertEquals(1, logouts.size)
        assertEquals("402", logouts[0].code)
        assertEquals("登录已过期", logouts[0].message)
        assertFalse(UserPreHelper.getLoginState())
    }

    @Test
    fun aesRoundTripWithTheServer() {
        // passwords: the app's form is what the server stores and compares
        assertEquals(StubServer.aes("123456"), AesUtils.AesEncryNoKey("123456"))
        // captcha: the app decodes the server's field into a Base64 PNG
        val data = TestServer.post("/api/getVerifyCode", JSONObject()).getJSONObject("data")
        // The field is AES-decoded into Base64 text, and that text is then decoded into image
        // bytes.
        val png = Base64.decode(AesUtils.AesDecode(data.getString("captchaDataUrl")), Base64.DEFAULT)
        // Only the first four bytes of the standard PNG signature are compared, which is enough to
        // show both decoding layers were undone in the right order.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }

    @Test
    fun formPostsAreSignedAndCommonFieldsDescribeThisDevice() {
        val form = FormBody.Builder().add("goods_id", "7").build()
        // The signed request's body is still a FormBody, so its field names can be listed.
        val signed = HttpSignUtil.signRequest(Request.Builder().url("https://api.shop.example/api/x").post(form).build(), "1").body() as FormBody
        val names = (0 until signed.size()).map { signed.name(it) }
        // containsAll checks that the original field survives and that timestamp and sign are
        // added; it does not check their order or values.
        assertTrue(names.containsAll(listOf("goods_id", "timestamp", "sign")))

        var sent: HttpUrl? = null
        // PublicParamInterceptorNew is added first, so the capturing interceptor sees the URL
        // after the common parameters were appended. The capturing interceptor then answers with
        // an empty 200 instead of calling proceed, so no connection is made.
        OkHttpClient.Builder().addInterceptor(PublicParamInterceptorNew()).addInterceptor { chain ->
            sent = chain.request().url()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(null, "")).build()
        }.build().newCall(Request.Builder().url("http://localhost/api/x").build()).execute()
        assertEquals(Build.MODEL, sent!!.queryParameter("sys_model"))
        assertEquals(Build.VERSION.RELEASE, sent!!.queryParameter("sys_version"))
        assertEquals(AndroidUtils.getMacAddress(), sent!!.queryParameter("udid"))
        // The check only requires a numeric value above one billion, which seconds and
        // milliseconds since the epoch both pass.
        assertTrue(sent!!.queryParameter("timestamp")!!.toLong() > 1_000_000_000L)
    }

    @Test
    fun shellOutputLargerThanAPipeIsReadWithoutHanging() {
        // The command writes 300000 bytes of 'a' with no newline to stdout, then "done" to stderr.
        // It runs on another thread so that a read blocked on a full pipe ends in the 30-second
        // get timeout instead of stalling the test.
        val run = Executors.newSingleThreadExecutor().submit(Callable { ShellUtils.execCmd("head -c 300000 /dev/zero | tr '\\0' a; echo done >&2", false) })
        val result = run.get(30, TimeUnit.SECONDS)
        assertEquals(0, result.result)
        // A length of exactly 300000 shows the whole stdout was collected with nothing lost or
        // appended.
        assertEquals(300000, result.successMsg.length)
        assertEquals("done", result.errorMsg)
    }

    /** Taps the button after each step and collects the toasts; the throttle window is passed each time. */
    private fun Activity.refusals(button: Int, steps: List<() -> Unit>): List<String?> = steps.map {
        it()
        // Resetting before the tap means a tap that shows no toast yields null rather than an
        // earlier toast.
        ShadowToast.reset()
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        findViewById<View>(button).performClick()
        ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun loginFormRefusesBeforeSending() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Each toast reflects the form after that step. With nothing typed the number is asked
        // for. The 11-digit number starting 12 is refused as malformed. A valid number and
        // password are refused only because the agreement is not ticked.
        val toasts = a.refusals(R.id.tv_login, listOf(
                {},
                { a.type(R.id.et_number, "12345678901") },
                { a.type(R.id.et_number, "13800000002") },
                { a.type(R.id.et_psd, "12345") },
                { a.type(R.id.et_psd, "123456") }))
        assertEquals(listOf("请输入手机号码", "请输入正确手机号", "请输入6-20位数密码", "密码长度为6-20位数", "请同意用户协议和隐私政策"), toasts)
        // The dialog staying hidden and the login state staying false show that no login request
        // went through.
        assertFalse(a.mEditDialog.isShowing)
        assertFalse(UserPreHelper.getLoginState())
    }

    @Test
    fun registerFormRefusesBeforeSending() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The register screen shows mEditDialog when it opens. Tapping before it closes would hit
        // the dialog instead of the form.
        waitFor { !a.mEditDialog.isShowing }
        val sms = a.refusals(R.id.tv_sms_code, listOf(
                { a.type(R.id.et_number, "12345678901") },
                { a.type(R.id.et_number, "13900000601") }))
        assertEquals(listOf("请输入正确手机号", "请输入图形验证码"), sms)
        // Clearing the number makes the register sequence start from an empty form.
        a.type(R.id.et_number, "")
        // Eight steps give eight refusals, each naming the first field still missing in form
        // order. The ten-digit 1390000060 fails on length. Once every field is filled, only the
        // agreement remains.
        val toasts = a.refusals(R.id.tv_register, listOf(
                {},
                { a.type(R.id.et_number, "1390000060") },
                { a.type(R.id.et_number, "13900000601") },
                { a.type(R.id.et_pic_code, "1234") },
                { a.type(R.id.et_sms_code, "123456") },
                { a.type(R.id.et_psd, "abc12345") },
                { a.type(R.id.et_confirm_psd, "abc12345") },
                { a.type(R.id.et_invite_code, "E50005") }))
        assertEquals(listOf("请输入手机号码", "手机号码长度为11位数", "请输入图形验证码", "请输入短信验证码", "请输入密码",
                "请输确认密码", "请输入邀请码", "请同意用户协议和隐私政策"), toasts)
        assertFalse(a.mEditDialog.isShowing)
        // No account exists for the number afterwards, so none of the refused taps registered it.
        assertNull(server.user("13900000601"))
        // The SMS button keeps its initial label, so none of the refused taps started sending a
        // code.
        assertEquals("获取验证码", a.findViewById<TextView>(R.id.tv_sms_code).text.toString())
    }
}
