/*
 * Caches action-list JSON in an MMKV store, and inflates the add and remove control off the main
 * thread.
 */
package com.telnono.plan.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.telnono.plan.R
import com.uni.top.common.bean.ActionListDataBean
import com.yj.util.onClickDelay

class PlanUtils {

    companion object {

        /**
         * Opened lazily under the id planActionList on first read. Assigning null wipes every
         * stored key, and the next read reopens the store.
         */
        var planMmKv: MMKV? = null
            get() = when (field) {
                null -> MMKV.mmkvWithID("planActionList").also { field = it }
                else -> field
            }
            set(value) {
                if (value == null) field?.clearAll()
                field = value
            }

        /*缓存动作列表*/
        fun setActionList(key: String, json: String?) {
            planMmKv?.encode(key, json)
        }

        /*获取动作列表*/
        fun getActionList(key: String): List<ActionListDataBean>? {
            // Null when nothing is stored; otherwise Gson parses the JSON through a TypeToken, so
            // the list element type survives erasure.
            return planMmKv?.decodeString(key)?.let {
                val planActionBean = object : TypeToken<List<ActionListDataBean>>(){}.type
                return@let  GsonUtils.fromJson(it, planActionBean)
            }
        }

        fun getActionJson(key: String): String? {
            return planMmKv?.decodeString(key)
        }

        fun setAddAndRemoveView(context: Context, viewGroup: ViewGroup, addBlock: () -> Unit, removeBlock: () -> Unit) {
            // Inflates in the background, then on the main thread adds the view and wires both
            // buttons; the parent only supplies layout params.
            AsyncLayoutInflater(context).inflate(R.layout.plan_view_add_remove_plan, viewGroup) { view, _, _ ->
                viewGroup.addView(view)
                view.findViewById<View>(R.id.iv_add)!!.onClickDelay {
                    addBlock()
                }
                view.findViewById<View>(R.id.iv_remove)!!.onClickDelay {
                    removeBlock()
                }
            }
        }

    }


}
