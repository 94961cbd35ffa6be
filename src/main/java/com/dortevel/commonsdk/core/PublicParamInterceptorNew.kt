/*
 * Adds a fixed v header and six device and app query parameters to every request, keeping method
 * and body, then forwards it. The timestamp uses HttpSignUtil's server-time shift; nothing here is
 * signed.
 */
package com.dortevel.commonsdk.core

import android.os.Build
import android.util.Log

import com.dortevel.commonsdk.util.AndroidUtils
import com.dortevel.commonsdk.util.AppUtils
import com.dortevel.commonsdk.util.GetEquipmentMes

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 向请求中添加公共请求参数和请求头
 */
class PublicParamInterceptorNew : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        original.newBuilder().build()
           val listPair = arrayListOf(
                Pair("v", "1.0.2.5")
            )
       val builder = original.headers().newBuilder()

        listPair.forEach {
            // set replaces an existing v header instead of adding another.
            builder.set(it.first, it.second)
        }
        val oldRequest = chain.request()
        // Same scheme and host, so the URL is unchanged until the parameters below are appended.
        val httpUrl = oldRequest.url().newBuilder()
            .scheme(oldRequest.url().scheme())
            .host(oldRequest.url().host())

        val timeStamp = HttpSignUtil.getCurrentTimeStamp()
        val macAddress = AndroidUtils.getMacAddress()
        // addQueryParameter appends, so a request that already carries timestamp or another of
        // these names ends up with both values.
        httpUrl.addQueryParameter("timestamp", timeStamp)
        httpUrl.addQueryParameter("app_version", AppUtils.getVersion(AppLifecyclesImpl.getContext()))
        httpUrl.addQueryParameter("app_sources", "android")
        httpUrl.addQueryParameter("sys_version", Build.VERSION.RELEASE)
        httpUrl.addQueryParameter("udid", macAddress)
        httpUrl.addQueryParameter("sys_model", GetEquipmentMes.getSystemModel())
        Log.e(
            "公共参数",
            "公共参数" + "timestamp=" + timeStamp + ",app_version=" + AppUtils.getVersion(AppLifecyclesImpl.getContext()) + ",sys_version=" + Build.VERSION.RELEASE + "" + ",uuid=" + macAddress + ",sys_model=" + GetEquipmentMes.getSystemModel()
        )
        // headers() sends the original headers together with the v header.
        val newRequest = oldRequest.newBuilder()
            .headers(builder.build())
            .method(oldRequest.method(), oldRequest.body())
            .url(httpUrl.build())
            .build()


        return chain.proceed(newRequest)
    }
}
