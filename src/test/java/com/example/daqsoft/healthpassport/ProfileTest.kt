/*
 * Drives the profile, real-name, team, invite, settings, web-page and feedback screens end to end
 * against the test server, then checks the form rules beneath them. setUp logs in before every
 * test, and a test needing another account logs in again, replacing that session. Screens are
 * opened through ScreenTest helpers, and waitFor holds each check until asynchronous replies have
 * reached the views. Assertions cover both what is shown and what the server stored or serves
 * back. tearDown clears the payment status and the image-picker property, both shared
 * process-wide, so one test's setting never reaches the next.
 */
package com.example.daqsoft.healthpassport

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.example.daqsoft.healthpassport.TestServer.loginAs
import com.example.daqsoft.healthpassport.TestServer.server
import com.example.daqsoft.healthpassport.TestServer.waitFor
import com.example.daqsoft.healthpassport.dialog.ChooseSexDialog
import com.example.daqsoft.healthpassport.dialog.CommonTipDialog
import com.example.daqsoft.healthpassport.dialog.RealNamePayStateDialog
import com.example.daqsoft.healthpassport.mvp.model.bean.MainMineTitleOneBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainMineTitleToolBean
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataDirectListBean
import com.example.daqsoft.healthpassport.mvp.model.bean.TeamDataTeamListBean
import com.example.daqsoft.healthpassport.mvp.model.event.PlayEvent
import com.example.daqsoft.healthpassport.mvp.ui.activity.AboutUsActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.ChangeNameActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.FeedBackActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.InviteFriendsActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.LoginActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MainActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.PersonalDataActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.RealNameActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.RealNameAlreadyActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.RealNameSuccessActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.SetActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.TeamDataActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.TeamDataDirectListActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.TeamDataTeamListActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebViewActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebsActivity
import com.example.daqsoft.healthpassport.mvp.ui.fragment.MainMineFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Profile and settings against the stand-in server: J21 personal data, J22 real name, J30 team,
 * J31 invite friends, J32 settings, J33 web pages, J34 feedback; then the rules beneath (ID and
 * name checks, masking of the ID, the 300-character limit).
 * The PayTask shadow (ShoppingTest.kt) gives this class a sandbox (and so a stand-in server) of its own;
 * real graphics, so pictures are really compressed and the QR code really drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
class ProfileTest : ScreenTest() {

    /**
     * Both hooks run once per class: the API domain is redirected before the first test and
     * restored after the last.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ApiDomain.pointAtThisSandbox()

        @AfterClass
        @JvmStatic
        fun restoreDomain() = ApiDomain.pointBack()
    }

    /** Computation scheduler under test control: the screens' click throttles. */
    @get:Rule
    val clock = TestClock()

    @Before
    fun setUp() {
        // Every test starts logged in as this account. Tests that call loginAs with another number
        // replace this session.
        loginAs("13800000001")
    }

    @After
    fun tearDown() {
        // Only paidFeeLeadsThroughTheFaceCheckToTheSuccessPage sets a status. Clearing it sends
        // the shadow back to its no-status answer for whichever test runs next.
        ShadowPayTask.resultStatus = null
        // System properties live for the whole JVM, so a leftover pick path would feed the same
        // file to any later picker.
        System.clearProperty("image.selector.pick")
        // then ScreenTest destroys the screens
    }

    // ---- helpers ----

    private fun get(url: String): okhttp3.Response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()

    /**
     * The first item of the primary clip is read, and the !! fails the test when nothing has been
     * copied at all.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** The main screen with the mine tab loaded (its figures and the app config). */
    private fun mineTab(): Pair<MainActivity, MainMineFragment> {
        installWeChat()
        val main = open(MainActivity::class.java)
        // The mine tab's fragment is taken from the activity's fragment manager. first() fails if
        // it was not created.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().first()
        val view = mine.requireView()
        // Both conditions are needed: the figure rows and the visible company name come from
        // separate replies, and tools and tips depend on both.
        waitFor {
            view.findViewById<RecyclerView>(R.id.rc_title_one).rows<MainMineTitleOneBean>().isNotEmpty() &&
                view.findViewById<View>(R.id.tv_company_name).visibility == View.VISIBLE
        }
        // Dismissing the reminders opened on load means later shown<>() calls and tool taps deal
        // only with dialogs opened by the test itself.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // level and real-name reminders
        return main to mine
    }

