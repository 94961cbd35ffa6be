package com.dortevel.commonsdk.entity.service

import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import com.dortevel.commonsdk.http.HLWYYApi

/**
 * 获取接口服务
 */
val hlwyyApi: HLWYYApi =
    ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.getContext()).repositoryManager().obtainRetrofitService(
        HLWYYApi::class.java
    )
