package com.example.daqsoft.healthpassport.mvp.model.event

/**
 * 跳转到购买页面的监听事件
 */
class ToBuyShopEvent {
}
