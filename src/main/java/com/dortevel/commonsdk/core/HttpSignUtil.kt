/*
 * Signs requests for the API. signRequest gathers seven common pairs and the URL query parameters.
 * For a POST with a form or JSON-object body, it adds the body fields, sorts every pair by key and
 * sends them as a form body with a sign field taken from ByteUtills.getMapFromGet_. Every other
 * request only gets its token header set. getCurrentTimeStamp supplies seconds shifted toward the
 * server time in CommonDataManager, keeping that offset in the two private fields.
 */
package com.dortevel.commonsdk.core

import android.util.Log

import com.dortevel.commonsdk.util.AndroidUtils
import com.dortevel.commonsdk.util.AppUtils
import com.dortevel.commonsdk.util.ByteUtills
import com.dortevel.commonsdk.util.GetEquipmentMes

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

object HttpSignUtil {
    /**
     * Last serviceTime value seen; a new value makes getCurrentTimeStamp recompute timeOffset.
     */
    private var lastServiceTime: Long = 0
    /**
     * Seconds added to the device clock: server time minus device time at the moment serviceTime
     * last changed.
     */
    private var timeOffset: Long = 0

    /**
     * Returns a new request carrying a token header; a POST body is rebuilt as a signed form body.
     */
    fun signRequest(request: Request, v: String, token: String = ""): Request {
        val timeStamp = getCurrentTimeStamp()
        val macAddress = AndroidUtils.getMacAddress()
        val pa = arrayOf(
            Pair("timestamp", timeStamp),//
            Pair("app_version", AppUtils.getVersion(AppLifecyclesImpl.getContext())),//
            Pair("app_sources", "android"),//
            Pair("sys_version", "${android.os.Build.VERSION.RELEASE}"),//
            Pair("udid", macAddress),//
            Pair("sys_model", GetEquipmentMes.getSystemModel()),
            Pair("token", token)//
        )
        val listPair = arrayListOf(*pa)

        // set replaces a token header already on the request rather than adding a second one.
        val builder = request.headers().newBuilder()
        // headers(builder.build()) below keeps the original headers and sets the token header.
        builder.set("token", token)

        // 将url中的查询参数加入签名参数
        request.url().queryParameterNames()?.forEach {
            // A repeated query name contributes only its first value. A name already among the
            // common pairs, such as token, ends up twice in listPair.
            listPair.add(Pair(it, request.url()?.queryParameter(it) ?: ""))
        }
        // 拿到当前加密的srl
        var requestUrl: String? = request.url().toString().split("?")[0]
        // 返回请求中含有body的请求
        val body = request.body()
        //FormBody类型的请求获取请求参数和值
        val formBodyBuilder = FormBody.Builder()
        // Map handed to the sign helper; with duplicate keys, the later pair in sorted order wins.
        var childrenToGsonParams = HashMap<String, String>()
        // 有请求的参数
        if (request.method() == "POST") {
            // A POST without a body fails this check and takes the header-only path at the end.
            if (body is RequestBody) {
                //FormBody
                if (body is FormBody) {
                    //拿到请求的所有键值对
                    for (j in 0 until body!!.size()) {
                        val key = body.name(j)
                        val value = body.value(j)
                        listPair.add(Pair(key, value))

                    }
                    //RequestBody
                } else {
                    // Any other POST body is parsed as a JSON object; a body that is not a JSON
                    // object is sent unsigned, with the token header.
                    val copy = request!!.body()
                    val buffer = Buffer()
                    try {
                        // If writeTo fails, the trace is printed and parsing continues on whatever
                        // reached the buffer.
                        copy!!.writeTo(buffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    var charset: Charset? = Charset.forName("UTF-8")  // 获取编码格式
                    val contentType = copy!!.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(Charset.forName("UTF-8"))
                    }
                    val json = buffer.readString(charset!!)
                    var obj = try {
                        JSONObject(json)
                    } catch (e: JSONException) {
                        return request.newBuilder().headers(builder.build()).build()
                    }
                    // Only top-level keys are signed; optString turns a nested object or array
                    // into its JSON text.
                    var keys = obj.keys()
                    while (keys!!.hasNext()) {
                        var key = keys.next().toString()
                        var value = obj.optString(key)
                        listPair.add(Pair(key, value))
                    }
                }
                // listPair always holds at least the seven common pairs, so the sort always runs;
                // sortBy is stable, so equal keys keep their insertion order.
                if (listPair.size > 1) {
                    listPair.sortBy { it.first }
                }
                // Duplicate keys all go into the form body, while the map keeps only the last
                // value of each.
                listPair.forEach {
                    formBodyBuilder.add(it.first, it.second)
                    childrenToGsonParams[it.first] = it.second
                    Log.e(
                        "数据body",
                        "数据body" + "RequestBody=" + "=" + it.first + ",vale==" + (if (it.first == "token") "***" else it.second)
                    )
                }
                // Only the sign entry is used; if the returned map is null, the form gets the text
                // null.
                var getQueryParameterNMap = ByteUtills.getMapFromGet_(childrenToGsonParams)
                Log.e("数据body", "数据body" + "RequestBody=" + "=sign==" + (getQueryParameterNMap?.get("sign")))
                formBodyBuilder.add("sign", getQueryParameterNMap?.get("sign").toString())
                // Same scheme and host, so the URL is unchanged and query parameters travel both
                // in the URL and in the form.
                val httpUrl = request.url().newBuilder()
                    .scheme(request.url().scheme())
                    .host(request.url().host())
                // The original body is replaced by the signed form body under the same method.
                return request.newBuilder()
                    .headers(builder.build())
                    .method(request.method(), formBodyBuilder.build())
                    .url(httpUrl.build())
                    .build()
            }
        }
        // 其他请求只替换请求头，保留原有body
        val httpUrl = request.url().newBuilder()
            .scheme(request.url().scheme())
            .host(request.url().host())
        // Other requests keep their body and URL; only the token header is set.
        return request.newBuilder()
            .headers(builder.build())
            .method(request.method(), request.body())
            .url(httpUrl.build())
            .build()
    }

    /**
     * Example: serviceTime 1000 while the device reads 990 gives timeOffset 10 and returns 1000.
     * Five seconds later it returns 1005 without recomputing, since serviceTime is unchanged. With
     * serviceTime 0 or less, the device time is returned unshifted.
     */
    fun getCurrentTimeStamp(): String {
        val sysTime: Long = System.currentTimeMillis() / 1000
        var offset: Long = if (CommonDataManager.serviceTime > 0) {
            // 校准时间
            if (CommonDataManager.serviceTime != lastServiceTime) {
                lastServiceTime = CommonDataManager.serviceTime
                timeOffset = CommonDataManager.serviceTime - sysTime
            }
            timeOffset
        } else {
            0
        }
        return (sysTime + offset).toString()
    }

    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            request?.writeTo(buffer) ?: return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }
}
