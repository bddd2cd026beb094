/*
 * Holds one scanned BLE device as a Parcelable record: name, platform device, raw advertisement
 * bytes, FTMS support level, heart flag, type code, status, connection id and signal strength.
 * Many predicates map the numeric deviceType, and sometimes supportFtM or heartDevice, onto device
 * families, and the broader "All" checks combine the narrower ones. The parcel constructor and
 * writeToParcel must keep the same field order. equals, hashCode and toString treat the byte array
 * by content.
 */
package com.common.ble2.scan

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import no.nordicsemi.android.support.v18.scanner.ScanResult

data class BleScanDeviceBean(
	var name: String? = "", // 广播设备名
	var scanBleDevice: BluetoothDevice? = null,
	var byteArray: ByteArray? = null, //  原始数据
	var supportFtM: Int = FT_MS_SUPPORT_NO,
	var heartDevice: Boolean = false,
	var deviceType: Int = 1000,// 扫描的设备类型
	var scanStatus: Int = 2,
	var connectUid: Long = 0L,
	var rssi: Int = Int.MIN_VALUE  // 默认最差信号
) : Parcelable {
	/**
	 * Sets deviceType to 0 rather than the primary default 1000, so a bean built this way is not
	 * reported by isUnknownDevice(). connectUid stays 0 and rssi stays Int.MIN_VALUE.
	 */
	constructor(name: String?, scanBleDevice: BluetoothDevice?) : this(
		name, scanBleDevice, null, FT_MS_SUPPORT_NO, false, 0, 2
	)

	/**
	 * Reads in exactly the order writeToParcel writes. Reordering either side shifts every later
	 * field. The heart flag travels as a byte, and any non-zero byte means true.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readParcelable(BluetoothDevice::class.java.classLoader),
		parcel.createByteArray(),
		parcel.readInt(),
		parcel.readByte() != 0.toByte(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readLong(),
		parcel.readInt()
	)

	companion object CREATOR : Parcelable.Creator<BleScanDeviceBean> {
		//  特征
		const val FT_MS_SUPPORT_NO: Int = 0
		const val FT_MS_SUPPORT_COMMON: Int = 1
		const val FT_MS_SUPPORT_HUAWEI: Int = 2

		// A null input gives false. Only 1 or 2 gives true, so 0 or any other value is false.
		fun isCommonFtMs(supportFtM: Int?): Boolean {
			return (supportFtM?.equals(FT_MS_SUPPORT_COMMON) ?: false) ||
					(supportFtM?.equals(FT_MS_SUPPORT_HUAWEI) ?: false)
		}

		const val FT_MS_HUAWEI_DEVICE: String = "010500FFFF"

		override fun createFromParcel(parcel: Parcel): BleScanDeviceBean {
			return BleScanDeviceBean(parcel)
		}

		override fun newArray(size: Int): Array<BleScanDeviceBean?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Identity is the device address alone, so name, type and rssi are ignored. A bean with no
	 * device never equals a non-null address.
	 */
	fun matches(scanScanResult: ScanResult): Boolean {
		return scanBleDevice?.address == scanScanResult.device.address
	}

	fun matches(address: String): Boolean {
		return scanBleDevice?.address == address
	}

	fun isCommonFtMs(): Boolean = isCommonFtMs(supportFtM)

	//	判断
	fun isBikeFtMs(): Boolean {
		return deviceType == 288
	}

	fun isMillFtMs(): Boolean {
		return deviceType == 257
	}

	fun isCrossFtMs(): Boolean {
		return deviceType == 258
	}

	fun isRowFtMs(): Boolean {
		return deviceType == 281
	}

	fun isXqBikeDevice(): Boolean {
		return deviceType == 2
	}

	fun isXqMillDevice(): Boolean {
		return deviceType == 1
	}

	/**
	 * A support level of 1 or 2 overrides the type code. For example, deviceType 2 with supportFtM
	 * 1 returns false.
	 */
	fun isXqDevice(): Boolean {
		val isX = isXqBikeDevice() || isXqMillDevice() || isXqHeartDevice()
		return !this.isCommonFtMs() && isX
	}

	fun isYjDeviceMill(): Boolean {
		return deviceType == 4884
	}

	fun isFsBikeDevice(): Boolean {
		return deviceType == 4885
	}

	fun isFsEllipticalDevice(): Boolean {
		return deviceType == 4886
	}

	fun isFsRowDevice(): Boolean {
		return deviceType == 4887
	}

	fun isMYJDevice(): Boolean {
		return deviceType == 4896
	}

	fun isMinStrength(): Boolean {
		return deviceType == 4897
	}

	fun isMinStrengthSinge(): Boolean {
		return deviceType == 4898
	}


	fun isJFLDevice(): Boolean {
		return deviceType == 4899
	}

	fun isMaxStrength(): Boolean {
		return deviceType == 4889
	}

	fun isMaxStrength2(): Boolean {
		return deviceType == 4900
	}

	/**
	 * Needs both the support level 2 and the mill type code 257. Level 1 with type 257 is a mill
	 * but not this one.
	 */
	fun isHuaWeiMill(): Boolean {
		return (supportFtM == FT_MS_SUPPORT_HUAWEI && this.isMillFtMs())
	}

	fun isXqHeartDevice(): Boolean {
		return deviceType == 9
	}

	fun isFtMsHeartDevice(): Boolean {
		return heartDevice
	}

	/**
	 * Type 1000 with heartDevice set does not count as unknown, because the flag identifies it
	 * apart from the type code.
	 */
	fun isUnknownDevice(): Boolean {
		return deviceType == 1000 && !heartDevice
	}

	fun isAllMill(): Boolean {
		return this.isMillFtMs() || this.isXqMillDevice() || this.isYjDeviceMill()
	}

	fun isAllBike(): Boolean {
		return this.isBikeFtMs() || this.isXqBikeDevice() || this.isFsBikeDevice()
	}

	fun isAllElliptical(): Boolean {
		return this.isCrossFtMs() || this.isFsEllipticalDevice()
	}

	fun isAllFSDevice(): Boolean {
		return this.isFsEllipticalDevice() || this.isFsBikeDevice() || this.isFsRowDevice()
	}


	//  划船
	fun isAllRowDevice(): Boolean {
		return this.isFsRowDevice() || this.isRowFtMs()
	}

	fun isJumpDevice(): Boolean {
		return deviceType == 99
	}

	/**
	 * True from either the type code 9 or the separately set heartDevice flag, whichever holds.
	 */
	fun isHeartDevice(): Boolean {
		return this.isXqHeartDevice() || this.isFtMsHeartDevice()
	}

	fun isPowerDevice(): Boolean {
		return deviceType == 4888
	}


	/**
	 * Covers the mill, bike, elliptical, row and jump families. Heart, power (4888), strength and
	 * the other single codes return false.
	 */
	fun isBigDevice(): Boolean {
		return this.isAllFSDevice() ||
				this.isAllMill() || this.isAllElliptical() || this.isAllBike() ||
				this.isJumpDevice() || this.isAllRowDevice()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeParcelable(scanBleDevice, flags)
		parcel.writeByteArray(byteArray)
		parcel.writeInt(supportFtM)
		parcel.writeByte(if (heartDevice) 1 else 0)
		parcel.writeInt(deviceType)
		parcel.writeInt(scanStatus)
		parcel.writeLong(connectUid)
		parcel.writeInt(rssi)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Every field takes part, including rssi and scanStatus, so the same device seen at another
	 * signal strength is not equal. byteArray is compared by content, so a null array only equals
	 * another null.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as BleScanDeviceBean

		if (name != other.name) return false
		if (scanBleDevice != other.scanBleDevice) return false
		if (byteArray != null) {
			if (other.byteArray == null) return false
			if (!byteArray.contentEquals(other.byteArray)) return false
		} else if (other.byteArray != null) return false
		if (supportFtM != other.supportFtM) return false
		if (heartDevice != other.heartDevice) return false
		if (deviceType != other.deviceType) return false
		if (scanStatus != other.scanStatus) return false
		if (connectUid != other.connectUid) return false
		if (rssi != other.rssi) return false

		return true
	}

	/**
	 * Follows equals, hashing byteArray by content. A null name hashes to 0 through Kotlin's
	 * nullable hashCode.
	 */
	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + (scanBleDevice?.hashCode() ?: 0)
		result = 31 * result + (byteArray?.contentHashCode() ?: 0)
		result = 31 * result + supportFtM
		result = 31 * result + heartDevice.hashCode()
		result = 31 * result + deviceType
		result = 31 * result + scanStatus
		result = 31 * result + connectUid.hashCode()
		result = 31 * result + rssi
		return result
	}

	/**
	 * Prints the array's bytes instead of its reference. A null array prints as "null".
	 */
	override fun toString(): String {
		return "BleScanDeviceBean(name=$name, scanBleDevice=$scanBleDevice, byteArray=${byteArray.contentToString()}, supportFtM=$supportFtM, heartDevice=$heartDevice, deviceType=$deviceType, scanStatus=$scanStatus, connectUid=$connectUid, rssi=$rssi)"
	}
}
