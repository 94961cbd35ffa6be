/*
 * Gates Bluetooth scanning on location access. checkPermissions checks ACCESS_FINE_LOCATION, and
 * when it is granted, onPermissionGranted either asks the user to switch on GPS (API 23+) or calls
 * the listener's onInItBlue. When the permission is missing it only requests it with request code
 * 2, so the Activity's permission-result handling must call checkPermissions again to reach the
 * listener. The class keeps no state between calls.
 */
package com.dortevel.commonsdk.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class GpsBlueUtil {

    /**
     * 蓝牙 定位权限
     */
    interface OnPermissListener {
        fun onInItBlue()
    }

    /**
     *  检查权限
     */
     fun checkPermissions(
            mActivity: Activity,
            mListener: OnPermissListener?
    ) {
        // The loop below collects every ungranted entry of this array into one request, so entries
        // can be added here with no other change.
        val needPermissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
        )
        val permissions: MutableList<String> = ArrayList()
        for (i in needPermissions.indices) {
            val permission = needPermissions[i]
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                // Granted permissions are handled at once, before the request for the others is
                // sent.
                onPermissionGranted(permission, mActivity, mListener)
            } else {
                permissions.add(permission)
            }
        }
        if (permissions.isNotEmpty()) {
            // Request code 2 identifies this request in the Activity's result callback; nothing
            // here waits for the answer.
            ActivityCompat.requestPermissions(mActivity, permissions.toTypedArray(), 2)
        }
    }



     /**
     * 申请权限后，获取是否获得权限，如获得，则开启服务
     */
     private fun onPermissionGranted(
            permission: String, mActivity: Activity,
            mListener: OnPermissListener?
    ) {
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION ->
                // 获取GPS状态
                if (android.os.Build.VERSION.SDK_INT >= 23 && !checkGPSIsOpen(mActivity)) {
                    // Neither button calls the listener: cancel just closes the dialog, and the
                    // settings button opens the system location page, so the caller must check
                    // again after the user returns.
                    AlertDialog.Builder(mActivity)
                            .setTitle("提示")
                            .setMessage("当前手机扫描蓝牙需要打开定位功能")
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("前往设置") { dialog, _ ->
                                dialog.dismiss()
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                mActivity.startActivity(intent)
                            }
                            .setCancelable(false).show()
                } else {
                    // Reached when GPS is on or the API level is below 23; with a null listener
                    // nothing happens.
                    if (mListener != null) {
                        mListener.onInItBlue()
                    }
                }
        }
    }


    /**
     * 检查GPS是否打开
     */
    fun checkGPSIsOpen(mActivity: Activity): Boolean {
        val locationManager = mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                ?: return false
        // Only the GPS provider counts, so network-based location alone returns false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

}
