package com.example.daqsoft.healthpassport.mvp.model.event

/**
 * 修改昵称事件: the new nickname, as typed.
 */
class UpdateNameEvent(val name: String)
