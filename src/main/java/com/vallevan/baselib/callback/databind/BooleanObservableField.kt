package com.vallevan.baselib.callback.databind

import androidx.databinding.ObservableField

/**
 * An observable Boolean that never reads as null.
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        // A null set by a caller reads back as false.
        return super.get() ?: false
    }
}
