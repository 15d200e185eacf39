package com.vallevan.commonlib.view.tablayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/**
 * Shows an unread badge on a TextView: a small dot without text for 0 or less, the count
 * otherwise.
 */
object UnreadMsgUtils {

    @JvmStatic
    fun show(msgView: TextView, num: Int) {
        msgView.visibility = View.VISIBLE
        val lp = msgView.layoutParams
        // An 8 dp dot with empty text.
        if (num <= 0) {
            msgView.text = ""
            lp.width = SizeUtils.dp2px(8f)
            lp.height = SizeUtils.dp2px(8f)
        } else {
            // Counts above 99 show as 99+.
            msgView.text = if (num > 99) "99+" else num.toString()
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Setting the params again makes the view lay out at its new size.
        msgView.layoutParams = lp
    }
}
