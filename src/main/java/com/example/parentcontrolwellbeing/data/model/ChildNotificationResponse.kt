/*
 * Wraps one page of child notifications with totalPage and currentPage counters.
 */
package com.example.parentcontrolwellbeing.data.model

data class ChildNotificationResponse(
    val totalPage: Int,
    val currentPage: Int,
    val notifications: List<ChildNotification>
)
