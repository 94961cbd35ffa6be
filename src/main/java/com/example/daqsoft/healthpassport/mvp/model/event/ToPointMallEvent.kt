package com.example.daqsoft.healthpassport.mvp.model.event

/**
 * 跳转到积分商城
 */
class ToPointMallEvent {
}
