/*
 * Signs calls to the API host and retries a call once when the server reports a time error. Other
 * hosts and multipart uploads pass through untouched. For signed calls, a plain-text response body
 * is buffered and read as JSON. If its code equals BaseException.TIME_OUT, the msg field is stored
 * as server time and the original request is re-signed and sent again. The retried response is
 * returned without further checks.
 */
package com.dortevel.commonsdk.core

import android.util.Log

import com.dortevel.commonsdk.base.BaseException
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.share.UserPreHelper

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

import okio.Buffer

import org.json.JSONObject

class NetInterceptor : Interceptor {

    private val UTF8 = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var isMultipartBody = request.body() is MultipartBody
        // Matching is by substring of the whole URL, so the text anywhere in it, query included,
        // selects signing.
        if (request.url().toString().contains("https://api.shop.example").not() || isMultipartBody) {
            return chain.proceed(request)
        } else {
            request = HttpSignUtil.signRequest(
                request,
                CommonDataManager.versionName,
                UserPreHelper.getToken()
            )
            val response = chain.proceed(request)
            val responseBody = response.body() ?: return response
            val contentLength = responseBody.contentLength()
            val headers = response.headers()
            if (!bodyEncoded(headers)) {
                val source = responseBody.source()
                // This reads the whole body into the source's buffer; reading a clone below leaves
                // that buffer intact for the caller.
                source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer()
                // The Content-Type charset is only checked for support; the body is decoded as
                // UTF-8 whatever it names.
                var charset = responseBody.contentType()
                if (charset != null) {
                    try {
                        charset.charset(UTF8)
                    } catch (e: UnsupportedCharsetException) {
                        return response
                    }

                }
                // Bodies judged binary by their first 16 code points are returned as is.
                return if (!isPlaintext(buffer)) {
                    response
                } else {
                    // An unknown length is reported as -1 and still passes this check.
                    if (contentLength != 0L) {
                        val clone = buffer.clone()
                        val result = clone.readString(UTF8!!)
                        if (result.isNullOrEmpty()) {
                            return response
                        } else {
                            if (GsonUtil.isGoodJson(result)) {
                                val jsonObject = JSONObject(result)
                                // A missing code defaults to 200.
                                val code = jsonObject.optInt("code", 200)
                                val serverTime = jsonObject.optString("msg", "")
                                if (code == BaseException.TIME_OUT) {
                                    // 获取服务器时间，并且补全请求参数，重新请求
                                    if (serverTime.isNotEmpty()) {
                                        // msg must hold the server time in seconds; a non-numeric
                                        // value makes toLong throw NumberFormatException out of
                                        // intercept.
                                        CommonDataManager.serviceTime = serverTime.toLong()
                                        // Re-signs chain.request(), the unsigned original, so
                                        // fields from the first signing are not signed twice.
                                        request = HttpSignUtil.signRequest(
                                            chain.request(),
                                            CommonDataManager.versionName,
                                            UserPreHelper.getToken()
                                        )
                                        Log.e("time_error", "reRequest")
                                        // The first response is closed before its replacement is
                                        // fetched from the same chain.
                                        response.close()
                                        return chain.proceed(request)
                                    }
                                }
                            } else {
                                LogUtil.e("zhebushijson", "$result  ==")
                                return response
                            }
                        }

                    }
                    response
                }
            }

            return response
        }

    }

    /**
     * Example: gzip yields true and skips inspection; identity or no header yields false.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    @Throws(EOFException::class)
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            buffer.copyTo(prefix, 0, buffer.size())
            // At most 16 code points are checked; any control character other than whitespace,
            // such as NUL, marks the body as binary.
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }

    }
}
