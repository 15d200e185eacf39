/*
 * Renders the rows of a bank-info form. Each row gets a title, a hint, an optional icon and an
 * EditText that is enabled only when the item is an input row. Text typed into a focused field is
 * copied back into that row's item.content. Every focus change first removes the watcher kept in
 * the EditText tag. Only when the field gains focus is a watcher attached and stored in the tag,
 * so this code keeps at most one watcher on a field. Bank-number rows get a new BankCardNumWatcher
 * on each focus change, while other input rows share one watcher whose focus flag and position are
 * rebound each time.
 */
package com.vallevan.recycleuser.ui.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.commonlib.callback.BankCardNumWatcher
import com.vallevan.commonlib.callback.TextWatcherImpl
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.AddBankInfoBean
import com.vallevan.recycleuser.databinding.ItemInputBankInfoBinding

class AddBankAdapter :
    BaseQuickAdapter<AddBankInfoBean, BaseDataBindingHolder<ItemInputBankInfoBinding>>(R.layout.item_input_bank_info) {

    /**
     * This is one instance for the whole adapter, so its hasFocus and position are whatever the
     * last text-row focus change bound.
     */
    private val mTextWatcherImpl = object : TextWatcherImpl() {
        private var hasFocus = false
        private var position = 0

        // Called from the focus listener before the watcher is attached; focusing the row at
        // position 3 makes later edits write data[3].
        fun bindData(hasFocus: Boolean, position: Int) {
            this.hasFocus = hasFocus
            this.position = position
        }

        // Nothing is written while hasFocus is false, so a focus-loss rebind stops further copying
        // even if the listener were still attached.
        override fun afterTextChanged(s: Editable) {
            if (hasFocus) {
                data[position].content = s.toString()
            }
        }
    }

    /**
     * Holds the most recently made bank-number watcher, which is replaced on every focus change of
     * a bank-number row.
     */
    private var mBankNumberTextWatcherImpl: BankCardNumWatcher? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemInputBankInfoBinding>,
        item: AddBankInfoBean
    ) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.tvTitle.text = item.title
            dataBinding.etInput.hint = item.hint

            // Input rows are marked as content-focus rows and non-input rows get the alpha change;
            // the field is disabled for non-input rows on the next line.
            dataBinding.clItemLayout.setIsContentFocus(item.isInput)
            dataBinding.clItemLayout.setIsChangeAlpha(!item.isInput)
            dataBinding.etInput.isEnabled = item.isInput
            // The field is refilled from item.content on every bind, so typed text survives
            // scrolling only because the watchers copy it into the item.
            dataBinding.etInput.setText(item.content)


            // An icon value of 0 means no icon; INVISIBLE keeps the icon's space in the layout,
            // unlike GONE.
            if (item.icon == 0) {
                dataBinding.ivOperationIcon.setImageDrawable(null)
                dataBinding.ivOperationIcon.visibility = View.INVISIBLE
            } else {
                dataBinding.ivOperationIcon.visibility = View.VISIBLE
                dataBinding.ivOperationIcon.setImageResource(item.icon)
            }

            // Read-only rows return here, before any input type, filter or focus listener is set
            // for them.
            if (!item.isInput) return
            //可以输入的监听
            if (item.isBankNumberType()) {
                // Digits only, capped at 30 characters by the length filter.
                dataBinding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
                dataBinding.etInput.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(30)
                )
                dataBinding.etInput.onFocusChangeListener =
                    View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                        if (dataBinding.etInput.tag is TextWatcher) {
                            // The tag holds the watcher attached on the previous focus change, and
                            // removing it prevents two watchers from writing into the list.
                            dataBinding.etInput.removeTextChangedListener(dataBinding.etInput.tag as TextWatcher)
                        }
                        // A watcher is built on focus loss as well, but it is attached and tagged
                        // only when hasFocus is true; it captures the adapter position at this
                        // moment.
                        getBankCardNumWatcher(dataBinding.etInput, hasFocus, holder.adapterPosition).run {
                            if (hasFocus) {
                                // Stored in the tag so that the next focus change can find and
                                // remove it.
                                dataBinding.etInput.tag = this
                                dataBinding.etInput.addTextChangedListener(this)
                            }
                        }
                    }
            } else {
                // Free text, capped at 20 characters.
                dataBinding.etInput.inputType = InputType.TYPE_CLASS_TEXT
                dataBinding.etInput.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(20)
                )
                dataBinding.etInput.onFocusChangeListener =
                    View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                        if (dataBinding.etInput.tag is TextWatcher) {
                            dataBinding.etInput.removeTextChangedListener(dataBinding.etInput.tag as TextWatcher)
                        }
                        // Rebinding the shared watcher moves it to this row's position; on focus
                        // loss it is rebound with hasFocus false and not re-added.
                        mTextWatcherImpl.bindData(hasFocus, holder.adapterPosition)
                        if (hasFocus) {
                            dataBinding.etInput.tag = mTextWatcherImpl
                            dataBinding.etInput.addTextChangedListener(mTextWatcherImpl)
                        }
                    }
            }
        }
    }

    /**
     * Assigns the new watcher to mBankNumberTextWatcherImpl and returns that same object, so the
     * caller's run block receives the watcher it attaches.
     */
    private fun getBankCardNumWatcher(
        editText: EditText,
        hasFocus: Boolean,
        position: Int
    ): BankCardNumWatcher? {
        // Made for each focus change, so it writes the EditText and position focused now.
        mBankNumberTextWatcherImpl =
            object : BankCardNumWatcher(editText) {
                override fun afterTextChanged(s: Editable) {
                    // The base watcher's afterTextChanged runs first, so any change it makes to
                    // the Editable is already in s when it is copied.
                    super.afterTextChanged(s)
                    if (hasFocus) {
                        // position and hasFocus are the values captured when this watcher was
                        // made, not the values at the time of typing.
                        data[position].content = s.toString()
                    }
                }
            }
        return mBankNumberTextWatcherImpl
    }
}
