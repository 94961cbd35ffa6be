package com.dortevel.commonsdk.base

/**
 * 基础异常
 */
 class BaseException(
	/**
	 * 获取错误码
	 *
	 * @return 错误码
	 */
	var code: Int = 0,
	/**
	 * 获取错误消息
	 *
	 * @return 错误消息
	 */
	var displayMessage: String? = "") : Exception() {

	/**
	 * All values are plain vals. URL_ERROR and TIME_OUT both hold -2002, so a code of -2002
	 * matches either constant. Local error kinds are small non-negative numbers, HTTP statuses
	 * keep their own numbers, and app-level results are negative.
	 */
	companion object {
		/** 服务器API错误  */
		val API_ERROR = 0
		/** 网络错误  */
		val NETWORK_ERROR = 1
		/** JSON 解析错误  */
		val JSON_ERROR = 3
		/** 未知错误  */
		val UNKNOWN_ERROR = 4
		/** 请求成功 code码  */
		val OK = 200
		/** 权限控制接口未认证或 token失效  */
		val ERROR_API_TOKEN = 401
		/** 服务器返回code 400 请求错误  */
		val ERROR_HTTP_400 = 400
		/** 服务器返回code 404 没有找到源  */
		val ERROR_HTTP_404 = 404
		/** 服务器返回code 405 服务器不支持此 请求方法  */
		val ERROR_HTTP_405 = 405
		/** 服务器返回code 500 服务器内部错误  */
		val ERROR_HTTP_500 = 500
		/** 服务器返回code 504 服务器超时错误  */
		val ERROR_HTTP_504 = 504
		/** socket 超时  */
		val SOCKET_TIMEOUT_ERROR = 7

		/** socket 错误  */
		val SOCKET_ERROR = 8
		/** 未登录  */
		val NOLOGIN = -2000
		/** 签名校验失败  */
		val SIGN_ERROR = -2001
		/** 地址错误  */
		val URL_ERROR = -2002

		/** 需要绑定手机  */
		val BIND_PHONE = -2003

		val NO_SOFT_ID = -2004
		/** 超时  */
		val TIME_OUT = -2002

		/**
		 * 无效的兑换码或兑换码已被使用
		 */
		val AUTH_CODE_INVALID = -2005

		/** 阿里百川授权错误  */
		val ALIBC_AUTH_ERROR = 30002
	}
}
