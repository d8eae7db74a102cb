/*
 * Protection update reply with a status flag, a message and a nullable ProtectionData payload read
 * from the data key.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class UpdateProtectionResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ProtectionData?
)
