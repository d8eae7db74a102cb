/*
 * Gson reads a reply into this class through @SerializedName, and each annotation here names the
 * same JSON key as its property.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

/**
 * Pairs two key lists, antitheft and parent, with three integer counts of expired, active and
 * unused keys.
 */
data class AllPurchasedKeysResponse(
    @SerializedName("listOfAntitheft")
    val listOfAntitheft: List<AntitheftKey>,

    @SerializedName("listOfParent")
    val listOfParent: List<ParentKey>,

    @SerializedName("expiredKeys")
    val expiredKeys: Int,

    @SerializedName("activeKeys")
    val activeKeys: Int,

    @SerializedName("unusedKey")
    val unusedKey: Int
)
