/*
 * Shares one single-thread executor, created on first use, so queued tasks run one at a time in
 * order.
 */
package com.common.db.dao

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ExecutorsUtils {

    companion object {
        val executor: Executor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Executors.newSingleThreadExecutor()
        }
    }


}
