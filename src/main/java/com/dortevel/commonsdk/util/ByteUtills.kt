package com.dortevel.commonsdk.util

import java.security.MessageDigest

object ByteUtills {

    /**
     * 请求签名：参数按名称排序，拼成 "k1=v1&k2=v2"，取 MD5（32 位小写十六进制）。
     * Returns the parameters plus "sign". For example {b=2, a=1} signs "a=1&b=2".
     */
    fun getMapFromGet_(params: HashMap<String, String>): Map<String, String> {
        val sorted = params.toSortedMap()
        val text = sorted.entries.joinToString("&") { "${it.key}=${it.value}" }
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val result = LinkedHashMap<String, String>(sorted)
        result["sign"] = digest.joinToString("") { String.format("%02x", it) }
        return result
    }
}
