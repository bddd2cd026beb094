package com.common.ble2

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.time.Duration
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test stand-in for a BLE device, over Robolectric's Bluetooth shadows: it answers the app's
 * connectGatt with the given services, keeps every frame the app writes to its writable
 * characteristics and sends notifications.
 */
class BlePeripheral(address: String, private vararg val services: BluetoothGattService) {
    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    val gatt: BluetoothGatt get() = shadowOf(device).bluetoothGatts.last()

    /** Frames the app wrote, in order, over all writable characteristics. */
    val writes: List<ByteArray> get() = services.flatMap { it.characteristics }.filterIsInstance<Writable>()
        .flatMap { it.frames }.sortedBy { it.first }.map { it.second }

    /** Brings the link up once the app has called connectGatt; the services are then discoverable. */
    fun acceptConnection() {
        idle(0)
        val shadow = shadowOf(gatt)
        services.forEach { s ->
            shadow.addDiscoverableService(s)
            s.characteristics.forEach(shadow::allowCharacteristicNotification)
        }
        shadow.notifyConnection(device.address)
    }

    fun notify(uuid: String, value: ByteArray) {
        val ch = services.firstNotNullOf { it.getCharacteristic(UUID.fromString(uuid)) }
        @Suppress("DEPRECATION") ch.setValue(value) // as the framework does before its callbacks
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, ch, value)
        idle(0)
    }

    class Writable(uuid: String) : BluetoothGattCharacteristic(UUID.fromString(uuid), PROPERTY_WRITE, PERMISSION_WRITE) {
        val frames = mutableListOf<Pair<Long, ByteArray>>()
        override fun setValue(value: ByteArray?): Boolean {
            value?.let { frames.add(System.nanoTime() to it.copyOf()) }
            return super.setValue(value)
        }
    }

    companion object {
        private val CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        fun service(uuid: String, vararg chars: BluetoothGattCharacteristic) =
            BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                chars.forEach { addCharacteristic(it) }
            }

        fun notifying(uuid: String) = BluetoothGattCharacteristic(
            UUID.fromString(uuid), BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ
        ).apply {
            addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        }

        fun readable(uuid: String, value: ByteArray) = BluetoothGattCharacteristic(
            UUID.fromString(uuid), BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ
        ).apply { @Suppress("DEPRECATION") setValue(value) }

        /**
         * Runs the main looper for [ms], its clock keeping pace with real time (the Nordic library
         * times some steps with a java.util.Timer).
         */
        fun idle(ms: Long) {
            shadowOf(Looper.getMainLooper()).idle()
            for (step in 0 until ms / 20) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }

        /** The Bluetooth permissions granted and the adapter on (the app's start has set up the BLE layer). */
        fun bluetoothOn(): Application {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            return app
        }

        /** A screen's lifecycle, resumed. */
        fun owner(): LifecycleOwner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
    }
}
