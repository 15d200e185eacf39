/*
 * Extension helpers that switch LoadSir pages between loading, empty, error and success, and set
 * up common list and paging widgets. A view is registered once through loadServiceInit or
 * loadServiceInitDefaultLoading, and the returned LoadService is then driven by the show* helpers.
 * loadListData and loadDiffListData tie the pieces together. They stop the SmartRefreshLayout
 * indicators, then fill the BaseQuickAdapter and show success, show an empty placeholder, or show
 * the error page when a refresh fails.
 */
package com.vallevan.commonlib.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vallevan.baselib.base.appContext
import com.vallevan.baselib.network.callback.ListDataUiState
import com.vallevan.commonlib.R
import com.vallevan.commonlib.callback.EmptyCallback
import com.vallevan.commonlib.callback.ErrorCallback
import com.vallevan.commonlib.callback.LoadingCallback
import com.vallevan.commonlib.model.config.PlaceholderConfig
import com.vallevan.commonlib.utils.SettingUtil
import com.vallevan.commonlib.view.LoadingView
import com.vallevan.commonlib.view.SelectorFactory


/**
 * Text is written inside a LoadSir callback that runs against the error layout's view, because
 * that layout is not reached directly.
 */
fun LoadService<*>.setErrorText(message: String) {
    // An empty message registers no callback, so the error layout keeps the text it already has.
    if (message.isNotEmpty()) {
        setCallBack(ErrorCallback::class.java) { _: Context?, view: View ->
            val textView: TextView = view.findViewById<TextView>(R.id.tvErrorTest)
            textView.text = message
        }
    }
}

fun LoadService<*>.showError(message: String = "") {
    //设置网络错误的文案
    setErrorText(message)
    //替换回调页面为错误页面
    showCallback(ErrorCallback::class.java)
}

/**
 * 小边框的 失败页面
 */
fun LoadService<*>.showSmallBorderError(message: String = "") {
    //设置网络错误的文案
    this.setErrorText(message)
    //替换回调页面为错误页面
    showCallback(ErrorCallback::class.java)
    // The small-border variant hides the error icon and gives the error container a white
    // background with corners of 10dp converted to pixels.
    setCallBack(ErrorCallback::class.java) { _: Context, view: View ->
        val icon = view.findViewById<ImageView>(R.id.ivErrorImg)
        icon.visibility = View.GONE
        val tipsText = view.findViewById<TextView>(R.id.tvErrorTest)
        if (message.isNotEmpty()) {
            tipsText.text = message
        }
        (view.findViewById<LinearLayout>(R.id.llError)).background =
            SelectorFactory.newShapeSelector().setDefaultBgColor(getColor(R.color.white))
                .setCornerRadius(dp2px(10f)).create()
    }
}

/**
 * The page title and icon come from the placeholder config, so each screen can pass its own text
 * and image resource.
 */
fun LoadService<*>.showEmpty(placeholderConfig: PlaceholderConfig = PlaceholderConfig.EMPTY_COMM) {
    //替换回调页面为空页面
    showCallback(EmptyCallback::class.java)
    setCallBack(
        EmptyCallback::class.java
    ) { _: Context?, view: View ->
        val tvEmptyTitle: TextView = view.findViewById<TextView>(R.id.tvEmptyTitle)
        val ivEmptyIcon: ImageView = view.findViewById<ImageView>(R.id.ivEmptyIcon)
        tvEmptyTitle.text = placeholderConfig.descText
        ivEmptyIcon.setBackgroundResource(placeholderConfig.resId)
    }
}

fun LoadService<*>.showLoading() {
    //替换回调页面为Loading页面
    showCallback(LoadingCallback::class.java)
    // Each call starts the LoadingView animation again and colours the tip text.
    setCallBack(
        LoadingCallback::class.java
    ) { _: Context?, view: View ->
        val loadingView = view.findViewById<LoadingView>(R.id.loadingView)
        loadingView.setColor(R.color.color_333333)
        loadingView.start()
        val tvLoading = view.findViewById<TextView>(R.id.loadingTips)
        tvLoading.setTextColor(getColor(R.color.color_333333))
    }

}


/**
 * Registers the view with the default LoadSir instance, and LoadSir's reload action runs the
 * callback. The page starts in the success state, so the caller must switch it to loading or
 * another state itself.
 */
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.getDefault().register(view,
        Callback.OnReloadListener {
            callback()
        })
    loadService.showSuccess()
    return loadService
}

/**
 * The JvmName keeps this extension from compiling to the same static JVM signature (View,
 * Function0) as the top-level function above it.
 */
@JvmName("loadServiceInitOn")
fun View.loadServiceInit(callback: () -> Unit) = loadServiceInit(this, callback)

fun loadServiceInitDefaultLoading(view: View, callback: () -> Unit): LoadService<Any> {
    // The variable is declared before the call so the reload lambda can refer to the service that
    // the same expression creates. It is only read later, when a reload happens, and by then it
    // has been assigned.
    var loadService: LoadService<Any>? = null
    loadService = LoadSir.getDefault().register(view) {
        loadService?.showLoading()
        callback()
    }.apply {
        // The loading page is shown and the callback runs right away once, so the first load does
        // not wait for a reload.
        showLoading()
        callback()
    }
    return loadService!!
}

@JvmName("loadServiceInitDefaultLoadingOn")
fun View.loadServiceInitDefaultLoading(callback: () -> Unit) = loadServiceInitDefaultLoading(this, callback)


fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    // This tells RecyclerView that its own size does not depend on the adapter contents.
    setHasFixedSize(true)
    adapter = bindAdapter
    // Passing false turns off nested scrolling, so a scrolling parent handles the gestures.
    isNestedScrollingEnabled = isScroll
    return this
}

fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(-1) is false only when the list is at its top, and the button is
            // hidden there.
            if (!this@initFloatBtn.canScrollVertically(-1)) {
                floatbtn.visibility = View.INVISIBLE
            }
        }
    })
    floatbtn.backgroundTintList =
        SettingUtil.getOneColorStateList(appContext)
    floatbtn.setOnClickListener {
        // The cast needs a LinearLayoutManager or a subclass of it. Any other layout manager
        // throws ClassCastException on click.
        val layoutManager = this@initFloatBtn.layoutManager as LinearLayoutManager
        // Far down the list it jumps at once and near the top it animates. For example, a last
        // visible position of 55 calls scrollToPosition(0), while 12 calls
        // smoothScrollToPosition(0).
        if (layoutManager.findLastVisibleItemPosition() >= 40) {
            this@initFloatBtn.scrollToPosition(0)
        } else {
            this@initFloatBtn.smoothScrollToPosition(0)
        }
    }
}

/**
 * Mode 0 turns animation off. Any other mode n picks AnimationType.values()[n - 1], so mode 1
 * gives the first constant. A negative mode, or one larger than the number of constants, throws
 * ArrayIndexOutOfBoundsException.
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    if (mode == 0) {
        this.animationEnable = false
    } else {
        this.animationEnable = true
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}


fun BottomNavigationViewEx.init(): BottomNavigationViewEx {
    enableAnimation(true)
    enableShiftingMode(false)
    enableItemShiftingMode(true)
    setTextSize(12F)
    return this
}

fun BottomNavigationViewEx.interceptLongClick(ids: IntArray) {
    // The first child is taken to be the menu view. ids[index] is looked up in the item at the
    // same index, so ids must follow menu item order.
    val menuView = getChildAt(0) as ViewGroup
    for (index in ids.indices) {
        menuView.getChildAt(index)
            .findViewById<View>(ids[index])
            .setOnLongClickListener { true }
    }
}

fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this@init.setUserInputEnabled(isUserInputEnabled)
    // createFragment hands back the instance already in the list instead of building a new one,
    // and the adapter is tied to the host fragment.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

fun SmartRefreshLayout.init(
    onRefreshListener: () -> Unit,
    onLoadMoreListener: (() -> Unit)? = null
) {
    setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // If no load-more listener is given, a load-more gesture calls nothing.
            onLoadMoreListener?.invoke()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            onRefreshListener.invoke()
        }
    })
}

/**
 * 软键盘可见时将其隐藏
 */
fun hideSoftKeyboard(activity: Activity?) {
    activity?.let { act ->
        if (KeyboardUtils.isSoftInputVisible(act)) {
            KeyboardUtils.hideSoftInput(act)
        }
    }
}

fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    smartRefreshLayout: SmartRefreshLayout,
    placeholderConfig: PlaceholderConfig = PlaceholderConfig.EMPTY_COMM
) {
    // Load-more stays enabled only while the result says more pages exist.
    smartRefreshLayout.setEnableLoadMore(data.hasMore)
    // Whichever indicator is running is finished before the content changes, on success and on
    // failure alike.
    if (smartRefreshLayout.isRefreshing) smartRefreshLayout.finishRefresh()
    if (smartRefreshLayout.isLoading) smartRefreshLayout.finishLoadMore()
    if (data.isSuccess) {
        // An empty first page shows the placeholder and leaves the adapter untouched.
        if (data.isFirstEmpty) {
            loadService.showEmpty(placeholderConfig)
        } else {
            // A refresh replaces the whole list, and a later page is appended to it.
            if (data.isRefresh) {
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            } else {
                baseQuickAdapter.addData(data.listData)
                loadService.showSuccess()
            }
        }
    } else {
        // A failed later page only stops the indicators, and the loaded rows stay visible. A
        // failed refresh switches to the error page with the server message.
        if (data.isRefresh) {
            loadService.showError(data.errMessage)
        }
    }
}

/**
 * This works like loadListData, except that a refresh goes through setDiffNewData with the given
 * DiffUtil callback. Only the rows that changed are updated, instead of the whole list being
 * replaced.
 */
fun <T> loadDiffListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    diffCallback: DiffUtil.ItemCallback<T>,
    loadService: LoadService<*>,
    smartRefreshLayout: SmartRefreshLayout,
    placeholderConfig: PlaceholderConfig = PlaceholderConfig.EMPTY_COMM
) {
    baseQuickAdapter.setDiffCallback(diffCallback)
    smartRefreshLayout.setEnableLoadMore(data.hasMore)
    if (smartRefreshLayout.isRefreshing) smartRefreshLayout.finishRefresh()
    if (smartRefreshLayout.isLoading) smartRefreshLayout.finishLoadMore()
    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            loadService.showEmpty(placeholderConfig)
        } else {
            if (data.isRefresh) {
                baseQuickAdapter.setDiffNewData(data.listData)
                loadService.showSuccess()
            } else {
                baseQuickAdapter.addData(data.listData)
                loadService.showSuccess()
            }
        }
    } else {
        if (data.isRefresh) {
            loadService.showError(data.errMessage)
        }
    }
}
