/*
 * Pairs an antiTheftId with a command; Gson serializes both under the same names.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class EnableDisableAlarmRequest(
    @SerializedName("antiTheftId")
    val antiTheftId: Int,
    @SerializedName("command")
    val command: String
)
