package com.example.parentcontrolwellbeing.data.model

data class RemoveBlockUrlRequest(
    val deviceId: String,
    val unBlockUrl: String,
    val postedBy: Int
)
