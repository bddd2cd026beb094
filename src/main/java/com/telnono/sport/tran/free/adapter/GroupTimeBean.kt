package com.telnono.sport.tran.free.adapter

//自由训练--组时间滚轮选择 通用时间选择器
class GroupTimeBean(var durationSec: Int, var timeStr: String, var unitStr: String)
