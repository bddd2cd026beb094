package com.uni.top.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class MutableLiveDataNoStick<T>: MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        setHook()
        super.observe(owner, observer)
    }

    private fun setHook() {
        try {
            /* 获取 mVersion字段*/
            val mVersionField = LiveData::class.java.getDeclaredField("mVersion")
            mVersionField.isAccessible = true
            /* version指定为-1，此值其实就是START_VERSION）  */
            mVersionField[this] = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
