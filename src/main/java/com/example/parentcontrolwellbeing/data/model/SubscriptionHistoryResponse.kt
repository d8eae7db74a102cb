/*
 * Holds one page of subscription history as Gson maps it from JSON, with the total page count and
 * current page number.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class SubscriptionHistoryResponse(
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("historyData")
    val historyData: List<HistoryData>
)
