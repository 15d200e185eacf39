package com.vallevan.baselib.callback.databind

import androidx.databinding.ObservableField

/**
 * An observable Int that never reads as null.
 */
open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int {
        // A null set by a caller reads back as 0.
        return super.get() ?: 0
    }
}
