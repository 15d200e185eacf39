/*
 * Empty view model for the main screen; it adds nothing to BaseViewModel.
 */
package com.vallevan.recycleuser.viewmodel

import com.vallevan.baselib.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {

}
