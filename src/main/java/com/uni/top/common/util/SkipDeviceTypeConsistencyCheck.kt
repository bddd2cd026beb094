package com.uni.top.common.util

/**
 * Marks an activity on which a newly connected device of another type than the selected one is
 * accepted without the device-type check of the main screen.
 */
interface SkipDeviceTypeConsistencyCheck
