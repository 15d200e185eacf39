/*
 * Lets the user pick recycling goods in a bottom sheet, with one weight range per goods. It turns
 * the confirmed picks into a weight-range text and a points-range text and passes them to
 * selectResultAction. show(subList) binds the layout once, fills the left goods list and shows the
 * first goods' ranges on the right, and clicks on either list go through onItemClick. Confirm
 * computes each picked goods' weight and points bounds and caches the goods by parentId.
 * recalculateCount then sums that cache and rebuilds the id lists that re-flag earlier picks when
 * lists are shown again, and getSelectGoodsParam reads the same cache.
 */
package com.vallevan.commonlib.commUi.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.R
import com.vallevan.commonlib.commUi.adapter.SelectRecycleGoodsAdapter
import com.vallevan.commonlib.commUi.adapter.SelectWeightAdapter
import com.vallevan.commonlib.databinding.DialogSelectRecycleGoodsBinding
import com.vallevan.commonlib.model.bean.request.Item
import com.vallevan.commonlib.model.bean.response.RecycleTypeResponse
import com.vallevan.commonlib.model.bean.response.WeightScopeResponse
import unnamed.NumberUtils

/**
 * selectResultAction gets an empty weight text and a points text of "0" when the current group has
 * no weight counted.
 */
class SelectRecycleGoodsDialog(context: Context, lifecycleOwner: LifecycleOwner, private val selectResultAction: ((selectWeightScope: String, countIntegralScope: String) -> Unit)) : OnItemClickListener {

    /**
     * Guards init so the custom view is bound and listeners are attached only once per instance,
     * however often show(subList) is called.
     */
    private var isInit = false
    /**
     * Built lazily on first use by init or show, and tied to lifecycleOwner through the
     * material-dialogs lifecycle extension.
     */
    private val mDialog: MaterialDialog by lazy {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(10f)
            .lifecycleOwner(lifecycleOwner)
            .cancelable(true)
            .customView(R.layout.dialog_select_recycle_goods , scrollable = false , noVerticalPadding = true , horizontalPadding = false , dialogWrapContent = true)
    }
    private var mDataBinding: DialogSelectRecycleGoodsBinding? = null
    /**
     * parentId of the goods list now shown. recalculateCount sums weights only for cached goods
     * under this id, while it sums points over every parent.
     */
    private var mSelectParentId = ""
    private val mSelectRecycleGoodsAdapter = SelectRecycleGoodsAdapter()
    private val mSelectWeightAdapter = SelectWeightAdapter()
    /**
     * Confirmed goods grouped by parentId, with one element per goods id in a group. It outlives
     * each showing and is the source for recalculateCount and getSelectGoodsParam.
     */
    private val mSelectGoodsMapCache = mutableMapOf<String, ArrayList<RecycleTypeResponse>>()
    /**
     * Ids of confirmed goods and of their flagged weight ranges. recalculateCount rebuilds them
     * from the cache, and setGoodsList and setWeightList read them to mark earlier picks.
     */
    private val mSelectGoodsIds  =  ArrayList<String>()
    private val mSelectWeightIds  =  ArrayList<String>()


    private fun init() {
        if (isInit)
            return
        // Binds the layout given to customView. If bind returns null the run block is skipped, but
        // isInit is still set.
        mDataBinding = DataBindingUtil.bind(mDialog.getCustomView())
        mDataBinding?.run {
            rvRecycleGoods.adapter = mSelectRecycleGoodsAdapter
            rvGoodsWeight.adapter = mSelectWeightAdapter
            mSelectRecycleGoodsAdapter.setOnItemClickListener(this@SelectRecycleGoodsDialog)
            mSelectWeightAdapter.setOnItemClickListener(this@SelectRecycleGoodsDialog)

            ClickUtils.applyGlobalDebouncing(tvRest,mClickListener)
            ClickUtils.applyGlobalDebouncing(tvConfirm,mClickListener)
            ClickUtils.applyGlobalDebouncing(ivClose,mClickListener)
        }
        isInit = true
    }

