/*
 * Holds the email, name, phone number and device details sent to register a new user.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddNewUserRequest(
    val email: String,
    val name: String,
    val phoneNumber: String,
    val deviceId: String,
    val ddeviceToken: String,
    val deviceName: String,
)
