package com.example.daqsoft.healthpassport

import android.os.Looper
import com.dortevel.commonsdk.util.security.AesUtils
import com.dortevel.commonsdk.util.share.UserPreHelper
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Shared by the Robolectric tests: one stand-in server for the run, a main-looper wait, a real log-in. */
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
        val body = JSONObject().put("mobile", mobile).put("password", AesUtils.AesEncryNoKey(password)).toString()
        val req = Request.Builder().url(server.url() + "/api/login")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)).build()
        val reply = OkHttpClient().newCall(req).execute().use { JSONObject(it.body()!!.string()) }
        check(reply.optString("code") == "200") { "login of $mobile failed: $reply" }
        UserPreHelper.saveLoginInfo(reply.getJSONObject("data"))
        UserPreHelper.setLoginState(true)
    }
}
