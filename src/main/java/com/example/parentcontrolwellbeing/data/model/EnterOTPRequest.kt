/*
 * Pairs a phone number and its OTP with a remember flag.
 */
package com.example.parentcontrolwellbeing.data.model

data class EnterOTPRequest(
    val phoneNo: String,
    val otp: String,
    val isRemember: Boolean
)
