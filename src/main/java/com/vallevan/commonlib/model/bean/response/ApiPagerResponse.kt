/*
 * Serializable page of records with its paging counters.
 */
package com.vallevan.commonlib.model.bean.response

import java.io.Serializable

data class ApiPagerResponse<T>(
    var records: T,
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var size: Int,
    var total: Int,
) : Serializable {

    fun isEmpty(): Boolean {

        // Requires records to be a List, or the cast throws.
        return (records as List<*>).size == 0
    }


    fun hasMore(): Boolean {

        // True while current is below pages, so page 2 of 3 gives true.
        return this.current < this.pages
    }

}
