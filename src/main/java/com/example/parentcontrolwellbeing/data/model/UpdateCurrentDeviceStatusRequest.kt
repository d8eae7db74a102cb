/*
 * Holds the key id and parent id sent to update device status.
 */
package com.example.parentcontrolwellbeing.data.model

data class UpdateCurrentDeviceStatusRequest(
    val keyId : Int,
    val parentId : Int
)
