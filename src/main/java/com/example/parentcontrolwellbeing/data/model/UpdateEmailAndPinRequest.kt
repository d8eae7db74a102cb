/*
 * Request body sending an id with an alert email and alarm PIN, each field written under its
 * @SerializedName key.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailAndPinRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("alertEmail") val alertEmail: String,
    @SerializedName("alarmPin") val alarmPin: String
)
