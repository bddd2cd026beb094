/*
 * Wraps the workout-related XQApi endpoints: body-part action lists, training modes and their
 * actions, power tests, personal data, feed sync, custom actions and preset actions. Each method
 * builds one request and passes it to getHttpBuild, inherited from CommonRepository along with the
 * lifecycle transformer given to the constructor, then subscribes with the expected response type.
 * Results reach the caller only through the block parameter, and only from the onLoadSuccess,
 * onRecode or onLoadError handlers. Several methods stamp the current user id from UserUtil2 onto
 * the request, and the class declares no fields of its own.
 */
package com.telnono.action.vm

import com.chad.library.adapter.base.entity.node.BaseNode
import com.blankj.utilcode.util.GsonUtils
import com.trello.rxlifecycle4.LifecycleTransformer
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.AlbumPhotoPar
import com.uni.top.common.bean.BodyDataBean
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.PowerTestItemBean
import com.uni.top.common.util.UserUtil2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

/**
 * The lifecycle transformer may be null and is handed unchanged to CommonRepository.
 */
class ActionRepository(lifecycleTransformer: LifecycleTransformer<Any>?) : CommonRepository(lifecycleTransformer) {
    /**
     * 获取按部位分组的动作列表
     */
    fun getWorkoutBodyPartActionList(deviceCode:String, actionSource:String?, partId:Int, isShowLoading: Boolean = false,
                                     block: (List<BodyPartDataBean.BodyPartTitleBean>) -> Unit) {
        // The current user id is added as the last argument, so callers supply only the device,
        // source and part filters.
        getHttpBuild(XQApi.default.getWorkoutBodyPartActionList(deviceCode,actionSource,partId,UserUtil2.getUserId()))
                .showProgress(isShowLoading).subscriber<BodyPartDataBean> {
                    onLoadSuccess {
                        // When actionMap is null, block is never called.
                        it.actionMap?.apply {
                            val tempList = ArrayList<BodyPartDataBean.BodyPartTitleBean>()
                            // Each map entry becomes one title node: the key becomes bodyTitle and
                            // the value's size becomes actionNum. For example, an entry "Chest"
                            // holding 3 actions gives a node with bodyTitle "Chest", actionNum 3
                            // and those 3 actions as children. Node order follows the map's
                            // iteration order.
                            this.forEach { (t, u) ->
                                val actionList: ArrayList<BaseNode> = ArrayList<BaseNode>()
                                // The actions are copied one by one into a new ArrayList typed as
                                // BaseNode, so childNode gets its own list rather than the map's
                                // value list.
                                u.forEach {
                                    actionList.add(it)
                                }
                                val bodyPartTitleBean = BodyPartDataBean.BodyPartTitleBean().apply {
                                    this.bodyTitle = t
                                    this.actionNum = u.size
                                    this.childNode = actionList
                                }
                                tempList.add(bodyPartTitleBean)
                            }
                            // block runs once with every group, and with an empty list when the
                            // map is empty.
                            block(tempList)
                        }
                    }
                }
    }
    /**
     * 保存（添加）训练模式
     */
    fun setAddTranModel(addModelPar: AddModelPar,block: (ModelDataBean) -> Unit) {
        // This takes the same AddModelPar and returns the same ModelDataBean as addTranModel
        // below, but calls a different endpoint.
        getHttpBuild(XQApi.default.setAddTranModel(addModelPar))
                .subscriber<ModelDataBean> {
                    onLoadSuccess {
                        block(it)
                    }
                }
    }
    /**
     * 进入编辑模式
     */
    fun addTranModel(addModelPar: AddModelPar,block: (ModelDataBean) -> Unit) {
        getHttpBuild(XQApi.default.addTranModel(addModelPar))
                .subscriber<ModelDataBean> {
                    onLoadSuccess {
                        block(it)
                    }
                }
    }
    /**
     * 删除模式中的单个动作
     */
    fun deleteModelAction(actionId:Int,block: () -> Unit) {
        getHttpBuild(XQApi.default.deleteModelAction(actionId))
                .subscriber<Any> {
                    onLoadSuccess {
                        block()
                    }
                }
    }
    /**
     * 删除训练模式
     */
    fun deleteModel(workoutModeId:Int,block: () -> Unit) {
        getHttpBuild(XQApi.default.deleteModel(workoutModeId))
                .subscriber<Any> {
                    onLoadSuccess {
                        block()
                    }
                }
    }
    /**
     * 修改训练模式名字
     */
    fun setWorkoutModeName(addModelPar: AddModelPar,block: () -> Unit) {
        // The progress display is turned off, and onRecode is given an empty handler.
        getHttpBuild(XQApi.default.setWorkoutModeName(addModelPar))
                .showProgress(false).subscriber<Any> {
                    onLoadSuccess {
                        block()
                    }
                    onRecode {  }
                }
    }
    /**
     * 修改模式里面的动作（重量那些）
     */
    fun setWorkoutModelAction(addModelPar: ActionListDataBean,block: () -> Unit) {
        getHttpBuild(XQApi.default.setWorkoutModelAction(addModelPar))
                .subscriber<Any> {
                    onLoadSuccess {
                        block()
                    }
                }
    }
    /**
     * 修改模式中的动作顺序
     */
    fun setSortActionItem(list: List<ActionListDataBean>) {
        // There is no callback, so the caller cannot learn whether the new order was saved.
        getHttpBuild(XQApi.default.setSortActionItem(list))
                .showProgress(false).subscriber<Any> {
                    onLoadSuccess {

                    }
                    onRecode {  }
                }
    }
    /**
     * 获取力量测试列表数据
     */
    fun getPowerTestData(block: (List<PowerTestItemBean>?) -> Unit) {
        // The list comes back as nullable because onRecode reports null instead of a list.
        getHttpBuild(XQApi.default.getPowerTestList(UserUtil2.getUserId()))
                .showProgress(false).subscriber<List<PowerTestItemBean>> {
                    onLoadSuccess {
                        block(it)
                    }
                    onRecode {
                        block(null)
                    }
                }
    }
    /**
     * 更新力量测试某个动作的最大值
     */
    fun setPowerTestMaxValue(par: PowerTestItemBean,block: (Boolean) -> Unit) {
        // The Boolean tells the caller which handler ran: true from onLoadSuccess, false from
        // onRecode.
        getHttpBuild(XQApi.default.setPowerTestMax(par))
                .subscriber<Any> {
                    onLoadSuccess {
                        block(true)
                    }
                    onRecode {
                        block(false)
                    }
                }
    }
    /**
     * 更新个人信息数据
     */
    fun setPersonalData(data: BodyDataBean,block: (Boolean) -> Unit) {
        // The caller's BodyDataBean is changed in place, because userId is overwritten before
        // sending.
        data.userId = UserUtil2.getUserId()
        getHttpBuild(XQApi.default.setPersonalData(data))
                .subscriber<Any> {
                    onLoadSuccess {
                        block(true)
                    }
                    onRecode {
                        block(false)
                    }
                }
    }
    /**
     * 同步模式到社区
     */
    fun setReleaseFeedModel(workoutModeId:Int,block: () -> Unit) {
        val par = AlbumPhotoPar()
        par.userId = UserUtil2.getUserId()
        // feedSync is always set to 1, so this method can only turn syncing on.
        par.feedSync = 1
        par.workoutModeId = workoutModeId
        getHttpBuild(XQApi.default.setReleaseFeedModel(par))
                .subscriber<Any> {
                    onLoadSuccess {
                        block()
                    }
                }
    }
    /**
     * 添加或修改自创动作
     */
    fun postCreateAction(file: File?, map: Map<String, Any?>, block: (ActionListDataBean) -> Unit) {
        // The request is a multipart form with a "file" part and a JSON "request" part.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        if (file != null) {
            val requestFile: RequestBody? = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)

