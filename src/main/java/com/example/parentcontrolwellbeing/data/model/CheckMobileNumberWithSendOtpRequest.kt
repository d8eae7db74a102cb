/*
 * Holds only the phone number that this request carries.
 */
package com.example.parentcontrolwellbeing.data.model

data class CheckMobileNumberWithSendOtpRequest(
    val phoneNumber: String
)
