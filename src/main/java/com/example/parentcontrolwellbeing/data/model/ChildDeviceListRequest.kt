package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class ChildDeviceListRequest(
    @SerializedName("parentId") val parentId: Int
)
