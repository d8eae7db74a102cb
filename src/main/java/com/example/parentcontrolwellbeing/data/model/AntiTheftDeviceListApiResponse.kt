/*
 * Gson maps the anti-theft device-list JSON here: an optional parent device, a parentExist flag,
 * and child devices.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class AntiTheftDeviceListApiResponse(
    @SerializedName("parent") val parent: AntiTheftDeviceListResponse? = null,
    @SerializedName("parentExist") val parentExist: Boolean = false,
    @SerializedName("child") val child: List<AntiTheftDeviceListResponse> = emptyList()
)
