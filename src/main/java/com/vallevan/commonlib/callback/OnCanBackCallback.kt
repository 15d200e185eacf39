/*
 * Single-method interface that reports, as a Boolean, whether going back is allowed.
 */
package com.vallevan.commonlib.callback

interface OnCanBackCallback {
    fun isCanBack(): Boolean
}
