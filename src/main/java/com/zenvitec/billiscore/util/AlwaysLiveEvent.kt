/*
 * LiveData holding a Boolean that starts true; alwaysNotify sets true again, so observers hear
 * from it even when the value has not changed.
 */
package com.zenvitec.billiscore.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class AlwaysLiveEvent : MutableLiveData<Boolean>(true) {
    /**
     * Goes through the overridden setValue, so it also posts the value.
     */
    fun alwaysNotify() {
        setValue(true)
    }

    override fun setValue(value: Boolean) {
         super.setValue(value);
         postValue(value);
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
        super.observe(owner, observer)
    }
}
