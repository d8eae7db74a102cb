/*
 * Immutable value pairing a package id, name and day count with its price fields.
 */
package com.example.parentcontrolwellbeing.data.model

data class GetSubscriptionPriceResponse(
    val id: Int,
    val numberOfDays: Int,
    val packagePrice: Double,
    val packageName: String,
    val basePrice: Double,
    val gstPrice: Double,
    val gstPercentage: Double
)
