/*
 * Downtime status request with a downtime id, command text, unique id and child device token.
 */
package com.example.parentcontrolwellbeing.data.model

data class UpdateDowntimeActiveStatusRequest(
    val downtimeId : Int,
    val command: String,
    val uniqueId: String,
    val childDeviceToken: String,
)
