/*
 * Records one watched video title for a child id, with the capture time kept as an unparsed
 * string.
 */
package com.example.parentcontrolwellbeing.data.model

data class YoutubeWatchedHistory(
    val childId: Int,
    val videoTitle: String,
    val capturedTime: String
)
