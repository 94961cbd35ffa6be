package com.example.daqsoft.healthpassport.mvp.model.event

import com.example.daqsoft.healthpassport.mvp.model.bean.AddressListBean

/**
 * 订单选地址的监听事件
 */
class AddressOrderEvent(var addressBean: AddressListBean.AddressListBeanItem)
