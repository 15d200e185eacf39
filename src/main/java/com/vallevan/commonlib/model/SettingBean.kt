/*
 * Holds a settings row.
 */
package com.vallevan.commonlib.model

class SettingBean {

    var tag = ""
    var title = ""
    var value = ""
    var isSelect = false

    /**
     * Value stays "" here; isSelect always starts false.
     */
    constructor(tag: String, title: String) {
        this.tag = tag
        this.title = title
    }

    constructor(tag: String, title: String, value: String) {
        this.tag = tag
        this.title = title
        this.value = value
    }
}
