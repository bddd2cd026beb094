/*
 * Holds the state of one strength test: a state constant, the weight, and flags for the over line
 * and error message.
 */
package com.telnono.power.adapter

class PowerTestData {
    var state:Int = PRE_KG
    var kg =0f ;
    var kgStr=""//重量
    var isShowOver=false //是否显示 过度线
    var isShowError=false //是否显示 错误信息
    /**
     * The failure count starts at 1, not 0.
     */
    var failCount = 1 ;//累计失败次数

    companion object{
        const val NO_KG=1
        const val PRE_KG=0
        const val RUNNING=2
        const val OVER=3
        const val ERROR=4
    }
}
