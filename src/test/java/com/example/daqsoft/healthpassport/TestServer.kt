package com.example.daqsoft.healthpassport

import android.os.Looper
import com.dortevel.commonsdk.util.security.AesUtils
import com.dortevel.commonsdk.util.share.UserPreHelper
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.math.BigDecimal

/** Shared by the Robolectric tests: one stand-in server for the run, a main-looper wait, a real log-in, calls to the server. */
object TestServer {

    /** Started once; api.domain points the app at it (read when each test's Application is created). */
    val server: StubServer = StubServer.start(0).also { System.setProperty("api.domain", it.url()) }

    /** Idles the main looper until cond holds; requests run on Rx io threads and report on the main looper. */
    fun waitFor(timeoutMs: Long = 10000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Logs in through /api/login and stores the reply as LoginPresenter and LoginActivity do. */
    fun login(mobile: String, password: String) {
        val reply = post("/api/login", JSONObject().put("mobile", mobile).put("password", AesUtils.AesEncryNoKey(password)))
        check(reply.optString("code") == "200") { "login of $mobile failed: $reply" }
        UserPreHelper.saveLoginInfo(reply.getJSONObject("data"))
        UserPreHelper.setLoginState(true)
    }

    /** A fresh log-in as mobile (seed password), the agreement already accepted. */
    fun loginAs(mobile: String) {
        UserPreHelper.clearAllData()
        UserPreHelper.setAgreementPolicy(true)
        login(mobile, "123456")
    }

    /** A fresh account made through the server's calls, as RegisterActivity makes one, invited by E50005. */
    fun newAccount(mobile: String, password: String) {
        val uuid = post("/api/getVerifyCode", JSONObject()).getJSONObject("data").getString("captcha_uuid")
        post("/api/sendSmsCode", JSONObject().put("mobile", mobile).put("type", "register").put("code_uuid", uuid).put("ver_code", server.captchaCode(uuid)))
        val reply = post("/api/register", JSONObject().put("mobile", mobile).put("invite_code", "E50005")
                .put("code", server.smsCode(mobile)).put("password", AesUtils.AesEncryNoKey(password)))
        assertEquals(reply.toString(), "200", reply.getString("code"))
    }

    /** A call to the server with no log-in; returns the whole reply. */
    fun post(path: String, body: JSONObject): JSONObject = call(path, body, null)

    /** A call to the server as the logged-in user; returns the whole reply. */
    fun api(path: String, body: JSONObject): JSONObject = call(path, body, "Bearer " + UserPreHelper.getToken())

    /** A call as the logged-in user that must answer 200; returns its data. */
    fun apiData(path: String, body: JSONObject): Any? {
        val reply = api(path, body)
        assertEquals(reply.toString(), "200", reply.getString("code"))
        return reply.opt("data")
    }

    private fun call(path: String, body: JSONObject, authorization: String?): JSONObject {
        val req = Request.Builder().url(server.url() + path)
        if (authorization != null) req.header("Authorization", authorization)
        req.post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
        return OkHttpClient().newCall(req.build()).execute().use { JSONObject(it.body()!!.string()) }
    }

    /** A figure of the user as the server keeps it (score, medal, money, xz_num, renwu_score...). */
    fun figure(mobile: String, field: String) = BigDecimal(server.user(mobile)!![field].toString())
}

/**
 * For a class with a sandbox (and so a stand-in server) of its own: points api.domain at that server
 * for the class, then back, since other classes run in another sandbox with their own server.
 * Kept apart from TestServer: the domain before is read before this sandbox's server starts (its start sets it too).
 */
object ApiDomain {
    private var before: String? = null

    fun pointAtThisSandbox() {
        before = System.getProperty("api.domain")
        System.setProperty("api.domain", TestServer.server.url())
    }

    fun pointBack() {
        before?.let { System.setProperty("api.domain", it) } ?: System.clearProperty("api.domain")
    }
}
