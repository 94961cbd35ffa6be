/*
 * Holds a service package record as a tree of mutable data classes: contract, cost and owner ids
 * at the top, a list of per-project entries, and an optional timed-out service. Each entry nests a
 * Properties holder with a User. All five classes implement java.io.Serializable and every
 * property has a default, so the tree can be built with no arguments.
 */
package com.dortevel.commonsdk.entity

import java.io.Serializable

/**
 * Defaults are empty strings, zero, an empty list and null for timeOutService, so callers must
 * handle a missing timed-out service.
 */
data class ServiceProjectsBean(
    var contractId: String = "",
    var cost: Double = 0.0,
    var idCard: String = "",
    var orgId: String = "",
    var packgeId: String = "",
    var packgeName: String = "",
    var userId: String = "",
    var userServiceList: List<UserService> = listOf(),
    var timeOutService: TimeOutService? = null
) : Serializable {
    /**
     * isOk and isAppointment are strings while canAppoinment is an Int, so checks must match each
     * field's type.
     */
    data class UserService(
        var allday: Int = 0,
        var checkDate: String = "",
        var contractId: String = "",
        var count: Int = 0,
        var id: String = "",
        var isOk: String = "",
        var name: String = "",
        var packgeName: String = "",
        var projectIcon: String = "",
        var projectId: String = "",
        var projectImg: String = "",
        var projectNote: String = "",
        var properties: Properties = Properties(),
        var report: String = "",
        var serviceId: String = "",
        var today: Int = 0,
        var total: Int = 0,
        var userId: String = "",
        var isAppointment: String = "",
        var canAppoinment: Int = 0,
        var serviceDictId: String = "",
        var orgId: String = ""
    ) : Serializable {
        data class Properties(
            var user: User = User()
        ) : Serializable {
            data class User(
                var age: Int = 0,
                var birthday: Long = 0,
                var householdAddress: String = "",
                var id: String = "",
                var idCard: String = "",
                var name: String = "",
                var nickName: String = "",
                var nowAddress: String = "",
                var photo: String = "",
                var sex: String = "",
                var tel: String = "",
                var useFlag: String = ""
            ) : Serializable
        }
    }

    /**
     * begin, end and subscribeDate are plain strings, not parsed dates.
     */
    data class TimeOutService(
            var id: String = "",
            var isAppointment: String = "",
            var pageNum: Int = 0,
            var pageSize: Int = 0,
            var serviceDictId: String = "",
            var serviceName: String = "",
            var timeOutDay: Int = 0,
            var subscribeDate: String = "",
            var begin: String = "",
            var end: String = ""
    ) : Serializable
}
