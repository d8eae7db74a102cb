package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class RenewPaymentInfoRequest(
    @SerializedName("parentKeyTypeId") val parentKeyTypeId: Int,
    @SerializedName("antiTheftKeyTypeId") val antiTheftKeyTypeId: Int,
    @SerializedName("parentTotalKeys") val parentTotalKeys: Int,
    @SerializedName("antiTheftTotalKeys") val antiTheftTotalKeys: Int
)
