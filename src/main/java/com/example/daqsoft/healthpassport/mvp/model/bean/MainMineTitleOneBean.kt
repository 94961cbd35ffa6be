/*
 * A mutable number-and-title pair; the empty constructor keeps num at "0" and title empty.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class MainMineTitleOneBean {
    var num : String = "0"
    var title : String = ""

    constructor() {

    }

    constructor(num: String, title: String) {
        this.num = num
        this.title = title
    }


}
