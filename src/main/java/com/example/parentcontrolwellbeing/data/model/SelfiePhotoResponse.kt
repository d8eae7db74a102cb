/*
 * Record of one image entry tied to antitheftId; every field reads from a same-named JSON key.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class SelfiePhotoResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("antitheftId") val antitheftId: Int,
    @SerializedName("imageName") val imageName: String,
    @SerializedName("capturedDate") val capturedDate: String,
)
