/*
 * Holds the anti-theft register reply that Gson fills; a missing message or status stays null.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class AntiTheftRegisterResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status")  val status: Boolean? = null
)
