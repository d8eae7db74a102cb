/*
 * Wraps one page of watch-history entries with the current page number and the total page count,
 * which a caller can use to request further pages.
 */
package com.example.parentcontrolwellbeing.data.model

data class YoutubeWatchedHistoryResponse(
    val totalPage: Int,
    val currentPage: Int,
    val historyData: List<YoutubeWatchedHistory>
)
