package com.example.daqsoft.healthpassport.mvp.model.event

/**
 * 更换商品规格
 */
class UpdateSpecEvent
