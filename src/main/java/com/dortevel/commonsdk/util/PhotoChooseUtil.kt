package com.dortevel.commonsdk.util

object PhotoChooseUtil {

    /**
     * 选图权限申请的结果，context 为发起的 Activity 或 Fragment
     */
    interface OnRequestPermissionListener {
        fun success(context: Any, resultCode: Int)

        fun failure()
    }
}
