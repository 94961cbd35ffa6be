/*
 * Adds an Authorization Bearer header with the stored token when that token is not empty, then
 * forwards the request.
 */
package com.dortevel.commonsdk.core

import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.share.UserPreHelper

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * PublicParamInterceptor 添加公共参数
 */
class PublicParamInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends, so an Authorization header already on the request is kept as well.
        if (StringUtils.isEmpty(UserPreHelper.getToken()).not()) {
            builder.addHeader("Authorization", "Bearer " + UserPreHelper.getToken()).build()
        }
        return chain.proceed(builder.build())
    }
}
