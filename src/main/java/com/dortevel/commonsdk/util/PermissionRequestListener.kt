/*
 * Adapts PermissionUtil's permission callbacks to a PhotoChooseUtil.OnRequestPermissionListener,
 * passing the stored host and request code on to success. Both denial paths, with or without
 * never-ask-again, show the same toast and then call failure.
 */
package com.dortevel.commonsdk.util

import com.jess.arms.utils.PermissionUtil

class PermissionRequestListener(
    private val onRequestPermissionListener: PhotoChooseUtil.OnRequestPermissionListener,
    private val context: Any, private val resultCode: Int
) : PermissionUtil.RequestPermission {
    override fun onRequestPermissionSuccess() {
        //当申请的权限，全部允许后调用
        onRequestPermissionListener.success(context, resultCode)
    }

    override fun
            onRequestPermissionFailure(permissions: MutableList<String>) {
        //当申请的权限，有其中一个没有允许，就会调用这里
        //permissions 对应没申请成功的权限
        ToastUtil.showShortToast("请开启相机及存储权限")
        onRequestPermissionListener.failure()
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
        //但申请的权限，有其中一个没有允许，并且勾选了不再提示的按钮，就会调用这里
        //permissions 对应没申请成功的权限
        ToastUtil.showShortToast("请开启相机及存储权限")
        onRequestPermissionListener.failure()
    }
}
