/*
 * Data holders for a user's contract status: the top-level bean carries the contract flag, the
 * contracted service packages, one linked hospital and basic user fields. Every type here
 * implements Serializable and gives each property a default, so each can be built with no
 * arguments.
 */
package com.dortevel.commonsdk.entity

import java.io.Serializable

/**
 * Only kyOrg is var at this level, so the hospital can be swapped after construction; it defaults
 * to an empty KyOrg, never null.
 */
data class IsSignedBean(
    val isContract: Boolean = false,// 是否签约
    val userContractModelList: List<UserContractModel> = emptyList(),// 签约套餐包列表
    var kyOrg: KyOrg = KyOrg(),// 签约套餐包关联医院信息
    val userId: String = "",
    val isPerfect: Boolean = false,// 用户信息是否完善
    val idCard: String = ""
): Serializable {
    /**
     * All fields are mutable, and endTime and state are plain strings with empty defaults.
     */
    data class UserContractModel(
        var cost: Double = 0.0,//费用
        var endTime: String = "",//结束时间
        var id: String = "",
        var orgId: String = "",//签约医院
        var orgName: String = "",//签约医院名
        var packgeName: String = "",//套餐包名称
        var servicePackId: String = "",
        var state: String = ""//签约状态
    ): Serializable

    /**
     * Because lat and lng default to 0.0, an unset location reads the same as coordinates 0,0.
     */
    data class KyOrg(
        var address: String = "",
        var contact: String = "",
        var createId: String = "",
        var createTime: String = "",
        var editId: String = "",
        var editTime: String = "",
        var hospitalName: String = "",//医院名称
        var hospitalType: String = "",
        var id: String = "",//医院id
        var imgs: String = "",
        var institutionalLabel: String = "",
        var lat: Double = 0.0,//纬度
        var lng: Double = 0.0,//经度
        var openTime: String = "",//营业时间
        var phone: String = "",
        var photo: String = "",
        var review: String = "",
        var source: String = "",
        var useFlag: String = ""
    ): Serializable
}
