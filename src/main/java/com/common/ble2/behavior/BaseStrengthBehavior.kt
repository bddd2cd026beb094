/*
 * Extends the treadmill command interface with weight, lock, reset and mode commands for strength
 * machines, and turns the inherited speed command into a no-op. Every new hook is empty by default
 * except setModel, which each concrete sender must supply.
 */
package com.common.ble2.behavior

abstract class BaseStrengthBehavior : BaseBleMillSendBehavior(){
    open fun setKg(kg:Float){

    }
    open fun setKgLeft(kg:Float){

    }
    open fun setKgRight(kg:Float){

    }
    abstract fun setModel(model: Int)
    override fun setSpeed(speedMill: Float) {

    }
    /**
     * start(model) is an overload separate from the inherited start(), so a subclass can route
     * start() into it with a default mode.
     */
    open fun start(model: Int){

    }
    open fun setHeartAndKcalSync(heart:Int,kcal:Float){

    }

    /***
     * 强锁
     */
    open fun setLookAndPwd(isOpenLook:Boolean,isVolume:Boolean,isKgUnit:Boolean, pwd:Int, leve:Int){

    }
    open fun unLook(){
    }
    /**
     * 置零
     */
     open fun setResetTotalWeight() {
     }
}
