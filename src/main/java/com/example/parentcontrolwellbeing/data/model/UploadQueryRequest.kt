/*
 * Carries a user's name, phone, email and query text; the @SerializedName keys fix each JSON field
 * name.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class UploadQueryRequest(
    @SerializedName("userName") val userName: String,
    @SerializedName("userPhone") val userPhone: String,
    @SerializedName("userEmail") val userEmail: String,
    @SerializedName("userQuery") val userQuery: String
)
