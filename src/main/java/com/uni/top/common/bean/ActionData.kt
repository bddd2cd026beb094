/*
 * Holds an action name with its capacity and workout count; all default to null or zero.
 */
package com.uni.top.common.bean

data class ActionData(val actionName :String ?=null,val capacity :Float=0f,val workoutNum :Int=0)
