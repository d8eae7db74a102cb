/*
 * One page of call log entries, with its current page number and the total page count.
 */
package com.example.parentcontrolwellbeing.data.model

data class CallLogHistoryResponse(
    val totalPage: Int,
    val currentPageNumber: Int,
    val listCallLog: List<CallLog>
)
