package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class ChildContactList(
    @SerializedName("id") val id: Int,
    @SerializedName("childId") val childId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("number") val number: String
)
