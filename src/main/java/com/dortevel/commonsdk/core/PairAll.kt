/*
 * Fills paramsRequestBody in place with signed parameters. The seven common pairs and every
 * jsonMap entry, as strings, are sorted by key and each is stored as a RequestBody. Then a sign
 * field from ByteUtills.getMapFromGet_ is added. The timestamp comes from HttpSignUtil, so it
 * carries the same server-time shift.
 */
package com.dortevel.commonsdk.core

import com.dortevel.commonsdk.util.AndroidUtils
import com.dortevel.commonsdk.util.AppUtils
import com.dortevel.commonsdk.util.ByteUtills
import com.dortevel.commonsdk.util.GetEquipmentMes
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.net.RetrofitNetUtils
import com.dortevel.commonsdk.util.share.UserPreHelper

import okhttp3.RequestBody

object PairAll {

    fun getAll(paramsRequestBody: HashMap<String, RequestBody>, jsonMap: HashMap<String, Any>) {
        val childrenToGsonParams = HashMap<String, String>()
        val timeStamp = getCurrentTimeStamp()
        val macAddress = AndroidUtils.getMacAddress()
        val listPair = arrayListOf(
            Pair("timestamp", timeStamp),
            Pair("app_version", AppUtils.getVersion(AppLifecyclesImpl.getContext())),
            Pair("app_sources", "android"),
            Pair("sys_version", "${android.os.Build.VERSION.RELEASE}"),
            Pair("udid", macAddress),
            Pair("sys_model", GetEquipmentMes.getSystemModel()),
            Pair("token", UserPreHelper.getToken())
        )
        for (key in jsonMap.keys) {
            LogUtil.e("Key = ", key)
            // toString turns a null value into the text null.
            listPair.add(Pair(key, jsonMap[key].toString()))

        }
        // With a stable sort and map overwrites, a jsonMap key equal to a common key wins. For
        // token, the common pair sorts first and the jsonMap pair second, replacing it in both
        // maps.
        if (listPair.size > 1) {
            listPair.sortBy { it.first }
        }
        listPair.forEach {
            paramsRequestBody?.put(it.first, RetrofitNetUtils.convertToRequestBody(it.second))
            childrenToGsonParams[it.first] = it.second
            LogUtil.e(
                "数据body111",
                "数据body" + "RequestBody=" + "=" + it.first + ",vale==" + (if (it.first == "token") "***" else it.second)
            )
        }
        val getQueryParameterNMap = ByteUtills.getMapFromGet_(childrenToGsonParams)
        paramsRequestBody.put("sign", RetrofitNetUtils.convertToRequestBody(getQueryParameterNMap?.get("sign").toString()))
        LogUtil.e("数据body21231", "数据body" + "RequestBody=" + "=sign==" + (getQueryParameterNMap?.get("sign")))
    }

    /**
     * Same server-time shift as HttpSignUtil.getCurrentTimeStamp.
     */
    private fun getCurrentTimeStamp(): String = HttpSignUtil.getCurrentTimeStamp()
}
