/*
 * A mutable image-and-title pair; image is an Int, zero when built with no arguments.
 */
package com.example.daqsoft.healthpassport.mvp.model.bean

class MainMineTitleToolBean {
    var image : Int = 0
    var title : String = ""

    constructor(image: Int, title: String) {
        this.image = image
        this.title = title
    }

    constructor() {

    }
}
