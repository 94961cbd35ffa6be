/*
 * A list of banner items, each an immutable record of id, title, image, description, type and time
 * strings.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class MainBannerBean : ArrayList<MainBannerBean.MainBannerBeanItem>() {
    data class MainBannerBeanItem(
        val banner_desc: String = "",
        val create_time: String = "",
        val delete_time: String = "",
        val id: Int = 0,
        val img_pic: String = "",
        val title: String = "",
        val type: Int = 0
    )
}
