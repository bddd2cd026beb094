/*
 * Wraps XQApi requests for strength tests, body data, personal measurements and health updates.
 * Each method builds a request through CommonRepository.getHttpBuild, may set its progress
 * display, subscribes with the expected result type, and passes the result to the caller's block
 * on success. On the onRecode path, getPowerTestData calls its block with null, some methods
 * register an empty handler, and others register nothing, so on those paths the caller gets no
 * callback. The user id from UserUtil2 is either sent as an argument or written into the caller's
 * bean before the request. The lifecycle transformer goes to the base class.
 */
package com.telnono.power.vm

import com.chad.library.adapter.base.entity.node.BaseNode
import com.trello.rxlifecycle4.LifecycleTransformer
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.BodyDataBean
import com.uni.top.common.bean.BodyPartStrengthRecordBean
import com.uni.top.common.bean.HealthUpdate
import com.uni.top.common.bean.PowerTest
import com.uni.top.common.bean.PowerTestBean
import com.uni.top.common.bean.PowerTestItemBean
import com.uni.top.common.bean.PowerTestPerItemData
import com.uni.top.common.util.UserUtil2

class PowerBodyRepository(lifecycleTransformer: LifecycleTransformer<Any>?) :
    CommonRepository(lifecycleTransformer) {


    /**
     * 获取力量测试数据
     */
    fun getPowerTestData(block: (List<PowerTestItemBean>?) -> Unit) {
        // Both paths call block, so callers must treat null as the onRecode outcome rather than as
        // an empty list.
        getHttpBuild(XQApi.default.getPowerTestList(UserUtil2.getUserId()))
            .showProgress(false)
            .subscriber<List<PowerTestItemBean>> {
                onLoadSuccess {
                    block.invoke(it)
                }

                onRecode {
                    block.invoke(null)
                }
            }
    }

    /**
     * 设置力量测试数据
     */
    fun setPowerTestMaxValue(par: PowerTestItemBean, block: () -> Unit) {
        // showProgress is not called, so the builder's default progress setting applies; only
        // success calls block.
        getHttpBuild(XQApi.default.setPowerTestMax(par))
            .subscriber<Any> {
                onLoadSuccess {
                    block.invoke()
                }
            }
    }

    /**
     * 获取身体数据情况
     */
    fun getBodyData(block: (BodyDataBean) -> Unit) {
        getHttpBuild(XQApi.default.getBodyData(UserUtil2.getUserId()))
            .showProgress(false)
            .subscriber<BodyDataBean> {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }

    /**
     * 设置身体数据
     */
    fun setBodyData(par: BodyDataBean, block: (BodyDataBean) -> Unit) {
        // Overwrites userId on the caller's own bean. block receives that same mutated object, not
        // data parsed from the response.
        par.userId = UserUtil2.getUserId()
        getHttpBuild(XQApi.default.setBodyData(par))
            .showProgress(false)
            .subscriber<Any> {
                onLoadSuccess {
                    block.invoke(par)
                }
            }
    }


    /**
     * 获取指定力量记录
     */
    fun getPowerTestRecodeData(strengthExamId: Int, block: (PowerTestBean) -> Unit) {
        getHttpBuild(XQApi.default.getPowerTestHistoryList(UserUtil2.getUserId(), strengthExamId))
            .setAutoMangerErrorView(true)
            .subscriber<PowerTestBean> {
                this.onLoadSuccess { result ->
                    //数据处理
                    result.historyList?.forEach {
                        val childNode = arrayListOf<BaseNode>()
                        childNode.add(PowerTestPerItemData(maxWeight = it.maxWeight))
                        it.childNode = childNode
                    }
                    block.invoke(result)
                }
            }
    }

    /**
     * 获取力量记录
     */
    fun getPowerTestMonthlyHistory(block: (List<BodyPartStrengthRecordBean>) -> Unit) {
        getHttpBuild(XQApi.default.getPowerTestMonthlyHistory(UserUtil2.getUserId()))
            .showProgress(false)
            .subscriber<List<BodyPartStrengthRecordBean>> {
                this.onLoadSuccess {
                    block.invoke(it)
                }
            }
    }




    /**
     * 拉取历史轮体数据
     */
    fun getPersonalData(block: (List<BodyDataBean>) -> Unit) {
        getHttpBuild(XQApi.default.getPersonalData(UserUtil2.getUserId()))
            .showProgress(false)
            .subscriber<List<BodyDataBean>> {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }

    /**
     * 上传轮体数据
     */
    fun setPersonalData(data: BodyDataBean, showLoading: Boolean = false, block: () -> Unit) {
        // Mutates the caller's bean in the same way as setBodyData. Callers can request a progress
        // display through showLoading.
        data.userId = UserUtil2.getUserId()
        getHttpBuild(XQApi.default.setPersonalData(data))
            .showProgress(showLoading)
            .subscriber<Any> {
                this.onLoadSuccess {
                    block.invoke()
                }
                // Empty handler: on this path block is never called.
                onRecode {

                }
            }
    }

    /**
     * Unlike setPersonalData, no user id is written into data; the PowerTest is sent exactly as
     * given.
     */
    fun setPersonalData2(data: PowerTest, showLoading: Boolean = false, block: () -> Unit) {
        getHttpBuild(XQApi.default.setPersonalData2(data))
            .showProgress(showLoading)
            .subscriber<Any> {
                this.onLoadSuccess {
                    block.invoke()
                }
                onRecode {

                }
            }
    }

    /**
     * 上传健康数据
     */
    fun setHealthUpdate(data: HealthUpdate, block: () -> Unit) {
        // No showProgress call here, so the builder's default applies.
        getHttpBuild(XQApi.default.setHealthUpdate(data))
            .subscriber<Any> {
                this.onLoadSuccess {
                    block.invoke()
                }
                // Empty handler, so the caller hears nothing when this path is taken.
                onRecode {

                }
            }
    }

    /**
     * 健康建议拉取
     */
    fun getHealthUpdate(block: (HealthUpdate) -> Unit) {
        // The user id is passed as a named argument, not written into a bean.
        getHttpBuild(XQApi.default.getHealthUpdate(userId = UserUtil2.getUserId()))
            .showProgress(false)
            .subscriber<HealthUpdate> {
                this.onLoadSuccess {
                    block.invoke(it)
                }
                onRecode {

                }
            }
    }
}
