/*
 * Builds OkHttp request bodies for Retrofit calls: JSON text, plain-text fields and file parts for
 * multipart uploads.
 */
package com.dortevel.commonsdk.util.net

import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 请求体转换
 */
object RetrofitNetUtils {

    // json 字符串作为请求体（application/json）
    @JvmStatic
    fun convertToRequestJsonApplication(json: String): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
    }

    // 普通文本，用作表单或 multipart 的字段值
    @JvmStatic
    fun convertToRequestBody(param: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), param)
    }

    // 文件作为 multipart 的一部分，name 为表单字段名，文件名取原文件名
    @JvmStatic
    fun filesToMultipartBodyPart(file: File, name: String): MultipartBody.Part {
        // The file is read when the request is written, not here, so it must still exist when the
        // call is sent.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData(name, file.name, body)
    }
}