    private fun MainMineFragment.tapTool(title: String) {
        val tools = requireView().findViewById<RecyclerView>(R.id.rc_tool)
        // The row is found by its displayed title rather than by position, so reordering the tools
        // does not break the tests.
        val position = tools.rows<MainMineTitleToolBean>().indexOfFirst { it.title == title }
        tools.row(position).performClick()
    }

    /** Alipay answers arriving on EventBus (posted from the Alipay thread). */
    class PayEvents {
        /**
         * PlayEvent is posted from the payment thread, so every access to the list synchronizes on
         * it, including the poll in waitFor.
         */
        val got = mutableListOf<PlayEvent>()

        @Subscribe
        fun on(e: PlayEvent) {
            synchronized(got) { got += e }
        }
    }

    // ---- J21 personal data ----

    @Test
    fun nicknameAndSexAreChangedSavedAndShownAfterAReload() {
        // This account differs from the setUp account so that its nickname and sex edits stay
        // apart from other tests.
        loginAs("13800000004")
        val a = open(PersonalDataActivity::class.java)
        assertEquals("个人资料", a.text(R.id.tvTitles))
        assertEquals(listOf("赵六", "4", "13800000004"), listOf(a.text(R.id.tv_nickName), a.text(R.id.tv_id), a.text(R.id.tv_mobile)))

        a.tap(R.id.rl_change_name)
        val change = next(a, ChangeNameActivity::class.java)
        assertEquals("修改昵称", change.text(R.id.tvTitles))
        change.type(R.id.et_input_name, "赵小六")
        change.tap(R.id.tv_save)
        assertTrue(change.isFinishing)
        assertEquals("赵小六", a.text(R.id.tv_nickName))

        a.tap(R.id.rl_choose_sex)
        val dialog = shown<ChooseSexDialog>()!!
        val picker = dialog.findViewById<View>(R.id.picker_horizontal)
        // One frame lays the dialog out. Before it the picker's width is 0 and the touch
        // coordinates would all be 0.
        frame()
        assertTrue(picker.width > 0)
        // the items 男 女 保密 in a row, 男 in the middle: a tap right of it picks 女
        val x = picker.width * 5f / 6f
        val y = picker.height / 2f
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart form a tap, not a drag, so the picker
        // selects rather than scrolls.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        dialog.tap(R.id.tv_sure)
        assertFalse(dialog.isShowing)
        assertEquals("女", a.text(R.id.tv_sex))

        a.tap(R.id.tv_save)
        // Saving answers asynchronously, so the test waits for the success toast before reading
        // what the server stored.
        waitFor { toast() == "保存成功" }
        val stored = server.user("13800000004")!!
        assertEquals("赵小六", stored["nickname"])
        // The server keeps sex inside userData as the string "1" for the item picked above.
        assertEquals("1", (stored["userData"] as Map<*, *>)["sex"])

        // a reload: /api/userInfo (through a new log-in) fills the screen again
        loginAs("13800000004")
        val again = open(PersonalDataActivity::class.java)
        assertEquals("赵小六", again.text(R.id.tv_nickName))
        assertEquals("女", again.text(R.id.tv_sex))

        // a save that leaves sex alone keeps it
        ShadowToast.reset()
        again.tap(R.id.tv_save)
        waitFor { toast() == "保存成功" }
        // The second save sent no sex change, yet the stored value is still "1", so an unchanged
        // field is not cleared.
        assertEquals("1", (server.user("13800000004")!!["userData"] as Map<*, *>)["sex"])
    }

