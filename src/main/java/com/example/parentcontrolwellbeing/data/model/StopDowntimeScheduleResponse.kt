/*
 * Same shape as the app-limit response: message, status flag, child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class StopDowntimeScheduleResponse(val message: String, val status: Boolean, val childId: Int)
