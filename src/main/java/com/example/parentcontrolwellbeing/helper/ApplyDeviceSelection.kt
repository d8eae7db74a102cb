/*
 * Copies one child device record into separate caller-owned setters, one field per setter. Blank
 * names become null and missing usage figures get zero defaults; the other fields pass through
 * unchanged.
 */
package com.example.parentcontrolwellbeing.helper

import android.content.Context

import com.example.parentcontrolwellbeing.data.model.ChildDeviceListResponse

fun applyDeviceSelection(
    device: ChildDeviceListResponse,
    @Suppress("UNUSED_PARAMETER") context: Context,
    setSelectedDevice: (String?) -> Unit,
    setSelectedDeviceBattery: (String?) -> Unit,
    setSelectedDeviceUserName: (String?) -> Unit,
    setSelectedDeviceToken: (String?) -> Unit,
    setSelectedChildId: (Int?) -> Unit,
    setSelectedScreenLock: (Boolean?) -> Unit,
    setIsInstantBlockEnabled: (Boolean) -> Unit,
    setSelectedDeviceUsageTime: (String?) -> Unit,
    setSelectedDevicePercentage: (Float?) -> Unit,
    setSelectedDeviceExpired: (Boolean?) -> Unit,
    setSelectedUniqueCode: (String?) -> Unit,
    setSelectedUsedStatus: (Boolean?) -> Unit,
    setSelectedKeyType: (String?) -> Unit,
    setSelectedFreeTrail: (Boolean?) -> Unit
) {
    
    // An empty deviceName or userName becomes null, so a blank string never reaches the caller.
    setSelectedDevice(device.deviceName?.takeIf { it.isNotEmpty() })
    setSelectedUniqueCode(device.uniqueCode.takeIf { it.isNotEmpty() })
    setSelectedDeviceBattery(device.deviceBettaryPercentage)
    setSelectedDeviceUserName(device.userName?.takeIf { it.isNotEmpty() })
    setSelectedDeviceToken(device.deviceToken)
    setSelectedChildId(device.childId)
    setSelectedScreenLock(device.isScreenLock)
    // The same isScreenLock value seeds both the screen-lock and the instant-block state, so the
    // two start out equal.
    setIsInstantBlockEnabled(device.isScreenLock)
    // A null usage time becomes "0s" and a null percentage becomes 0f, so usage always has a value
    // to show.
    setSelectedDeviceUsageTime(device.totalUsageTime ?: "0s")
    setSelectedDevicePercentage(device.usagePercentage ?: 0f)
    setSelectedDeviceExpired(device.expireStatus)
    setSelectedUsedStatus(device.usedStatus)
    setSelectedKeyType(device.keyType)
    setSelectedFreeTrail(device.freeTrail)
}