    @Test
    fun aPickedAvatarIsCompressedUploadedAndReturnedByUserInfo() {
        loginAs("13800000005")
        // A 400 by 300 picture with a half-transparent fill is written to the cache. The picker
        // started below is expected to return this file through the property.
        val pick = File(app.cacheDir, "pick.png")
        pick.outputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(0x80FF6600.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        System.setProperty("image.selector.pick", pick.path)
        // Granting storage and camera access beforehand lets the tap go straight to the picker
        // instead of stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

        val a = open(PersonalDataActivity::class.java)
        a.tap(R.id.rl_change_head)
        // The head row starts the selector for a result with request code 100.
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(MultiImageSelectorActivity::class.java.name, request.intent.component!!.className)
        assertEquals(100, request.requestCode)
        // The selector is really built from the started intent, and its result code and intent are
        // fed back to the profile screen as if it had returned.
        val picker = Robolectric.buildActivity(MultiImageSelectorActivity::class.java, request.intent).setup().get()
        shadowOf(a).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        a.tap(R.id.tv_save)
        waitFor { toast() == "保存成功" }
        val avatar = server.user("13800000005")!!["avatar"] as String
        // The stored avatar is an upload path on the test server, not the local file path.
        assertTrue(avatar, avatar.startsWith(server.url() + "/uploads/avatar-"))
        // the compressed copy was written under /sdcard/compress and is what the server keeps
        val compressed = File(Environment.getExternalStorageDirectory(), "compress").listFiles()!!.single()
        val served = get(avatar).use { it.body()!!.bytes() }
        assertTrue(compressed.readBytes().contentEquals(served))
        val picture = BitmapFactory.decodeByteArray(served, 0, served.size)
        // The picture keeps its 400 by 300 size after compression.
        assertEquals(listOf(400, 300), listOf(picture.width, picture.height))

        // A fresh login reloads the user info, which must carry the new avatar into UserPreHelper.
        loginAs("13800000005")
        assertEquals(avatar, UserPreHelper.getUserIcon())
    }

    // ---- J22 real name ----

    @Test
    fun realNameFeeLeftUnpaidByAlipayOpensNoVerification() {
        loginAs("13800000002")
        // Registering before the tap catches the payment answer, and the finally block unregisters
        // even when an assertion fails.
        val events = PayEvents().also { EventBus.getDefault().register(it) }
        try {
            val (main, mine) = mineTab()
            mine.tapTool("实名认证")
            waitFor { shown<RealNamePayStateDialog>() != null }
            val dialog = shown<RealNamePayStateDialog>()!!
            // The fee shown comes from the server with two decimals.
            assertEquals("2.00", dialog.text(R.id.tv_rzMoney))
            dialog.tap(R.id.tv_pay)
            waitFor { synchronized(events.got) { events.got.isNotEmpty() } }
            // With no status set on the shadow, the single answer is PAY_FAILED.
            assertEquals(PlayEvent.PAY_FAILED, events.got.single().statusCode)
            frame()
            // No screen is started after a failed payment, and the server still records the fee as
            // unpaid.
            assertNull(shadowOf(main).nextStartedActivity)
            assertEquals(false, server.user("13800000002")!!["rz_paid"])
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun paidFeeLeadsThroughTheFaceCheckToTheSuccessPage() {
        // Set before the tap so that the shadow reports this status to the payment call.
        ShadowPayTask.resultStatus = "9000"
        loginAs("13800000004")
        val (main, mine) = mineTab()
        mine.tapTool("实名认证")
        waitFor { shown<RealNamePayStateDialog>() != null }
        shown<RealNamePayStateDialog>()!!.tap(R.id.tv_pay)
        val form = next(main, RealNameActivity::class.java)
        assertEquals("请填写身份证信息", toast())
        // The trade number is the last one the server created for this payment.
        assertTrue(server.payNotify(server.lastTradeNo())) // the gateway's notify reaches the server

        assertEquals("实名认证", form.text(R.id.tvTitles))
        // Phone-state and camera access are granted before confirming, so the face check proceeds
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
        form.type(R.id.et_real_name, "赵六")
        form.type(R.id.et_id_card, "11010519850505001X")
        form.tap(R.id.tv_ok)
        val success = next(form, RealNameSuccessActivity::class.java)
        assertTrue(form.isFinishing)
        val user = server.user("13800000004")!!
        // is_auth becomes 1, and the ID card is stored exactly as typed, X included.
        assertEquals(1, user["is_auth"])
        assertEquals("11010519850505001X", (user["userData"] as Map<*, *>)["idcard"])
        success.tap(R.id.tv_success_back)
        assertTrue(success.isFinishing)
    }

    @Test
    fun aVerifiedUserSeesTheNameAndTheMaskedId() {
        // The setUp account is already verified, so the tool leads straight to the verified screen
        // without a fee dialog.
        val (main, mine) = mineTab()
        mine.tapTool("实名认证")
        val already = next(main, RealNameAlreadyActivity::class.java)
        assertEquals("张三", already.text(R.id.tv_real_name))
        // Three leading characters, fourteen asterisks and the last character keep the
        // 18-character length.
        assertEquals("110**************4", already.text(R.id.tv_id_card))
    }

    // ---- J30 team ----

    @Test
    fun aRegisteredInviteeShowsInTheInvitersTeam() {
        // The new account is made with a code that places it under the account logged in next.
        TestServer.newAccount("13900000055", "123456")

        loginAs("13800000005")
        val team = open(TeamDataActivity::class.java)
        // Team figures load asynchronously. The direct count turning 1 marks the moment the reply
        // was applied.
        waitFor { team.text(R.id.tv_direct_number) == "1" }
        assertEquals("团队数据", team.text(R.id.tvTitles))
        // The one direct member is counted as invalid, not real, and the total equals the direct
        // count.
        assertEquals(listOf("1", "0", "1"), listOf(team.text(R.id.tv_total_number), team.text(R.id.tv_direct_real_number), team.text(R.id.tv_direct_invalid_number)))
        // The inviter's number is masked to three leading and four trailing digits.
        assertEquals(listOf("王五", "138****0003"), listOf(team.text(R.id.tv_invite_name), team.text(R.id.tv_invite_phone)))

        team.tap(R.id.tv_show_direct)
        val direct = next(team, TeamDataDirectListActivity::class.java)
        // Each list screen loads its own rows, so each one is awaited separately.
        waitFor { direct.rows<TeamDataDirectListBean.TeamDataDirectListBeanItem>(R.id.rc_direct_list).isNotEmpty() }
        assertEquals("用户0055", direct.rows<TeamDataDirectListBean.TeamDataDirectListBeanItem>(R.id.rc_direct_list).single().nickname)

        team.tap(R.id.tv_show_team)
        val list = next(team, TeamDataTeamListActivity::class.java)
        assertEquals("团队列表", list.text(R.id.tvTitles))
        waitFor { list.rows<TeamDataTeamListBean.TeamDataTeamListBeanItem>(R.id.rc_team_list).isNotEmpty() }
        assertEquals(listOf("用户0055"), list.rows<TeamDataTeamListBean.TeamDataTeamListBeanItem>(R.id.rc_team_list).map { it.nickname })
    }

    // ---- J31 invite friends ----

    @Test
    fun theQrCodeDecodesToTheShareUrlAndIsSavedToTheGallery() {
        val a = open(InviteFriendsActivity::class.java)
        assertEquals("邀请好友", a.text(R.id.tvTitles))
        val qr = a.findViewById<ImageView>(R.id.iv_qr_code)
        // The QR bitmap is generated asynchronously and is only a BitmapDrawable once it has been
        // drawn.
        waitFor { qr.drawable is BitmapDrawable }
        assertEquals("邀请码：A10001", a.text(R.id.tv_invite_code))
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The ARGB pixels are read into ZXing. PURE_BARCODE tells the reader the image holds only
        // the code, with no skew to correct.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertEquals(server.url() + "/share?code=A10001", decoded)
        // The decoded URL is really served by the test server.
        assertEquals(200, get(decoded).use { it.code() })

        a.tap(R.id.tv_copy)
        assertEquals("复制成功", toast())
        // Copy places only the invite code on the clipboard, while share-line places the full URL.
        assertEquals("A10001", clipboard())
        a.tap(R.id.tv_share_line)
        assertEquals(decoded, clipboard())

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.tap(R.id.tv_save_code)
        assertEquals("保存图片成功", toast())
        // Exactly one picture lands in the app's external pictures directory, at the QR bitmap's
        // width.
        val saved = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        val picture = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(bitmap.width, picture.width)
    }

    // ---- J32 settings ----

    @Test
    fun settingsShowTheVersionClearTheCacheAndLogOut() {
        File(app.cacheDir, "pages").mkdirs()
        // 1572864 bytes divided by 1048576 gives 1.5, shown with two decimals as 1.50.
        File(app.cacheDir, "pages/blob").writeBytes(ByteArray(1572864))
        // The extra carries the address of the about page served by the test server.
        val set = open(SetActivity::class.java, Intent(app, SetActivity::class.java).putExtra("aboutUs", server.url() + "/page/about"))
        assertEquals("v1.3.2", set.text(R.id.tv_version))
        assertEquals("1.50", set.text(R.id.tv_cache))

        set.tap(R.id.rl_clear_cache)
        val tip = shown<CommonTipDialog>()!!
        assertEquals("确定清除缓存1.50M？", tip.text(R.id.tv_tip))
        // In this confirm dialog the tv_register view is the confirming button.
        tip.tap(R.id.tv_register)
        waitFor { toast() == "清理缓存成功" }
        // After clearing, the size reads 0.00 and the file is gone, so the cache directory really
        // was emptied.
        assertEquals("0.00", set.text(R.id.tv_cache))
        assertFalse(File(app.cacheDir, "pages/blob").exists())

        AboutUsActivity.startAboutUsActivity(set)
        val about = next(set, AboutUsActivity::class.java)
        assertEquals("关于我们", about.text(R.id.tvTitles))
        assertEquals("版本号：v1.3.2", about.text(R.id.tv_version))

        set.tap(R.id.tv_logout)
        val logout = shown<CommonTipDialog>()!!
        assertEquals("确认退出登录？", logout.text(R.id.tv_tip))
        logout.tap(R.id.tv_register)
        assertEquals("退出成功", toast())
        next(set, LoginActivity::class.java)
        assertTrue(set.isFinishing)
        // A null token counts the same as an empty one.
        assertEquals("", UserPreHelper.getToken() ?: "")
        assertFalse(UserPreHelper.getLoginState())
        // Agreement consent survives logout, unlike the token and login state.
        assertTrue(UserPreHelper.getAgreementPolicy())
    }

    // ---- J33 web pages ----

    @Test
    fun helpCenterFromTheConfigAndAnAgentWebPageLoadTheServedPages() {
        val (main, mine) = mineTab()
        mine.tapTool("帮助中心")
        val page = next(main, WebViewActivity::class.java)
        assertEquals("帮助中心", page.text(R.id.tvTitles))
        // The WebView is the first child of the web_view container, not that view itself.
        val web = page.findViewById<ViewGroup>(R.id.web_view).getChildAt(0) as android.webkit.WebView
        val help = server.url() + "/page/help"
        assertEquals(help, shadowOf(web).lastLoadedUrl)
        get(help).use {
            assertEquals(200, it.code())
            assertTrue(it.header("Content-Type")!!.startsWith("text/html"))
        }
        // Reporting progress 100 through the chrome client is what hides the progress bar.
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100)
        assertEquals(View.GONE, page.findViewById<View>(R.id.progressView).visibility)

        val privacy = server.url() + "/page/privacy"
        WebsActivity.startWebsActivity(main, "隐私政策", privacy)
        val agent = next(main, WebsActivity::class.java)
        val content = agent.findViewById<ViewGroup>(R.id.web_content)
        // This WebView sits two levels down, inside the first child of web_content.
        val agentWeb = (content.getChildAt(0) as ViewGroup).getChildAt(0) as android.webkit.WebView
        assertEquals(privacy, shadowOf(agentWeb).lastLoadedUrl)
        assertEquals(200, get(privacy).use { it.code() })
    }

    // ---- J34 feedback ----

    @Test
    fun feedbackIsCountedAndStoredByTheServer() {
        val a = open(FeedBackActivity::class.java)
        assertEquals("反馈建议", a.text(R.id.tvTitles))
        a.type(R.id.et_content, "希望增加夜间模式")
        // The counter counts characters: eight typed gives 8 out of 300.
        assertEquals("8/300", a.text(R.id.tv_words))
        a.tap(R.id.tv_commit)
        // Submission answers asynchronously, and the screen finishes only once it succeeds.
        waitFor { a.isFinishing }
        assertEquals("提交成功", toast())
        assertTrue("希望增加夜间模式" in server.suggestions())

        // the title bar's back arrow leaves the screen
        val again = open(FeedBackActivity::class.java)
        again.tap(R.id.publicBack)
        assertTrue(again.isFinishing)
    }

    // ---- rules beneath ----

    @Test
    fun realNameFormChecksNameAndIdOnTheScreen() {
        // This account is not verified yet, so the form stays open after each refusal.
        loginAs("13800000002")
        val form = open(RealNameActivity::class.java)
        form.tap(R.id.tv_ok)
        // Each pair is typed, then confirmed through tapThrottled so the throttle never hides a
        // refusal. A 14-digit ID passes the empty check and fails on length.
        val refusals = listOf("" to "", "李四" to "", "李四" to "11010119900101").map { (name, id) ->
            form.type(R.id.et_real_name, name)
            form.type(R.id.et_id_card, id)
            ShadowToast.reset()
            form.tapThrottled(R.id.tv_ok)
            toast()
        }
        assertEquals(listOf("名字不能为空", "身份证不能为空", "身份证长度为18位"), refusals)
        // the field holds at most 18 characters
        form.type(R.id.et_id_card, "1101011990010112345")
        assertEquals("110101199001011234", form.text(R.id.et_id_card))
        assertFalse(form.isFinishing)
    }

    @Test
    fun nicknameNeedsTwoCharacters() {
        // Saving an empty name and then a one-character name gives two distinct refusals, and the
        // screen stays open.
        val change = open(ChangeNameActivity::class.java)
        change.tap(R.id.tv_save)
        assertEquals("请输入昵称", toast())
        change.type(R.id.et_input_name, "王")
        change.tap(R.id.tv_save)
        assertEquals("昵称长度最少2位", toast())
        assertFalse(change.isFinishing)
    }

    @Test
    fun theIdIsMaskedToTheFirstThreeAndTheLastCharacter() {
        // The name and ID are passed as extras, so this masking is checked without any server
        // reply.
        fun shown(id: String) = open(RealNameAlreadyActivity::class.java, Intent(app, RealNameAlreadyActivity::class.java)
            .putExtra("realName", "钱七").putExtra("idCard", id)).text(R.id.tv_id_card)
        assertEquals("440**************X", shown("44030519930303345X"))
        // A 17-character ID is shown unmasked.
        assertEquals("31010119920202234", shown("31010119920202234")) // not 18 characters: shown whole
    }

    @Test
    fun feedbackStopsAtThreeHundredCharactersAndEmptyIsRefused() {
        val a = open(FeedBackActivity::class.java)
        a.tap(R.id.tv_commit)
        assertEquals("反馈内容不可为空", toast())
        // 320 characters typed leave 300 in the field, and the counter stops at 300/300.
        a.type(R.id.et_content, "好".repeat(320))
        assertEquals(300, a.text(R.id.et_content).length)
        assertEquals("300/300", a.text(R.id.tv_words))
    }
}
