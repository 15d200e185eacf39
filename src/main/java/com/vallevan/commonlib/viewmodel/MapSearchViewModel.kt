/*
 * Keeps map search state: the typed query, page size, radii for nearby and keyboard search, and
 * one current page position per mode, picked by isKeyboardSearch.
 */
package com.vallevan.commonlib.viewmodel

import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.callback.databind.StringObservableField

class MapSearchViewModel : BaseViewModel() {

    var isKeyboardSearch: Boolean = false   //是否是键盘搜索

    var keyboard: StringObservableField = StringObservableField()

    val pageSize = 20

    val poiSearchRadius = 1000  //高德附近检索默认半径 1km

    var keyboardSearchRadius = 50000   //键盘默认检索半径 50km

    var curPoiSearchPosition = 1    //当前高德检索位置

    var curKeyBoardPosition = 1     //当前键盘搜索位置

    /**
     * Writes only the active mode's counter, so set isKeyboardSearch first; getCurPosition reads
     * the same way.
     */
    fun setCurPosition(position: Int) {
        if (isKeyboardSearch) {
            curKeyBoardPosition = position
        } else {
            curPoiSearchPosition = position
        }
    }

    fun getCurPosition(): Int {
        return if (isKeyboardSearch) {
            curKeyBoardPosition
        } else {
            curPoiSearchPosition
        }
    }
}
