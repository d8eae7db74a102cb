/*
 * Reply holding a message, a status flag, a child id and a token string.
 */
package com.example.parentcontrolwellbeing.data.model

data class CheckMobileNumberWithSendOtpResponse(
    val message: String,
    val status: Boolean,
    val childId: Int,
    val token: String
)
