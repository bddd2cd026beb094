package com.uni.top.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class MutableLiveDataNoStick<T>: MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val version = LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }[this] as Int
        setHook()
        super.observe(owner, observer)
        restoreVersion(observer, version)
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

    /**
     * Puts back the version setHook lowered, so earlier observers still get the values that follow,
     * and starts the new observer at it, so it skips only the value set before it came.
     */
    private fun restoreVersion(observer: Observer<in T>, version: Int) {
        try {
            LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }[this] = version
            val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }[this]
            val wrapper = (observers as Iterable<*>).map { it as Map.Entry<*, *> }.first { it.key == observer }.value
            LiveData::class.java.declaredClasses.first { it.simpleName == "ObserverWrapper" }
                .getDeclaredField("mLastVersion").apply { isAccessible = true }[wrapper] = version
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
