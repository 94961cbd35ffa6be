/*
 * Builds AgreementPolicyActivity, snapshots it with its dialog, and confirms the dialog. It then
 * follows each started intent into the next activity, idling the main looper so that posted and
 * delayed work can run between screens.
 */
package com.example.daqsoft.healthpassport

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.daqsoft.healthpassport.mvp.ui.activity.AgreementPolicyActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test): runs the app from its manifest under Robolectric, the
 * Application first, then the launcher, and writes a PNG of each screen it shows to target/screens/.
 * The stand-in backend (stubs/server) starts with it, and api.domain points the app at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the server here initialises it before the activity is built and prints its
            // URL.
            println("backend: " + TestServer.server.url())
        }
    }

    /**
     * Relative to the working directory and created when the class is instantiated.
     */
    private val dir = File("target/screens").apply { mkdirs() }

    private fun shot(name: String, activity: Activity, dialog: Dialog? = null) {
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, which a view not yet laid out would have,
        // hence the minimum of 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.save()
            // Centres the dialog: a 1080 px root and a 900 px dialog give an offset of 90; save
            // and restore keep the shift off any later drawing.
            canvas.translate(((root.width - d.width) / 2).toFloat(), ((root.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }

    private fun <T : Activity> next(from: Activity): T {
        // Builds whichever activity class the next started intent names, with that intent; the
        // caller's T is only an unchecked cast.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(AgreementPolicyActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        // Runs pending main-looper work so the dialog is laid out before the snapshot.
        shadowOf(Looper.getMainLooper()).idle()
        shot("1-agreement", launcher, dialog)
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        val splash = next<Activity>(launcher)
        shot("2-splash", splash)
        // Advances the looper clock by 6 s so messages delayed up to that long run before the next
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val login = next<Activity>(splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shot("3-login", login)
    }
}
