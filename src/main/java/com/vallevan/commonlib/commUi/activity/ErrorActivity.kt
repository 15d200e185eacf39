/*
 * Shows the crash logs that CrashLog saved, newest first. initView attaches an adapter to the
 * RecyclerView inside the included list layout and fills it from CrashLog, and each row shows one
 * file's name above its full text. The companion function lets any context open the screen.
 */
package com.vallevan.commonlib.commUi.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.commonlib.R
import com.vallevan.commonlib.commUi.BaseActivity
import com.vallevan.commonlib.commUi.activity.crash.CrashLog
import com.vallevan.commonlib.databinding.ActivityErrorBinding
import com.vallevan.commonlib.databinding.ItemCrashLogBinding
import java.io.File

/**
 * 崩溃日志列表
 */
class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {

    companion object {
        /**
         * isNewTask is needed when the context is not an activity.
         */
        fun toErrorActivity(context: Context, isNewTask: Boolean) {
            // The intent carries no extras, because the screen reads the log directory itself.
            val intent = Intent(context, ErrorActivity::class.java)
            if (isNewTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private val mCrashLogAdapter =
        object : BaseQuickAdapter<File, BaseDataBindingHolder<ItemCrashLogBinding>>(R.layout.item_crash_log) {
            override fun convert(holder: BaseDataBindingHolder<ItemCrashLogBinding>, item: File) {
                holder.dataBinding?.run {
                    tvTitle.text = item.name
                    // The whole file is read each time a row is bound, so the row shows the file's
                    // contents at that moment.
                    tvContent.text = item.readText()
                }
            }
        }

    override fun layoutId() = R.layout.activity_error

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.include.recyclerview.adapter = mCrashLogAdapter
        // The list is read once here, so logs saved later appear only when the screen is created
        // again.
        mCrashLogAdapter.setList(CrashLog.getCrashLogFiles(this))
    }
}
