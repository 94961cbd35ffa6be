/*
 * Once permission is granted, opens the image selector in single-pick mode with the camera entry
 * shown, for an Activity or Fragment host.
 */
package com.dortevel.commonsdk.util

import android.app.Activity
import androidx.fragment.app.Fragment
import me.nereo.multi_image_selector.MultiImageSelector

class SingleChooseListener : PhotoChooseUtil.OnRequestPermissionListener {
    override fun success(context: Any, resultCode: Int) {
        if (context is Activity) {
            MultiImageSelector.create()
                .single()
                .showCamera(true)
                .start(context, resultCode)
        } else if (context is Fragment) {
            MultiImageSelector.create().single()
                .showCamera(true)
                .start(context, resultCode)
        } else {
            // Any other host type gets only this toast, and no selector is started.
            ToastUtil.showShortToast("参数传入错误,请传入Fragment or Activity")
        }
    }

    override fun failure() {

    }

}
