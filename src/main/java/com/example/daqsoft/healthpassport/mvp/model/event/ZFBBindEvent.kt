package com.example.daqsoft.healthpassport.mvp.model.event

/**
 * 支付宝绑定或者解绑监听事件
 */
class ZFBBindEvent
