/*
 * Drives the login, registration, password reset, password change, forced logout and update-check
 * screens through their views under Robolectric, against TestServer. The server is touched once
 * per class. Each test starts with UserPreHelper cleared and ends with the server's version and
 * the scan.result property restored, so no test depends on another's state. The clock rule lets
 * the tests trigger and advance scheduled work such as the SMS countdown, and the helpers login,
 * submitLogin and sms give each flow the same setup steps.
 */
package com.example.daqsoft.healthpassport

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.example.daqsoft.healthpassport.TestServer.server
import com.example.daqsoft.healthpassport.TestServer.waitFor
import com.example.daqsoft.healthpassport.dialog.AppUpdateDialog
import com.example.daqsoft.healthpassport.dialog.RegisterInviteCodeDialog
import com.example.daqsoft.healthpassport.dialog.RegisterTipDialog
import com.example.daqsoft.healthpassport.mvp.ui.activity.ForgetPsdActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.LoginActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MainActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.RegisterActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** J3 log in, J4 register, J5 forgot/change password, J35 forced logout, J6 update check, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading TestServer.server here initialises it before any activity of this class is
            // built.
            server
        }
    }

    /** Computation scheduler under test control: the login button's 2.5 s throttle and the 60 s SMS countdown. */
    @get:Rule
    val clock = TestClock()

    @Before
    fun setUp() {
        // Every test starts logged out; those that need a session log in through TestServer
        // themselves.
        UserPreHelper.clearAllData()
    }

    @After
    fun tearDown() {
        // Undoes the setVersion calls of the update tests and the scan result of the register
        // test, so later tests see version 1.3.2, not forced, with "1" as third argument, and no
        // scan result.
        server.setVersion("1.3.2", false, "1")
        System.clearProperty("scan.result")
    }

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun submitLogin(a: LoginActivity, mobile: String, psd: String) {
        a.type(R.id.et_number, mobile)
        a.type(R.id.et_psd, psd)
        a.tap(R.id.iv_login_select)
        a.tap(R.id.tv_login)
    }

    /** Once the screen's captcha is in: types it, asks for the SMS code, waits for the countdown; returns the code sent. */
    private fun sms(a: Activity, mobile: String): String {
        // The captcha is typed only once the latest dialog is no longer showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        a.type(R.id.et_pic_code, server.captchaCode(null))
        a.tap(R.id.tv_sms_code)
        // triggerActions runs due scheduled work on each poll, so the button's label can turn into
        // the countdown form that marks a sent request.
        waitFor { clock.triggerActions(); a.text(R.id.tv_sms_code).startsWith("重新获取(") }
        return server.smsCode(mobile)
    }

    // ---- J3 log in ----

    @Test
    fun loginStoresTheTokenAndOpensTheMainScreen() {
        val a = login()
        // the app-config reply fills the agreement link
        waitFor { a.tap(R.id.tv_userAgreementInfo); shadowOf(a).nextStartedActivity?.getStringExtra("getUrl") == server.url() + "/page/agreement" }
        submitLogin(a, "13800000002", "123456")
        // On success MainActivity is started, the login screen finishes, and the name and number
        // stored come from the server's account.
        assertEquals(MainActivity::class.java.name, started(a).component!!.className)
        assertTrue(a.isFinishing)
        assertTrue(UserPreHelper.getLoginState())
        assertEquals("13800000002", UserPreHelper.getUserPhoneNumber())
        assertEquals("李四", UserPreHelper.getUserName())
        assertTrue(UserPreHelper.getToken().isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        submitLogin(login(), "13800000002", "654321")
        waitFor { toast() == "密码错误" }
        assertFalse(UserPreHelper.getLoginState())
    }

    @Test
    fun unregisteredNumberOffersRegistration() {
        val a = login()
        submitLogin(a, "13911112222", "123456")
        // An unknown number gets RegisterTipDialog, whose tv_register leads to RegisterActivity.
        waitFor { shown<RegisterTipDialog>() != null }
        shown<RegisterTipDialog>()!!.tap(R.id.tv_register)
        assertEquals(RegisterActivity::class.java.name, started(a).component!!.className)
    }

    // ---- J4 register ----

    @Test
    fun registerWithCaptchaSmsAndScannedInviterThenLogIn() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        waitFor { !a.mEditDialog.isShowing }
        val first = server.captchaCode(null)
        a.tap(R.id.iv_pic_code) // tap to refresh: the SMS request must carry the new captcha
        waitFor { !a.mEditDialog.isShowing }
        // Refreshing must change the server's captcha, so the sms helper, which reads it
        // afterwards, types the new one.
        assertNotEquals(first, server.captchaCode(null))

        val mobile = "13900000401"
        a.type(R.id.et_number, mobile)
        val code = sms(a, mobile)
        assertEquals("发送成功", toast())
        // A second tap during the countdown is refused with a toast instead of a new code.
        a.tap(R.id.tv_sms_code)
        assertEquals("请等会再获取验证码", toast())
        // Sixty seconds on the test clock end the countdown and restore the label.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        waitFor { a.text(R.id.tv_sms_code) == "获取验证码" }

        // Set before tapping tv_choose_photo; the test expects the code value E50005 of this URL
        // in et_invite_code once the dialog's tv_ok is tapped.
        System.setProperty("scan.result", server.url() + "/share?code=E50005")
        a.tap(R.id.tv_choose_photo)
        waitFor { shown<RegisterInviteCodeDialog>() != null }
        shown<RegisterInviteCodeDialog>()!!.tap(R.id.tv_ok)
        assertEquals("E50005", a.text(R.id.et_invite_code))

        a.type(R.id.et_sms_code, code)
        a.type(R.id.et_psd, "abc12345")
        // Mismatched confirmation first, to hit the validation toast, then the matching one.
        a.type(R.id.et_confirm_psd, "abc12354")
        a.tap(R.id.iv_login_select)
        a.tap(R.id.tv_register)
        assertEquals("两次输入的密码不一致", toast())
        a.type(R.id.et_confirm_psd, "abc12345")
        a.tap(R.id.tv_register)
        waitFor { a.isFinishing }
        assertEquals("注册成功，请重新登录", toast())
        // Fails the test unless registration created the account with this password, since
        // TestServer.login throws on a rejected login, as the reset test shows.
        TestServer.login(mobile, "abc12345")
    }

    // ---- J5 forgot / change password ----

    @Test
    fun forgottenPasswordIsResetFromTheLoginScreen() {
        // Each account test uses its own number, so a password one test changes can't affect
        // another on the shared server.
        val mobile = "13900000501"
        TestServer.newAccount(mobile, "old12345")
        val login = login()
        login.tap(R.id.tv_forget_psd)
        // Built from the intent the login screen started, so it runs with the extras the app
        // itself passes, which give the 忘记密码 title.
        val a = Robolectric.buildActivity(ForgetPsdActivity::class.java, started(login)).setup().get()
        assertEquals("忘记密码", a.text(R.id.tv_page_title))
        a.type(R.id.et_number, mobile)
        a.type(R.id.et_sms_code, sms(a, mobile))
        a.type(R.id.et_psd, "new12345")
        a.tap(R.id.tv_change_psd)
        assertEquals(LoginActivity::class.java.name, started(a).component!!.className)
        assertEquals("修改成功，请重新登录", toast())
        // The old password must now be rejected.
        assertThrows(IllegalStateException::class.java) { TestServer.login(mobile, "old12345") }
        TestServer.login(mobile, "new12345")
    }

    @Test
    fun changingThePasswordWhileLoggedInLogsOut() {
        val mobile = "13900000502"
        TestServer.newAccount(mobile, "old12345")
        TestServer.login(mobile, "old12345")
        // TYPE_CHANGE opens the change mode: the number comes from the session and its field is
        // disabled.
        val intent = Intent(RuntimeEnvironment.getApplication(), ForgetPsdActivity::class.java).putExtra("type", ForgetPsdActivity.TYPE_CHANGE)
        val a = Robolectric.buildActivity(ForgetPsdActivity::class.java, intent).setup().get()
        assertEquals("修改密码", a.text(R.id.tv_page_title))
        assertEquals(mobile, a.text(R.id.et_number))
        assertFalse(a.findViewById<View>(R.id.et_number).isEnabled)
        a.type(R.id.et_sms_code, sms(a, mobile))
        a.type(R.id.et_psd, "new12345")
        a.tap(R.id.tv_change_psd)
        assertEquals(LoginActivity::class.java.name, started(a).component!!.className)
        // Changing the password ends the session and clears the token, as well as opening the
        // login screen.
        assertFalse(UserPreHelper.getLoginState())
        assertEquals("", UserPreHelper.getToken())
        TestServer.login(mobile, "new12345")
    }

    // ---- J35 forced logout ----

    @Test
    fun expiredLoginOnTheMainScreenGoesBackToLogin() {
        // Installs the com.tencent.mm package; MainScreenTest shows the main screen builds no tabs
        // without it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        TestServer.login("13800000003", "123456")
        UserPreHelper.setToken("expired") // a token the server no longer knows
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(4, main.findViewById<TabLayout>(R.id.nav_tab).tabCount)
        waitFor { !UserPreHelper.getLoginState() } // the mine tab's /api/userInfo got 401
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
        assertEquals("", UserPreHelper.getToken())
        // The forced logout keeps the stored agreement-policy flag set.
        assertTrue(UserPreHelper.getAgreementPolicy())
    }

    // ---- J6 update check ----

    @Test
    fun newVersionShowsTheUpdateDialogOnEveryResume() {
        server.setVersion("9.9.9", false, "1")
        val c = Robolectric.buildActivity(LoginActivity::class.java).setup()
        waitFor { shown<AppUpdateDialog>() != null }
        val dialog = shown<AppUpdateDialog>()!!
        assertEquals("9.9.9", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        // A newer, not forced version shows AppUpdateDialog with tv_cancel visible, and tv_update
        // opens the server's download page.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_cancel).visibility)
        dialog.tap(R.id.tv_update)
        assertEquals(server.url() + "/page/download", started(c.get()).dataString)

        server.setVersion("9.9.9", true, "1")
        // After the server marks the version forced, a pause and resume brings a new dialog
        // instance whose tv_cancel is hidden.
        c.pause().resume()
        waitFor { shown<AppUpdateDialog>().let { it != null && it !== dialog } }
        assertEquals(View.GONE, shown<AppUpdateDialog>()!!.findViewById<View>(R.id.tv_cancel).visibility)
    }

    @Test
    fun inAppUpdateOffersTheDownloadWithoutCancel() {
        // With "2" as third argument the app offers the update in an AlertDialog without a visible
        // negative button, and its positive button starts an APK install intent.
        server.setVersion("9.9.9", false, "2")
        val a = login()
        waitFor { shown<AlertDialog>() != null }
        val alert = shown<AlertDialog>()!!
        assertEquals("是否升级到9.9.9版本？", shadowOf(alert).title.toString())
        assertFalse(alert.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("application/vnd.android.package-archive", started(a).type)
    }
}
