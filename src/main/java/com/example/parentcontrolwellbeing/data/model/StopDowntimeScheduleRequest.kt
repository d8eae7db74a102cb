/*
 * Request body pairing a device token with a single downtime id.
 */
package com.example.parentcontrolwellbeing.data.model

data class StopDowntimeScheduleRequest(val deviceToken: String, val downtimeId: Int)
