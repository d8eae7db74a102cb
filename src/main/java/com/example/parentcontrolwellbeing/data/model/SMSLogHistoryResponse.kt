/*
 * One page of SMS log history; Gson maps two properties from differently named JSON keys.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class SMSLogHistoryResponse(
    val totalPage: Int,
    @SerializedName("currentPage")
    val currentPageNumber: Int,
    @SerializedName("listOfSms")
    val listSMSLog: List<SMSLog>
)
