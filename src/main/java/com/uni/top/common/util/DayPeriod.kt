/*
 * Names four parts of a day in a fixed declaration order.
 */
package com.uni.top.common.util

enum class DayPeriod { MORNING, NOON, EVENING, NIGHT }
