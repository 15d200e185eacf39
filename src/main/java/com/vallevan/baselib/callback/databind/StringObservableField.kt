package com.vallevan.baselib.callback.databind

import androidx.databinding.ObservableField

/**
 * An observable String that never reads as null.
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        // A null set by a caller reads back as an empty string.
        return super.get() ?: ""
    }
}
