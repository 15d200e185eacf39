package com.vallevan.baselib.callback.databind

import androidx.databinding.ObservableField

/**
 * An observable Double that never reads as null.
 */
open class DoubleObservableField(value: Double = 0.0) : ObservableField<Double>(value) {

    override fun get(): Double {
        // A null set by a caller reads back as 0.0.
        return super.get() ?: 0.0
    }
}
