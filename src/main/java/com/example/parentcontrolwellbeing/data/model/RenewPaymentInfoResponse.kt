package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class RenewPaymentInfoResponse(
    @SerializedName("parent") val parent: PackageInfo?,
    @SerializedName("antitheft") val antitheft: PackageInfo?
)
