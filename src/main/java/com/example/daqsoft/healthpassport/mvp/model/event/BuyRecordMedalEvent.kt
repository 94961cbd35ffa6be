package com.example.daqsoft.healthpassport.mvp.model.event

/**
 * 领取勋章到积分刷新页面的监听事件
 */
class BuyRecordMedalEvent {
}
