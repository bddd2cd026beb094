/*
 * Holds a username and password pair; both must be passed to the constructor, but either may be
 * null.
 */
package com.uni.top.common.bean

data class JPUserBean (
    val password: String?,
    val username: String?
)
