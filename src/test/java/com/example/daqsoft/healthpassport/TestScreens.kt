package com.example.daqsoft.healthpassport

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.daqsoft.healthpassport.TestServer.waitFor
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

// Shared by the Robolectric tests: opening and following screens, reading and tapping their views, the test clock.

/** Base of the test classes that open screens: each one opened is destroyed after the test, so it leaves EventBus. */
abstract class ScreenTest {

    protected val opened = mutableListOf<ActivityController<*>>()

    protected val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs after the subclass's own @After. */
    @After
    fun closeScreens() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
    }

    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    protected fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T = launch(cls, intent).get()

    /** Waits for the next screen started, checks its class and opens it. */
    protected fun <T : Activity> next(from: Activity, cls: Class<T>): T = open(cls, started(from, cls))
}

/** RxJava's computation scheduler under test control for each test: click throttles, countdowns. */
class TestClock : ExternalResource() {
    private val scheduler = TestScheduler()

    override fun before() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    }

    override fun after() {
        RxJavaPlugins.reset()
    }

    fun advanceTimeBy(delayTime: Long, unit: TimeUnit) = scheduler.advanceTimeBy(delayTime, unit)

    fun triggerActions() = scheduler.triggerActions()
}

/** Waits for the next activity the screen starts. */
fun started(from: Activity): Intent {
    var intent: Intent? = null
    waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

/** The intent of the next screen started from, checked to be of cls. */
fun started(from: Activity, cls: Class<*>): Intent = started(from).also { assertEquals(cls.name, it.component!!.className) }

/** Runs due tasks and a frame or two, so views lay out and bind their rows. */
fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
fun Fragment.text(id: Int) = requireView().text(id)
fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
fun Dialog.tap(id: Int) = findViewById<View>(id).performClick()

/** A tap on a throttled (RxView) button: the previous throttle window is over first (needs the TestClock rule). */
fun Activity.tapThrottled(id: Int) {
    (Schedulers.computation() as TestScheduler).advanceTimeBy(3, TimeUnit.SECONDS)
    tap(id)
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** The last shown dialog of type T (a loading ProgressDialog never counts). */
inline fun <reified T : Dialog> shown(): T? = ShadowDialog.getShownDialogs().lastOrNull { it is T && it !is ProgressDialog && it.isShowing } as T?

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.rows(): List<T> = (adapter as BaseQuickAdapter<T, *>?)?.data ?: emptyList()
fun <T> Activity.rows(id: Int): List<T> = findViewById<RecyclerView>(id).rows()
fun <T> Fragment?.rows(id: Int): List<T> = this?.view?.findViewById<RecyclerView>(id)?.rows() ?: emptyList()

/** The laid-out row view at position. */
fun RecyclerView.row(position: Int): View {
    frame()
    scrollToPosition(position)
    frame()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The page of the pager at index i, once it has its view. */
fun ViewPager.page(i: Int): Fragment? = when (val a = adapter) {
    is FragmentPagerAdapter -> a.getItem(i)
    is FragmentStatePagerAdapter -> a.getItem(i)
    else -> null
}?.takeIf { it.view != null }

/** The page of a fragment's category pager (vp_content). */
fun Fragment.page(i: Int) = requireView().findViewById<ViewPager>(R.id.vp_content).page(i)

/** The main screen asks for WeChat first. */
fun installWeChat() {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
    })
}
