package com.dortevel.commonsdk.http

/**
 * Retrofit 接口服务（entity.service 的 hlwyyApi），暂无接口方法。
 */
interface HLWYYApi
