package com.dortevel.commonsdk.util

import android.widget.Toast
import com.dortevel.commonsdk.core.AppLifecyclesImpl

/**
 * Toasts through the application context; call on the main thread.
 */
object ToastUtil {

    @JvmStatic
    fun showShortToast(msg: CharSequence?) {
        Toast.makeText(AppLifecyclesImpl.getContext(), msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLongToast(msg: CharSequence?) {
        Toast.makeText(AppLifecyclesImpl.getContext(), msg, Toast.LENGTH_LONG).show()
    }
}
