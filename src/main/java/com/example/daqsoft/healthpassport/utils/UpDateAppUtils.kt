/*
 * Asks the update server whether a newer build exists and, if so, shows UpdateAppManager's update
 * dialog. upDataApp collects device and user parameters, sorts them by name, adds a sign value
 * derived from them, and posts them only when a network is available; otherwise it just shows a
 * toast. The UpdateCallback parses the reply into an UpdateAppBean and shows the dialog for a new
 * version. When isToast is true, it also wraps the request in a progress dialog. The class is used
 * through its single, lazily created instance.
 */
package com.example.daqsoft.healthpassport.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build

import com.example.daqsoft.healthpassport.dialog.CProgressDialogUtils
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import com.dortevel.commonsdk.core.HttpSignUtil
import com.dortevel.commonsdk.util.AndroidUtils
import com.dortevel.commonsdk.util.AppUtils
import com.dortevel.commonsdk.util.ByteUtills
import com.dortevel.commonsdk.util.GetEquipmentMes
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.NetworkUtils
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback

import org.json.JSONException
import org.json.JSONObject

import kotlin.LazyThreadSafetyMode
import kotlin.collections.arrayListOf

class UpDateAppUtils private constructor() {


    /**
     * 版本更新
     */
    fun upDataApp(activity: Activity, url: String, isMust: Boolean, isToast: Boolean) {

        // These values are sent with the check and also feed the signature, so all of them must be
        // collected before sign is computed.
        val timeStamp = HttpSignUtil.getCurrentTimeStamp()
        val udid = AndroidUtils.getMacAddress()
        var parames_dict = HashMap<String,String>()

        var  array: ArrayList<Pair<String,String>> = arrayListOf(
                "timestamp" to timeStamp,
                "app_version" to AppUtils.getVersion(AppLifecyclesImpl.getContext()),
                "app_sources" to "android",
                "sys_version" to Build.VERSION.RELEASE,
                "udid" to udid,
                "sys_model" to GetEquipmentMes.getSystemModel(),
                "token" to UserPreHelper.getToken()
        )

        // 按参数名排序后生成签名
        array.sortBy { it.first }
        // The keys are distinct, so each pair becomes its own map entry. A repeated name would
        // overwrite the earlier value.
        array.forEach {
            parames_dict[it.first] = it.second
        }

        var headDic = ByteUtills.getMapFromGet_(parames_dict)
        // Only the sign entry of the returned map is kept, and it is added after the other
        // entries, so it is not part of its own input. If the map has no sign, toString turns the
        // null into the text "null".
        parames_dict["sign"] = headDic["sign"].toString()

        // Without a network, no request is made and the progress dialog is never shown.
        if (NetworkUtils.Available()) {
            // The parameters are sent as a POST body to the appVersionCheck path. The host comes
            // from the api.domain system property, or from the built-in default host when that
            // property is unset.
            val manager = UpdateAppManager.Builder()
                    //必须设置，当前的Activity
                    .setActivity(activity)
                    .setPost(true)
                    .setParams(parames_dict as Map<String, String>)
                    //必须设置，更新地址
                    .setUpdateUrl(System.getProperty("api.domain", "https://api.app-update.example") + "/api/appVersionCheck")
                    .setThemeColor(Color.parseColor("#2C84E6"))
                    //必须设置，实现httpManager接口的对象
                    .setHttpManager(OkGoUpdateHttpUtil())
                    //下载路径
                    .setTargetPath(ConstantsConfig.UPDATE_APP_SAVE_PATH)
                    .build()

            //这里，处理解析逻辑，new UpdateAppBean()都必须要设置数据，不能为null,Manager的内部会判断，控件显示逻辑都在UpdateDialogFragment类中
            manager.checkNewApp(object : UpdateCallback() {
                // This is called when the check reports no newer version, and it only logs the
                // message.
                override fun noNewApp(error: String?) {
                    LogUtil.e("qqwqwq", "${error} ==")
                }
                /**
                 * 解析服务端返回的版本信息
                 *
                 * @param json json
                 */
                override fun parseJson(json: String): UpdateAppBean {
                    LogUtil.i("retroparseJson", "retroparseJson" + json)

                    val updateApp = UpdateAppBean()

                    val versionCode = AndroidUtils.getVersionCode(activity)

                    try {
                        // The data field is read as text and parsed a second time. If the field is
                        // missing, that text is not valid JSON, so JSONObject throws and the catch
                        // returns a bean with no update fields set.
                        val jsonObject = JSONObject(json)
                        val dataObject = JSONObject(jsonObject.optString("data"))
                        var updata_Message: String

                        val updataMessage = dataObject.optJSONArray(ConstantsConfig.UPDATE_VERSION_MESSAGE)

                        // A missing message array counts as length zero, which leaves only blank
                        // lines in the log. Example: ["Fix login", "New map"] joins to "Fix
                        // login\nNew map", and then gets one leading newline and two trailing
                        // ones.
                        val strLength = updataMessage?.length() ?: 0
                        updata_Message = ""
                        for (i in 0 until strLength) {
                            if (!StringUtils.isEmpty(updata_Message)) {
                                updata_Message = updata_Message + "\n" + updataMessage.get(i) as String
                            } else {
                                updata_Message = updataMessage.get(i) as String
                            }
                        }

                        // Once parsing gets this far, the bean is always marked Yes and always
                        // marked as a forced update, whatever version the reply carries.
                        updateApp.setUpdate("Yes")
                                //版本号
                                .setNewVersion(dataObject.optString(ConstantsConfig.UPDATE_VERSION_NAME))
                                .setApkFileUrl(dataObject.optString(ConstantsConfig.UPDATE_PATH_URL))

                                //更新描述
                                .setUpdateLog("\n$updata_Message\n\n")
                        //是否强制更新
                        updateApp.constraint = true
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return updateApp
                }

                /**
                 * 有新版本
                 *
                 */
                override fun hasNewApp(
                    updateApp: UpdateAppBean?,
                    updateAppManager: UpdateAppManager
                ) {
                    // The dialog is shown without checking updateApp.
                    updateAppManager.showDialogFragment()

                }


                /**
                 * 网络请求之后
                 */
                public override fun onAfter() {
                    // This closes only the dialog that onBefore opened, so both methods check the
                    // same isToast flag.
                    if (isToast) {
                        CProgressDialogUtils.cancelProgressDialog(activity)
                    }
                }

                /**
                 * 网络请求之前
                 */
                public override fun onBefore() {
                    if (isToast) {
                        CProgressDialogUtils.showProgressDialog(activity)
                    }
                }
            })
        } else {
            // The user is asked to connect to a network and try again.
            ToastUtil.showShortToast("请连接网络后重试")
        }
    }

    /**
     * The synchronized lazy block builds one instance on first access, even if several threads ask
     * at once. The private constructor stops other code from creating more.
     */
    companion object {
        /**
         * 获取单例
         */
        val instance: UpDateAppUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpDateAppUtils() }
    }
}
