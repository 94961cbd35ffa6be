package com.dortevel.commonsdk.entity.event

/**
 * 登录失效（401/402）时发出，code 与 message 为服务器返回的内容。
 */
class LogOutEvent(var code: String, var message: String)
