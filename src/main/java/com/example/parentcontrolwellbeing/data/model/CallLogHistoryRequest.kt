/*
 * Asks for one page of a child's call log, chosen by page number.
 */
package com.example.parentcontrolwellbeing.data.model

data class CallLogHistoryRequest(
    val childId: Int,
    val pageNo: Int
)
