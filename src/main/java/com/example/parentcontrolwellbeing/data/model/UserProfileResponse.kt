/*
 * Holds a profile's mobile number, email and user name, each possibly null.
 */
package com.example.parentcontrolwellbeing.data.model

data class UserProfileResponse(
    val mobileNumber: String?,
    val email: String?,
    val userName: String?
)
