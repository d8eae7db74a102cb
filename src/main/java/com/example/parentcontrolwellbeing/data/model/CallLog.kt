/*
 * One call record for a child; its date and duration are held as plain text.
 */
package com.example.parentcontrolwellbeing.data.model

data class CallLog(
    val id: Int,
    val childId: Int,
    val userName: String,
    val number: String,
    val callType: String,
    val date: String,
    val duration: String
)
