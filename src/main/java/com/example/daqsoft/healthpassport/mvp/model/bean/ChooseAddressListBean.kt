/*
 * An ArrayList subclass holding address choice items, so the bean is used directly as the list.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class ChooseAddressListBean : ArrayList<ChooseAddressListBean.ChooseAddressListBeanItem>(){
    /**
     * Only isSelected is a var, so an item's selection can change in place while its other fields
     * stay fixed.
     */
    data class ChooseAddressListBeanItem(
        val first: String = "",
        val id: Int = 0,
        var isSelected: Boolean = false,
        val name: String = "",
        val pinyin: String = ""
    )
}
