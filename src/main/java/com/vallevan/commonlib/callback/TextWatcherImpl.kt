package com.vallevan.commonlib.callback

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher with empty methods, so a subclass overrides only the one it needs.
 */
open class TextWatcherImpl : TextWatcher {
    /**
     * Every method does nothing, so an override needs no super call.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
