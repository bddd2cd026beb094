/*
 * Shortens the nested bean type names into top-level aliases for callers.
 */
@file:JvmName("BeanKt")

package com.uni.top.common.bean

typealias MyVideoBean = Bean.MyVideo
typealias MyFollowAndFansBean = Bean.MyFollowAndFans
