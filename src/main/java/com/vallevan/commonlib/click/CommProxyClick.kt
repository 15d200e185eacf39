/*
 * Shared navigation and picker helpers for several pages. Most methods resolve a NavController
 * from a View through nav() and either navigate directly or wrap the navigation in jumpByLogin, so
 * the action runs behind the login check. Web pages open either as an Activity with intent extras
 * or as a navigation destination with a Bundle, both keyed by keyTitle and keyUrl. The date picker
 * is built lazily once and cached in mDatePicker, so the context and callbacks from the first
 * selectDate call are the ones kept. changeIp lists every HostConfig entry in a bottom sheet and
 * switches host when the chosen address differs from RetrofitUrlManager's global domain.
 */
package com.vallevan.commonlib.click

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.navigateAction
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.commUi.activity.WebViewActivity
import com.vallevan.commonlib.commUi.adapter.SettingAdapter
import com.vallevan.commonlib.ext.jumpByLogin
import com.vallevan.commonlib.model.SettingBean
import com.vallevan.commonlib.model.bean.request.SelectTimeBean
import com.vallevan.commonlib.network.HostConfig
import com.vallevan.commonlib.view.TimePickerView
import com.vallevan.commonlib.view.picker.builder.TimePickerBuilder
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import java.util.Calendar
import java.util.Date

/**
 * 多个页面共用的跳转及选择弹窗
 */
open class CommProxyClick {

    // 判断是否从推荐item horizontalBanner进入
    fun toWebViewActivity(view: View, title: String = "", url: String, isBannerInto: Boolean = false) {
        // Starts WebViewActivity from the view's own context; keyIsBannerInto travels alongside
        // title and url so the activity can tell banner entries apart.
        view.context.startActivity(Intent(view.context, WebViewActivity::class.java).apply {
            putExtra("keyTitle", title)
            putExtra("keyUrl", url)
            putExtra("keyIsBannerInto", isBannerInto)
        })
    }

    fun toWebViewFragment(
        view: View,
        title: String = "",
        url: String,
        isNeedLogin: Boolean = true
    ) {
        // isNeedLogin defaults to true, so callers must pass false to skip jumpByLogin; both
        // branches build the same Bundle.
        if (isNeedLogin) {
            view.nav().jumpByLogin {
                it.navigateAction(R.id.action_to_webViewFragment, Bundle().apply {
                    putString("keyTitle", title)
                    putString("keyUrl", url)
                })
            }
        } else {
            view.nav().navigateAction(R.id.action_to_webViewFragment, Bundle().apply {
                putString("keyTitle", title)
                putString("keyUrl", url)
            })
        }
    }

    // 预约回收
    fun toReservationRecycle(view: View) {
        view.nav().jumpByLogin {
            it.navigateAction(R.id.action_to_reservationRecycleFragment)
        }
    }

    fun toDestinationPage(nav: NavController, id: Int) {
        nav.jumpByLogin {
            it.navigateAction(id)
        }
    }

    /**
     * 时间选择
     */
    open fun toSelectTimeFragment(view: View, pageType: Int = 0, selectTimeBean: SelectTimeBean? = null ) {
        view.nav().jumpByLogin {
            // The keyItem extra is added only when selectTimeBean is non-null, so the destination
            // must handle its absence; keyType is always present, defaulting to 0.
            view.nav().navigateAction(R.id.action_to_selectTimeFragment, Bundle().apply {
                putInt("keyType", pageType)
                selectTimeBean?.let {
                    putSerializable("keyItem", it)
                }
            })
        }
    }

    //地址管理
    fun toAddressManager(view: View) {
        view.nav().jumpByLogin {
            view.nav()
                .navigateAction(R.id.action_reservationRecycleFragment_to_addressManagerFragment)
        }
    }

    //添加地址
    fun toAddOrAmendAddressFragment(view: View) {
        view.nav().jumpByLogin {
            view.nav().navigateAction(R.id.action_to_addOrAmendAddressFragment)
        }
    }

    //搜索地址
    fun toMapSearchFragment(view: View) {
        // Unlike the other address helpers, this navigation is not wrapped in jumpByLogin.
        view.nav().navigateAction(R.id.action_to_mapSearchFragment)
    }


    /**
     * Null until the first selectDate call; once built it is reused for every later call and never
     * cleared here.
     */
    private var mDatePicker: TimePickerView? = null


    /**
     * 日期选择
     */
    fun selectDate(context: Context, selectResultEvent: (date: Date) -> Unit = {}, onDismissEvent: (visible: Boolean) -> Unit) {
        if (mDatePicker == null) {
            //时间选择器
            val beginDate = Calendar.getInstance()
            // The selectable range runs from 365 days before now up to now, and the initial
            // selection is today.
            beginDate.time = TimeUtils.getDateByNow(-365, TimeConstants.DAY)
            val endDate = Calendar.getInstance()
            endDate.time = TimeUtils.getNowDate()
            // Outside taps do not cancel the picker; the result lambda forwards only the chosen
            // date to selectResultEvent.
            mDatePicker =
                TimePickerBuilder(context) { date, v ->
                    selectResultEvent(date)
                }.setTimeSelectChangeListener {}
                    .setType(
                        true, true, false, false, false,
                        false
                    )
                    .setTitleText("日期选择")
                    .setDate(endDate).setRangDate(beginDate,endDate)
                    .setOutSideCancelable(false)
                    .build()

            // The dismiss listener is attached only when the picker is first created and reports
            // true.
            mDatePicker!!.setOnDismissListener {
                onDismissEvent(true)
            }
        }
        // Each call reports false before showing, so a caller sees false on open and true on
        // dismiss.
        onDismissEvent(false)
        mDatePicker!!.show()
    }

    //region 切换ip
    fun changeIp(
        fragment: Fragment, curIp: String?, action: (BaseQuickAdapter<*, *>, View, Int) -> Unit
    ) {
        MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            val title = """注意事项:
                |1.当前的wifi是否连对
                |2.最好重新登录
                |""".trimMargin()
            title(text = title)
            val adapter = SettingAdapter()
            var model: SettingBean
            var host: HostConfig
            var hostExplain: String
            var ipAddress: String?
            for (i in HostConfig.values()) {
                host = i
                hostExplain = host.hostExplain
                ipAddress = host.ipAddress
                model = SettingBean("", hostExplain, ipAddress)
                // An entry is marked selected when its ipAddress equals curIp; a null curIp
                // matches only entries whose address is null.
                model.isSelect = model.value == curIp
                adapter.addData(model)
            }
            adapter.setOnItemClickListener { adapter, view, position ->
                if (adapter is SettingAdapter) {
                    val item = adapter.data[position]
                    item.isSelect = true
                    val manager = RetrofitUrlManager.getInstance()
                    logi("Old全局Url:" + manager.globalDomain?.url())
                    val value = item.value
                    // When no global domain is set yet, it is seeded from the application view
                    // model's current IP, giving the comparison below a baseline.
                    if(manager.globalDomain == null) {
                        manager.setGlobalDomain(CommApplication.instance.commAppViewModel?.curIp?.value)
                    }
                    // HostConfig.changeHost runs only when the current domain URL string differs
                    // from the tapped value, but action and dismiss run in either case.
                    val isChange = manager.globalDomain?.url()?.toString() != item.value
                    if (isChange) {
                        HostConfig.changeHost(value)
                    }
                    action(adapter, view, position)
                    dismiss()
                }
            }
            customListAdapter(adapter)
            // Binds the dialog to the fragment's lifecycle.
            lifecycleOwner(fragment)
        }
    }
    //endregion
}
