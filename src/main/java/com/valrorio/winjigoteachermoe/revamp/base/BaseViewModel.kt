/*
 * Base ViewModel holding LiveData messages for error and success dialogs and an empty, overridable
 * cleanup hook.
 */
package com.valrorio.winjigoteachermoe.revamp.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    var errorDialog = MutableLiveData<String>()
    var successDialog = MutableLiveData<String>()

    open fun onDestroy() {}
}
