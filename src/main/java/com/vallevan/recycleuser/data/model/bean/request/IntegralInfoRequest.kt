/*
 * Query for integral records between a start date and an end date.
 */
package com.vallevan.recycleuser.data.model.bean.request

class IntegralInfoRequest {
    var startDate: String = ""
    var endDate: String = ""
    var type: Int = 1

    /**
     * The dates start as empty strings.
     */
    constructor()

    constructor(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
    }

    /**
     * Only this constructor sets type; the others leave it at 1.
     */
    constructor(startDate: String, endDate: String, type: Int) {
        this.startDate = startDate
        this.endDate = endDate
        this.type = type
    }
}
