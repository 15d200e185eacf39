/*
 * Defines the fixed set of menu entries, each pairing a title string with a drawable resource. The
 * enum entries are singletons whose properties are mutable vars, so any change made to an entry at
 * runtime is seen by every later caller. getDatas filters the entries on isShowWithRelease to
 * build the list to show.
 */
package com.vallevan.recycleuser.data.config

import androidx.annotation.DrawableRes
import com.vallevan.commonlib.utils.ResUtils
import com.vallevan.recycleuser.R

/**
 * 操作列表数据配置
 */
enum class OperationBean {
    TYPE_JFTX("积分提现", R.drawable.grzx_icon_jftx),
    TYPE_JFHQJL("积分获取记录", R.drawable.grzx_icon_hqjl),
    TYPE_JFSYJL("积分使用记录", R.drawable.grzx_icon_syjl),
    TYPE_SHARE("App分享", R.drawable.share),
    /**
     * This title is read through ResUtils once, when the enum is first initialized, and is not
     * read again afterward.
     */
    TYPE_FEEDBACK(ResUtils.getString(R.string.title_feedback), R.drawable.grzx_icon_lyfk),
    TYPE_XTSZ("系统设置", R.drawable.grzx_icon_sz);

    /**
     * This property has no initializer, so every constructor must assign it.
     */
    var operationTitle: String
    @DrawableRes
    var operationLeftIconRes: Int = 0

    var tipContent: String? = null

    //是否在-生产发布环境-显示
    var isShowWithRelease: Boolean = true

    constructor(operationTitle: String, @DrawableRes operationLeftIconRes: Int) {
        this.operationTitle = operationTitle
        this.operationLeftIconRes = operationLeftIconRes
    }

    /**
     * No entry above uses this constructor, so tipContent stays null for all six entries.
     */
    constructor(operationTitle: String, @DrawableRes operationLeftIconRes: Int, tipContent: String?) {
        this.operationTitle = operationTitle
        this.operationLeftIconRes = operationLeftIconRes
        this.tipContent = tipContent
    }

    /**
     * No entry passes this flag, so it stays true and getDatas returns all six entries.
     */
    constructor(operationTitle: String, @DrawableRes operationLeftIconRes: Int, isShowWithRelease: Boolean) {
        this.operationTitle = operationTitle
        this.operationLeftIconRes = operationLeftIconRes
        this.isShowWithRelease = isShowWithRelease
    }

    companion object {

        /**
         * Returns a new list in declaration order, so callers can change it without touching the
         * enum.
         */
        fun getDatas(): MutableList<OperationBean> {
            val mutableList = mutableListOf<OperationBean>()
            OperationBean.values().forEach {
                if (it.isShowWithRelease) {
                    mutableList.add(it)
                }
            }
            return mutableList
        }

    }
}
