/*
 * Binds a repository model to the ViewModel: initRequestModel creates it through createModel and
 * forwards its loading codes into mLoadingLiveData, and onCleared clears the model only if it was
 * created.
 */
package com.yj.vm

abstract class BaseViewModel<M : BaseRepositoryModel> : AbstractViewModel() {
    /**
     * 泛型M
     */
    lateinit var mModel: M

    @JvmName("mModelOf")
    fun getMModel(): M = mModel

    final override fun initRequestModel() {
        mModel = createModel()
        mModel.setLoadingCallListener {
            mLoadingLiveData.value = it
        }
    }


    /**
     * 创建model
     * @return M
     */
    abstract fun createModel(): M

    override fun onCleared() {
        super.onCleared()
        if (::mModel.isInitialized) {
            mModel.onCleared()
        }

    }
}
