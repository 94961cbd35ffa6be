/*
 * Holds the app's configuration, with a default for every field so construction with no arguments
 * still gives usable values. Nested classes group the contact, withdrawal and exchange settings.
 * Withdrawal minimum and scale are numeric values kept as strings, defaulting to "0".
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

data class AppConfigBean(
        val aboutUs: String = "",
        val helpCenter: String = "",
        val kefu: Kefu = Kefu(),
        val privateInfo: String = "",
        val score_buy: String = "",
        val userAgreementInfo: String = "",
        val widthdraw: Widthdraw = Widthdraw(),
        val excharge: Excharge = Excharge(),
        val score_charge: ScoreExcharge = ScoreExcharge(),
        val xingzuanScale: String = "",
        val open_name: String = "2"
) {
    /**
     * Unlike the other fields, qq and wechat are nullable, so readers must handle null even though
     * both default to an empty string.
     */
    data class Kefu(
            val qq: String? = "",
            val wechat: String? = ""
    )

    data class Widthdraw(
            val begin: String = "0", // 最小提现
            val desc: List<String> = emptyList(), // 描述
            val scale: String = "0" // 提现比例
    )

    data class Excharge(
            val desc: List<String> = emptyList() // 描述
    )

    data class ScoreExcharge(
            val desc: List<String> = emptyList() // 描述
    )
}