    /**
     * Handles reset, confirm and close. Reset clears the current group before closing, while close
     * just dismisses and leaves unconfirmed flags on the items.
     */
    private val mClickListener = View.OnClickListener {
        when(it.id){
            R.id.tvRest->{
                restDataState()
                mDialog.dismiss()
            }
            R.id.tvConfirm->{ // 确认选择 下一级联动到上一级
                // Only goods flagged by a weight click are processed. Their bounds restart from 0
                // each time, so confirming twice does not double them.
                mSelectRecycleGoodsAdapter.data.forEach {goodsItem ->
                    if(goodsItem.isSelectWeight){ // 只计算选中的商品
                        // Each selected item stores its own range and points.
                        var countIntegralScopeMinCore = 0.0
                        var countIntegralScopeMaxCore = 0.0
                        var weightScopeMinCore = 0.0 //计算最小重量
                        var weightScopeMaxCore = 0.0 //计算最大重量
                        val cashRate = goodsItem.cashRate
                        val creditCompareCashRate = goodsItem.creditCompareCashRate
                        var curSelectWeightScopeItem : WeightScopeResponse? = null
                        // If several ranges are flagged, the last one in typeScopes wins;
                        // onItemClick leaves exactly one flagged.
                        goodsItem.typeScopes.forEach {weightItem ->
                            if (weightItem.isSelectWeight){ // 获得选中的数据
                                curSelectWeightScopeItem = weightItem
                            }
                        }
                        // A goods with no flagged range keeps its earlier calculated values but is
                        // still cached below.
                        curSelectWeightScopeItem?.let {weightItem ->
                            if (weightItem.max <= 0 && weightItem.min >= 0) {//重量选择不限
                                weightScopeMaxCore = weightItem.min
                                countIntegralScopeMaxCore += weightScopeMaxCore*cashRate*creditCompareCashRate

                            } else {
                                // Otherwise each positive bound is used as is, and a bound that is
                                // not positive stays 0. With min 5, max 10 and the same rates,
                                // weight is 5 to 10 and points are 250 to 1000.
                                if (weightItem.min > 0) {
                                    //计算最小重量
                                    weightScopeMinCore = weightItem.min
                                    countIntegralScopeMinCore += weightItem.min*cashRate*creditCompareCashRate
                                }
                                if (weightItem.max > 0) {
                                    weightScopeMaxCore = weightItem.max
                                    countIntegralScopeMaxCore += weightScopeMaxCore*cashRate*creditCompareCashRate
                                }
                            }

                            goodsItem.minIntegralCalculate = countIntegralScopeMinCore
                            goodsItem.maxIntegralCalculate = countIntegralScopeMaxCore
                            goodsItem.minWeightCountCalculate = weightScopeMinCore
                            goodsItem.maxWeightCountCalculate = weightScopeMaxCore
                            goodsItem.selectGoodsWeightUnit = weightItem.unit
                        }
                        // Replaces a cached element with the same goods id, so re-confirming a
                        // goods overwrites its earlier result.
                        addDataToCache(goodsItem)
                    }
                }
                // Recomputes totals from the whole cache, including goods confirmed under other
                // parent ids, and reports them through selectResultAction.
                recalculateCount()
                mDialog.dismiss()
            }
            R.id.ivClose->{mDialog.dismiss()}
            else->{}
        }
    }

    /**
     * goodsList must not be empty, since its first element is read directly. Goods confirmed
     * earlier are flagged again from mSelectGoodsIds, and the right list always starts at the
     * first goods.
     */
    private fun setGoodsList(goodsList : ArrayList<RecycleTypeResponse>){
        goodsList.forEach {
            it.isSelectWeight = mSelectGoodsIds.contains(it.id)
        }
        mSelectRecycleGoodsAdapter.setList(goodsList)
        mSelectRecycleGoodsAdapter.curSelectPosition = 0
        mSelectParentId = goodsList[0].parentId
        setWeightList(0,goodsList[0])
    }

    /**
     * parentPosition lets a weight click find its goods row in the left adapter. A goods with a
     * weight picked keeps that weight; the others show their confirmed one.
     */
    private fun setWeightList(parentPosition: Int,item: RecycleTypeResponse ){
        // A goods counts as picked only if it and one of its ranges are both flagged. A flagged
        // goods with no flagged range falls back to the confirmed ids.
        val isPicked = item.isSelectWeight && item.typeScopes.any { it.isSelectWeight }
        item.typeScopes.forEach {
            it.parentPosition = parentPosition
            if (!isPicked) it.isSelectWeight = mSelectWeightIds.contains(it.id)
        }
        mSelectWeightAdapter.setList(item.typeScopes)
    }

