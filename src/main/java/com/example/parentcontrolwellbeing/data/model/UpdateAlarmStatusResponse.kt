/*
 * Reply to an alarm status update. Every field is nullable and defaults to null, so callers must
 * null-check each one, including status, before using it.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class UpdateAlarmStatusResponse
    (
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null,

    @SerializedName("childId")
    val childId: Int? = null,
    @SerializedName("token")
    val token: String? = null
)