            try {
                var name = file.name
                // If "isVideo" is missing or is not a Boolean, this cast throws. The catch below
                // logs the error, and the request is sent without a file part.
                val isVideo = map["isVideo"] as Boolean
                if (isVideo) {
                    // For videos, only the last extension is replaced. "clip.mov" becomes
                    // "clip.mp4". A name with no dot, such as "clip", is left as it is, and so is
                    // any name that already contains ".mp4" anywhere, such as "a.mp4.bak".
                    if(!name.contains(".mp4")) {
                        val index = name.lastIndexOf(".")
                        if (index != -1) {
                            name = name.subSequence(0, index).toString() + ".mp4"
                        }
                    }
                }
                // The file name is URL-encoded as UTF-8 before it goes into the part header.
                builder.addFormDataPart("file", URLEncoder.encode(name, "UTF-8"), requestFile!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else{
            // Without a file, an empty body named "file" is still sent, so the "file" part is
            // present in this branch.
            val requestFile: RequestBody? = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "")
            builder.addFormDataPart("file", URLEncoder.encode("file", "UTF-8"), requestFile!!)
        }
        // The whole map, including the "isVideo" flag, is serialized to JSON with GsonUtils as the
        // "request" part, which has no file name.
        builder.addFormDataPart("request", null,
                RequestBody.create("application/json".toMediaTypeOrNull(), GsonUtils.toJson(map)))
        // A non-null "workoutActionId" in the map selects the edit endpoint. Otherwise the create
        // endpoint is used, on the same multipart body.
        getHttpBuild(if (map["workoutActionId"] != null) XQApi.default.postEditAction(builder.build())
                else XQApi.default.postCreateAction(builder.build()))
                .subscriber<ActionListDataBean> {
                    onLoadSuccess {
                        block(it)
                    }
                }
    }
    /**
     * 删除自创动作
     */
    fun deleteMyAction(actionId:Int,block: (Int) -> Unit) {
        getHttpBuild(XQApi.default.deleteMyCreateAction(actionId))
                .subscriber<Any> {
                    onLoadSuccess {
                        // The callback gets back the id that was passed in, not anything read from
                        // the response.
                        block(actionId)
                    }
                }
    }
    /**
     * 添加预设动作
     */
    fun addPresetActionData(param:List<ActionListDataBean>,block: () -> Unit) {
        getHttpBuild(XQApi.default.addPresetActionData(param))
                .subscriber<Any> {
                    onLoadSuccess {
                        block()
                    }
                }
    }
    /**
     * 预存动作修改排序
     */
    fun setPresetActionSort(param:List<ActionListDataBean>) {
        // No callback is taken, and the success handler is empty.
        getHttpBuild(XQApi.default.setPresetActionSort(param))
                .subscriber<Any> {
                    onLoadSuccess {

                    }
                }
    }
    /**
     * 修改预设动作
     */
    fun setPresetActionEdit(param:ActionListDataBean,block: (ActionListDataBean) -> Unit) {
        getHttpBuild(XQApi.default.setPresetActionEdit(param))
                .subscriber<Any> {
                    onLoadSuccess {
                        // The callback gets back the same param object that was sent, not the
                        // response body.
                        block(param)
                    }
                }
    }
    /**
     * 获取预设动作列表
     */
    fun getPresetActionList(block: (List<ActionListDataBean>?) -> Unit) {
        getHttpBuild(XQApi.default.getPresetActionList(UserUtil2.getUserId()))
                .subscriber<List<ActionListDataBean>> {
                    onLoadSuccess {
                        block(it)
                    }
                    // Here the null result comes from onLoadError, not onRecode as in
                    // getPowerTestData.
                    onLoadError {
                        block(null)
                    }
                }
    }
    /**
     * 删除预设动作
     */
    fun deletePresetActionData(workoutFreePresetActionId:Int,block: (Int) -> Unit) {
        getHttpBuild(XQApi.default.deletePresetActionData(workoutFreePresetActionId))
                .subscriber<Any> {
                    onLoadSuccess {
                        // The callback gets back the id that was passed in, so the caller can
                        // remove that item locally.
                        block(workoutFreePresetActionId)
                    }
                }
    }
    /**
     * 上报已读
     */
    fun postSelfRead(bodyPartDataBean: BodyPartDataBean) {
        // The progress display is off and no callback is taken, so the caller never sees the
        // outcome.
        getHttpBuild(XQApi.default.postSelfRead(bodyPartDataBean))
                .showProgress(false).subscriber<Any> {
                    onLoadSuccess {
                    }
                }
    }
}