    /**
     * Appends item to its parentId group, or replaces the element with the same id in place so the
     * order is kept. A missing or null group gets a new one-element list.
     */
    private fun addDataToCache(item: RecycleTypeResponse){
        val parentId = item.parentId
        val isHaveThisParent = mSelectGoodsMapCache.containsKey(parentId) // 是否缓存过数据
        if(!isHaveThisParent){ // 没有数据 加一条
            mSelectGoodsMapCache[parentId] = arrayListOf(item)
        }else{ // 是否选择过同一个商品
            mSelectGoodsMapCache[parentId]?.apply {
                if(isNotEmpty()){
                    var indexCurGoods = -1
                    forEachIndexed { index, recycleTypeResponse ->
                        if (recycleTypeResponse.id == item.id) {
                            indexCurGoods = index
                        }
                    }
                    if(indexCurGoods == -1)// 只有没选择过该商品 才重新添加
                        add(item)
                    else
                        this[indexCurGoods] = item
                }
            }?:run {
               mSelectGoodsMapCache[parentId] = arrayListOf(item)
            }
        }
    }

    // 重置数据
    fun restDataState() {
        // Before any goods list has been shown there is nothing to reset.
        if(mSelectRecycleGoodsAdapter.data.isEmpty())
            return
        // Only the group of the goods list now shown is cleared; picks under other parent ids stay
        // in the cache and in the totals.
        val parentId = mSelectRecycleGoodsAdapter.data[0].parentId
        mSelectRecycleGoodsAdapter.data.forEach {goods->
            //重置所有未选择
            goods.isSelectWeight = false
            goods.children.forEach {
                it.isSelectWeight = false //重置所有商品选择
            }
        }

        mSelectWeightAdapter.data.forEach {
            it.isSelectWeight = false//重置所有商品重量选择
        }
        mSelectRecycleGoodsAdapter.notifyDataSetChanged()
        mSelectWeightAdapter.notifyDataSetChanged()
        // Totals are recomputed and the callback fires only when this group had confirmed goods.
        if(mSelectGoodsMapCache.containsKey(parentId)) { // 缓存中存在已经选择过的商品
            mSelectGoodsMapCache.remove(parentId)
            recalculateCount()
        }
    }

    // 重新计算价格和积分
    private fun recalculateCount() {
        // Both id lists are rebuilt on every call, so goods dropped from the cache are no longer
        // re-flagged on the next show.
        mSelectGoodsIds.clear()
        mSelectWeightIds.clear()

        var curSelectWeightScope = ""
        var curSelectWeightUnit = ""
        var countIntegralScope = ""
        var minWeightCountCalculate = 0.0
        var maxWeightCountCalculate = 0.0
        var maxIntegralCount = 0.0
        var minIntegralCount = 0.0
        mSelectGoodsMapCache.entries.forEach { entry->
            //重置所有的商品总积分
            entry.key.also { goodsParentId->
                if (mSelectParentId == goodsParentId) { // 只算当前选中商品的重量
                    // Weights from different parent groups are never added together. The unit is
                    // the first non-empty one found in the current group.
                    mSelectGoodsMapCache[mSelectParentId]?.forEach {
                        minWeightCountCalculate += it.minWeightCountCalculate
                        maxWeightCountCalculate += it.maxWeightCountCalculate
                        if (curSelectWeightUnit.isEmpty()) { // 单位
                            curSelectWeightUnit = it.selectGoodsWeightUnit
                        }
                    }
                }
                // Points are summed over every group. Goods still flagged add their id and their
                // flagged range ids.
                mSelectGoodsMapCache[goodsParentId]?.forEach {
                    minIntegralCount += it.minIntegralCalculate
                    maxIntegralCount += it.maxIntegralCalculate
                    if(it.isSelectWeight){
                        mSelectGoodsIds.add(it.id)
                        it.typeScopes.forEach {scopeItem->
                            if(scopeItem.isSelectWeight){
                                mSelectWeightIds.add(scopeItem.id)
                            }
                        }
                    }
                }
            }
        }
        // For example, cached weights of 5 to 10 and 0 to 20 in the current group sum to 25 to 30.
        // The text is then the formatted min, a dash, the formatted max and the unit.
        if (minWeightCountCalculate != 0.0 || maxWeightCountCalculate != 0.0) {
            curSelectWeightScope = "${NumberUtils.formatNumber(minWeightCountCalculate)}-${NumberUtils.formatNumber(maxWeightCountCalculate)}$curSelectWeightUnit"
        }

        // The points text depends only on the current group's weight totals, so it is "0" when
        // that group has no weight, even if other groups hold points.
        countIntegralScope = if (minWeightCountCalculate == 0.0 && maxWeightCountCalculate == 0.0) {
            "0"
        } else {
            "${NumberUtils.formatNumber(minIntegralCount)}-${NumberUtils.formatNumber(maxIntegralCount)}"
        }

        logi(
            "mSelectParentId:$mSelectParentId" ,
            "minIntegralCount:$minIntegralCount" ,
            "maxIntegralCount:$maxIntegralCount" ,
            "minWeightCountCalculate:$minWeightCountCalculate" ,
            "maxWeightCountCalculate:$maxWeightCountCalculate" ,
            "unit:$curSelectWeightUnit" ,
            "curSelectWeightScope:$curSelectWeightScope" ,
            "countIntegralScope:$countIntegralScope"
        )
        selectResultAction.invoke(curSelectWeightScope, countIntegralScope)
    }

