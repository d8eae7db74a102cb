/*
 * Holds one key record belonging to a parent, which Gson reads from and writes to JSON under the
 * name given in each @SerializedName annotation.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

/**
 * The property keyTypeIdParent is bound to the JSON key keyTypeId, so renaming the property leaves
 * the JSON unchanged, while editing the annotation changes it.
 */
data class ParentKey(
    @SerializedName("id") val id: Int,
    @SerializedName("parentId") val parentId: Int,
    @SerializedName("childId") val childId: Int?,
    @SerializedName("childName") val childName: String?,
    @SerializedName("uniqueCode") val uniqueCode: String?,
    @SerializedName("keyStartDate") val keyStartDate: String?,
    @SerializedName("keyEndDate") val keyEndDate: String?,
    @SerializedName("usedStatus") val usedStatus: Boolean,
    @SerializedName("expriesStatus") val expriesStatus: Boolean,
    @SerializedName("selected") val selected: Boolean,
    @SerializedName("keyType") val keyType: String?,
    @SerializedName("subscriptionId") val subscriptionId: Int?,
    @SerializedName("keyTypeId") val keyTypeIdParent: Int?
)
