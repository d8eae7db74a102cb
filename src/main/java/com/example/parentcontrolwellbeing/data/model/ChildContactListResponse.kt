package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class ChildContactListResponse(
    @SerializedName("totalPage") val totalPage: Int,
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("contacts") val contacts: List<ChildContactList>
)
