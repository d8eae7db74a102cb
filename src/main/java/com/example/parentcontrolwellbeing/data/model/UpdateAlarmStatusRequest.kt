/*
 * Request body pairing an antiTheftid with the Boolean status to set for it.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class UpdateAlarmStatusRequest(
    @SerializedName("antiTheftid")
    val antiTheftid : Int,
    @SerializedName("status")
    val status : Boolean,
)
