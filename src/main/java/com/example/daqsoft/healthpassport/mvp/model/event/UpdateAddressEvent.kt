package com.example.daqsoft.healthpassport.mvp.model.event

/**
 * 更换地址的监听事件
 */
class UpdateAddressEvent(var address:String,var provinceId:Int,var countyId:Int,var cityId:Int) {
}
