/*
 * Holds the OTP outcome: status, parentId, nullable deviceId, jwtToken, refreshToken and mpinExist
 * flag.
 */
package com.example.parentcontrolwellbeing.data.model

data class EnterOTPResponse(
    val messgae: String,
    val status: Boolean,
    val deviceId: String?,
    val otp: String,
    val parentId: Int,
    val uniqueCode: String,
    val jwtToken: String,
    val mpinExist: Boolean,
    val refreshToken: String
)
