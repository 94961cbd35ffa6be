/*
 * Immutable value holder for a set of string-valued counts plus a nested inviter profile; every
 * property has a default, so it can be built with no arguments.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

/**
 * Most counts default to "0", but active_me, performance_me and total_active default to "", so
 * numeric parsing must handle both.
 */
data class TeamDataBean(
  val active_me: String = "",
  val direct_number: String = "0",
  val direct_real_number: String = "0",
  val inviter: Inviter = Inviter(),
  val performance_me: String = "",
  val total_active: String = "",
  val total_number: String = "0",
  val total_number_real: String = "0",
  val direct_invalid_number: String = "0",
  val total_performance: String = "0",
  val xiaoqu_active: String = "0",
  val xiaoqu_active_number: String = "0",
  val xiaoqu_number: String = "0",
  val coupon_zt_num: String = "0",
  val xiaoqu_real_number: String = "0"
) {
  /**
   * The outer inviter property defaults to this empty profile with level 0.
   */
  data class Inviter(
    val avatar: String = "",
    val level: Int = 0,
    val mobile: String = "",
    val nickname: String = ""
  )
}
