/*
 * Holds a child's three device protection flags, read from JSON by Gson.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so renaming a property won't change what Gson reads.
 */
data class ProtectionData(
    @SerializedName("id") val id: Int,
    @SerializedName("childId") val childId: Int,
    @SerializedName("preventUninstall") val preventUninstall: Boolean,
    @SerializedName("preventFactoryReset") val preventFactoryReset: Boolean,
    @SerializedName("preventAppInfo") val preventAppInfo: Boolean
)
