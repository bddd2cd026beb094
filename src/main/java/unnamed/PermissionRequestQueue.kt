/*
 * Deduplicates permission requests that are still in flight: the first runOnce for a key runs its
 * block, and later calls with the same key only add their callbacks. When finishing, one result
 * goes to every queued callback and the key is cleared.
 */
package unnamed

internal object PermissionRequestQueue {
    private val pendingCallbacks = mutableMapOf<String, MutableList<(Boolean) -> Unit>>()

    fun buildKey(owner: Any, name: String): String {
        return "$name@${System.identityHashCode(owner)}"
    }

    fun runOnce(key: String, callback: (Boolean) -> Unit, block: ((Boolean) -> Unit) -> Unit) {
        if (!start(key, callback)) {
            return
        }
        block { permissionStatus ->
            finish(key, permissionStatus)
        }
    }

    private fun start(key: String, callback: (Boolean) -> Unit): Boolean {
        synchronized(this) {
            val callbacks = pendingCallbacks[key]
            if (callbacks == null) {
                pendingCallbacks[key] = mutableListOf(callback)
                return true
            }

            callbacks.add(callback)
            return false
        }
    }

    /**
     * The callbacks are taken out under the lock but run outside it, so a callback can safely
     * start a new request with the same key.
     */
    private fun finish(key: String, permissionStatus: Boolean) {
        val callbacks = synchronized(this) {
            pendingCallbacks.remove(key)?.toList()
        }

        callbacks?.forEach { it(permissionStatus) }
    }
}
