/*
 * Launches the app's first two screens directly under Robolectric and follows the activities they
 * start. The agreement screen shows a dialog on first launch; accepting stores the agreement flag
 * and starts the splash, declining finishes without starting anything, and a stored flag skips the
 * dialog. The splash screen's countdown runs on the main looper, which the tests advance by set
 * durations; it then opens login, or the main screen when a login state is stored. Before each
 * test the stored preferences are wiped, so every test begins as a fresh install unless it sets a
 * flag itself.
 */
package com.example.daqsoft.healthpassport

import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.example.daqsoft.healthpassport.dialog.AgreementPolicyDialog
import com.example.daqsoft.healthpassport.mvp.ui.activity.AgreementPolicyActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.LoginActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MainActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.SplashActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J1 (agreement on first launch) and J2 (splash countdown), from the launcher as the manifest joins them. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    /**
     * Without the wipe, an agreement accepted in one test would hide the dialog in the next.
     */
    @Before
    fun freshInstall() = UserPreHelper.clearAllData()

    /**
     * The latest dialog counts only if it is the agreement dialog and still showing, so a
     * dismissed or different dialog reads as null.
     */
    private fun agreementDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it is AgreementPolicyDialog && it.isShowing }

    @Test
    fun firstLaunchShowsTheAgreementAndAcceptingOpensTheSplash() {
        // setup() runs the launcher through create, start and resume, which is when it decides
        // whether to show the dialog.
        val launcher = Robolectric.buildActivity(AgreementPolicyActivity::class.java).setup().get()
        val dialog = agreementDialog()!!
        // 《用户协议》 opens the agreement page of the backend the app is set to
        ApiDomain.pointAtThisSandbox()
        try {
            // Characters 6 to 12 of the text must hold exactly one ClickableSpan, and single()
            // fails otherwise.
            val content = dialog.findViewById<TextView>(R.id.tv_content)
            (content.text as Spanned).getSpans(6, 12, ClickableSpan::class.java).single().onClick(content)
        } finally {
            // The finally block restores the domain even if the click throws, so later tests are
            // not left pointing here.
            ApiDomain.pointBack()
        }
        // nextStartedActivity removes the intent it returns, so the check further down reads the
        // activity started after this one.
        val page = shadowOf(launcher).nextStartedActivity
        assertEquals(WebsActivity::class.java.name, page.component!!.className)
        assertEquals(TestServer.server.url() + "/api/userAgreementInfo", page.getStringExtra("getUrl"))
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        // Accepting stores the flag that secondLaunchSkipsTheDialog sets directly.
        assertTrue(UserPreHelper.getAgreementPolicy())
        assertEquals(SplashActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun decliningClosesTheApp() {
        val launcher = Robolectric.buildActivity(AgreementPolicyActivity::class.java).setup().get()
        agreementDialog()!!.findViewById<TextView>(R.id.tv_cancel).performClick()
        assertFalse(UserPreHelper.getAgreementPolicy())
        assertTrue(launcher.isFinishing)
        // Declining starts no activity at all.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun secondLaunchSkipsTheDialog() {
        UserPreHelper.setAgreementPolicy(true)
        val launcher = Robolectric.buildActivity(AgreementPolicyActivity::class.java).setup().get()
        assertNull(agreementDialog())
        assertEquals(SplashActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashCountsDownFiveSecondsThenOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val time = splash.findViewById<TextView>(R.id.tv_advertising_time)
        // After 1.5 s of the five-second count, the label reads 3秒 and nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("3秒", time.text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
        // Another 4 s takes the clock past the end of the countdown, so login has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensTheMainScreenWhenLoggedIn() {
        UserPreHelper.setLoginState(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With a login state stored, the same countdown opens the main screen instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun tappingTheAdSkipsTheCountdown() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Tapping the ad starts login at once, with no looper time advanced.
        splash.findViewById<android.view.View>(R.id.ll_advertising).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
