/*
 * Holds a status flag, null when Gson finds none.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class EnableDisableAlarmResponse(
    @SerializedName("status")
    val status: Boolean? = null
)
