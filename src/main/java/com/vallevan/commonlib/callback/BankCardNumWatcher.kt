/*
 * Formats card numbers typed into an EditText as groups of four characters split by spaces, and
 * keeps the cursor near where it was. The TextWatcher callback order matters. beforeTextChanged
 * records the old length and space count and clears the buffer. onTextChanged copies the new text
 * and decides whether to reformat. afterTextChanged rebuilds the spacing and writes it back.
 */
package com.vallevan.commonlib.callback

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

open class BankCardNumWatcher(private val mEditText: EditText) : TextWatcher {
    private var location = 0
    private lateinit var tempChar: CharArray
    private val buffer = StringBuffer()
    private var beforeTextLength = 0
    private var onTextLength = 0
    private var isChanged = false
    private var blankCountBefore = 0

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextLength = s.length
        buffer.append(s.toString())
        if (onTextLength != beforeTextLength) {
            if (onTextLength > 3) {
                // Toggling matters because setText in afterTextChanged re-enters these callbacks
                // while the flag is still true. The nested call flips it to false, so the new text
                // is not reformatted again.
                if (!isChanged)
                    isChanged = true
                else
                    isChanged = false
            } else
                isChanged = false
        } else
            isChanged = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextLength = s.length

        if (buffer.isNotEmpty()) {
            buffer.delete(0, buffer.length)

        }
        blankCountBefore = 0
        for (index in s.indices) {
            if (s[index] == ' ') {
                blankCountBefore++
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (isChanged) {
            location = mEditText.selectionEnd
            var index = 0
            while (index < buffer.length) {
                if (buffer[index] == ' ') {
                    buffer.deleteCharAt(index)
                } else {
                    index++
                }
            }

            var blankCountAfter = 0
            index = 0
            while (index < buffer.length) {
                // Inserting shifts later characters, so 4, 9, 14 and 19 mark group starts.
                // "1234567890" becomes "1234 5678 90", and no space is added after the twentieth
                // digit.
                if (index == 4 || index == 9 || index == 14 || index == 19) {
                    buffer.insert(index, ' ')
                    blankCountAfter++
                }
                index++
            }

            if (blankCountAfter > blankCountBefore) {
                // Typing a fifth digit at the end of "1234" gives "1234 5", so the cursor moves
                // from 5 to 6. Removing spaces never moves it left.
                location += blankCountAfter - blankCountBefore
            }

            tempChar = CharArray(buffer.length)
            buffer.getChars(0, buffer.length, tempChar, 0)
            val str = buffer.toString()
            // The cursor is clamped so setSelection always receives an offset inside the new text.
            if (location > str.length) {
                location = str.length
            } else if (location < 0) {
                location = 0
            }

            mEditText.setText(str)
            Selection.setSelection(mEditText.text, location)
            isChanged = false
        }
    }
}
