package com.example.parentcontrolwellbeing.data.model

data class RemoveBlockUrlResponse(
    val message: String,
    val status: Boolean,
    val childId: Int
)