    /**
     * Returns one Item per cached goods that has a flagged range, pairing the goods id with the
     * last flagged range id. Goods without a flagged range are skipped.
     */
    fun getSelectGoodsParam() : List<Item>{
        val selectGoodsParam = mutableListOf<Item>()
        mSelectGoodsMapCache.entries.forEach { entry->
            entry.key.also { goodsParentId ->
                mSelectGoodsMapCache[goodsParentId]?.forEach {
                    var curSelectWeightScopeId = ""
                    it.typeScopes.forEach { scopeItem ->
                        if (scopeItem.isSelectWeight) {
                            curSelectWeightScopeId = scopeItem.id
                        }
                    }
                    if(curSelectWeightScopeId.isNotEmpty()) {
                        val item = Item(it.id , curSelectWeightScopeId)
                        selectGoodsParam.add(item)
                    }
                }
            }
        }
        return selectGoodsParam
    }

    /**
     * Both adapters share this listener and are told apart by comparing the adapter with ==.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //点击左侧商品请求该商品下右侧重量数据
        if(adapter == mSelectRecycleGoodsAdapter){
            mSelectRecycleGoodsAdapter.curSelectPosition = position //重置自身选中

            // The position in the goods adapter becomes each range's parentPosition.
            setWeightList(position,mSelectRecycleGoodsAdapter.data[position])
        }else if(adapter == mSelectWeightAdapter){ //选择重量
            // position indexes both the weight adapter and the owning goods' typeScopes, which
            // holds because setWeightList shows that list in the same order. The owning goods is
            // flagged, only its range at position stays flagged, and its goods row is refreshed.
            val weightScopeResponse = mSelectWeightAdapter.data[position]
            // Tapping the already flagged range does nothing, so a range can be unflagged only by
            // reset.
            if(weightScopeResponse.isSelectWeight) { //如果已经选择直接返回
                return
            }
            //重置所有重量选择
            //获取父类型
            val goodsParentItem = mSelectRecycleGoodsAdapter.data[weightScopeResponse.parentPosition]
            //设置父类选中
            goodsParentItem.isSelectWeight = true
            //重置父类下选择
            goodsParentItem.typeScopes.forEachIndexed { index, scope ->
                scope.isSelectWeight = index == position
            }
            //刷新选择
            mSelectRecycleGoodsAdapter.notifyItemChanged(weightScopeResponse.parentPosition)
            //设置当前重量选中
            mSelectWeightAdapter.curSelectWeightPosition = position
        }
    }
    /**
     * Must run before the no-argument show, because this is where init runs and both lists are
     * filled.
     */
    fun show(subList: ArrayList<RecycleTypeResponse>){
        init()
        setGoodsList(subList)
        mDialog.show()
    }
    /**
     * Reopens the sheet with the lists and flags as they were left.
     */
    fun show(){
        mDialog.show()
    }
}
