/*
 * Keeps at most one loading dialog in a shared field: showLoading replaces it and dismissLoading
 * clears it. Message dialogs are not tracked, and each call builds a new CommonDialog that closes
 * itself when confirmed.
 */
package com.dortevel.commonsdk.util

import android.app.Activity
import com.dortevel.commonsdk.dialog.CommonDialog
import com.dortevel.commonsdk.view.LoadingDialog

/**
 * Loading box and message dialog for views without their own.
 */
object ShowUtils {

    private var loadingDialog: LoadingDialog? = null

    // 显示加载框；只保留一个，之前的先关闭
    fun showLoading(activity: Activity) {
        dismissLoading()
        loadingDialog = LoadingDialog(activity)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    // 提示弹窗，点 "确定" 关闭
    fun showDialog(activity: Activity, message: String) {
        // lateinit lets the listener refer to the dialog it is passed to; sure() runs only after a
        // click, when dialog is set.
        lateinit var dialog: CommonDialog
        dialog = CommonDialog(activity, object : CommonDialog.OnAssuranceAuditDialogListener {
            override fun sure() {
                dialog.dismiss()
            }
        })
        dialog.showDialog(message)
    }
}
