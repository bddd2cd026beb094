/*
 * Wraps a nullable map from string keys to lists of workout records.
 */
package com.uni.top.common.bean

data class LatestMapData(
    val treeMap: Map<String, List<LatestRecodeData>>? = null
)
