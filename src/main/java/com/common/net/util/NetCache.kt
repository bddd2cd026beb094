/*
 * Caches raw byte responses in an MMKV store that is created lazily on first use. Each value key
 * is paired with a "<key>_timestamp" entry holding its write time in milliseconds. decodeBytes
 * reads that stamp to expire entries, and the removal methods drop both entries.
 */
package com.common.net.util

import com.common.net.api.ApiHttpClient
import com.tencent.mmkv.MMKV

class NetCache {
    companion object {

        private val mmkvLazy: Lazy<MMKV> = lazy { MMKV.mmkvWithID("nETMkvCache") }

        private val mmkv: MMKV?
            get() = mmkvLazy.value

        /**
         * Same as the two-argument encode, plus a debug log of the request details.
         */
        fun encode(
            key: String,
            value: ByteArray,
            url: String,
            code: Int,
            timestamp: String?
        ) {
            mmkv?.encode(key, value)
            mmkv?.putLong("${key}_timestamp", System.currentTimeMillis())
            XqNetLogUtil.d(
                "${ApiHttpClient.TAG}",
                "url：${url}\n" +
                        "code：${code}\n" +
                        "key：${key}\n" +
                        "duration：${timestamp}"
            )
        }

        fun encode(key: String, value: ByteArray) {
            mmkv?.encode(key, value)
            mmkv?.putLong("${key}_timestamp", System.currentTimeMillis())
        }

        /**
         * A cacheDurationSecond of 0 means no expiry; otherwise an entry older than that many
         * seconds is deleted and null is returned. E.g. stored at second 1000 with a 60-second
         * limit: a read at 1060 returns it, a read at 1061 removes it. A missing stamp reads as 0,
         * so the entry counts as expired.
         */
        fun decodeBytes(key: String, cacheDurationSecond: Int = 0): ByteArray? {
            if (cacheDurationSecond == 0) {
                val decodeBytes = mmkv?.decodeBytes(key)
                XqNetLogUtil.d(ApiHttpClient.TAG, "key=${key},decodeBytes=${decodeBytes}")
                return mmkv?.decodeBytes(key)
            }
            val oldTimestamp = (mmkv?.getLong("${key}_timestamp", 0L) ?: 0L) / 1000
            val currentTimestamp = System.currentTimeMillis() / 1000
            val diffTimestamp = currentTimestamp - oldTimestamp
            if (diffTimestamp > cacheDurationSecond) {
                mmkv?.remove(key)
                mmkv?.remove("${key}_timestamp")
                return null
            }
            return mmkv?.decodeBytes(key)
        }

        /**
         * Checks only the value key; an expired entry still counts until decodeBytes removes it.
         */
        fun contains(key: String?): Boolean {
            return mmkv?.containsKey(key) ?: false
        }

        fun cleanCache() {
            mmkv?.clearAll()
        }

        /**
         * 清除指定key的缓存数据
         */
        fun cleanCache(vararg keys: String) {
            keys.forEach {
                mmkv?.remove(it)
                mmkv?.remove("${it}_timestamp")
            }
        }
    }
}
