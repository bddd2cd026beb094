/*
 * Base view model that stores a destroy lifecycle transformer, then lets subclasses set up request
 * models.
 */
package com.yj.vm

import com.trello.rxlifecycle4.LifecycleTransformer

abstract class AbstractViewModel : BaseScopeViewModel() {

    var destroyLifecycle: LifecycleTransformer<Any>? = null
        private set

    abstract fun initRequestModel()

    /**
     * 初始化 destroyLifecycle
     */
    fun initDestroyLifecycle(lifecycle: LifecycleTransformer<Any>?) {
        destroyLifecycle = lifecycle
        // Runs after the assignment so subclass request models can read destroyLifecycle.
        initRequestModel()
    }

}
