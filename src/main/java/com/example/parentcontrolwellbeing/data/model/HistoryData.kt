/*
 * Immutable record of one order and its payment, read by Gson from the JSON keys named in each
 * @SerializedName. Alongside the payment fields it carries key counts, package ids and names, a
 * renew flag and a date range.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key absent from the JSON leaves a String field null
 * despite its non-null type. Times and dates are kept as unparsed strings.
 */
data class HistoryData(
    @SerializedName("subscriptionId")
    val subscriptionId: Int,

    @SerializedName("cfOrderId")
    val cfOrderId: String,

    @SerializedName("orderedTime")
    val orderedTime: String,

    @SerializedName("capturedTime")
    val capturedTime: String,

    @SerializedName("paymentAmount")
    val paymentAmount: Double,

    @SerializedName("paymentId")
    val paymentId: Long,

    @SerializedName("paymentMode")
    val paymentMode: String,

    @SerializedName("paymentSessionId")
    val paymentSessionId: String,

    @SerializedName("paymentStatus")
    val paymentStatus: String,

    @SerializedName("antitheftTotalKey")
    val antitheftTotalKey: Int,

    @SerializedName("parentTotalKey")
    val parentTotalKey: Int,

    @SerializedName("isRenew")
    val isRenew: Boolean,

    @SerializedName("antitheftPackageId")
    val antitheftPackageId: Int,

    @SerializedName("antitheftPackageName")
    val antitheftPackageName: String,

    @SerializedName("parentPackageId")
    val parentPackageId: Int,

    @SerializedName("parentPackageName")
    val parentPackageName: String,

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("endDate")
    val endDate: String
)
