/*
 * Adapts a plain function to the lifecycle Observer interface and forwards each changed value to
 * it unchanged.
 */
package com.telnono.sport.remote

import androidx.lifecycle.Observer

internal class DeviceRemoteActivityObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        if (other is DeviceRemoteActivityObserver) {
            return function == other.function
        }
        return false
    }

    /**
     * The hash comes from the function alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
