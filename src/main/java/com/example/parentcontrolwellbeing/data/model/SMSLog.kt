package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class SMSLog(
    @SerializedName("id") val id: Int,
    @SerializedName("childId") val childId: Int,
    @SerializedName("userName") val userName: String,
    @SerializedName("number") val number: String,
    @SerializedName("smsType") val smsType: String,
    @SerializedName("message") val message: String,
    @SerializedName("date") val date: String
)
