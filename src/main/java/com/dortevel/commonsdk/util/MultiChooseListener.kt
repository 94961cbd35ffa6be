/*
 * Once permission is granted, opens the image selector in multi-pick mode. It preselects the given
 * paths, caps the selection at count and shows the camera entry when isShowCamera is true.
 * PermissionRequestListener calls success with the host and request code it was built with.
 */
package com.dortevel.commonsdk.util

import android.app.Activity
import androidx.fragment.app.Fragment
import me.nereo.multi_image_selector.MultiImageSelector

class MultiChooseListener(
    private val origins: ArrayList<String>,
    private val count: Int,
    private val isShowCamera: Boolean//是否显示拍照
) : PhotoChooseUtil.OnRequestPermissionListener {
    /**
     * context is typed Any so one listener serves both host kinds, and the request code given to
     * start is resultCode.
     */
    override fun success(context: Any, resultCode: Int) {
        if (context is Activity) {
            MultiImageSelector.create().multi()
                .origin(origins)//初始化选中
                .count(count)//最大值
                .showCamera(isShowCamera)
                .start(context, resultCode)
        } else if (context is Fragment) {
            MultiImageSelector.create().multi()
                .origin(origins)//初始化选中
                .count(count)//最大值
                .showCamera(isShowCamera)
                .start(context, resultCode)
        } else {
            ToastUtil.showShortToast("参数传入错误,请传入Fragment or Activity")
        }
    }

    override fun failure() {

    }

}
