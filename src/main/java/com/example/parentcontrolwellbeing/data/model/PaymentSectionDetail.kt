/*
 * Carries a key quantity with its total, base and GST amounts.
 */
package com.example.parentcontrolwellbeing.data.model

data class PaymentSectionDetail(
    val totalKey: Int,
    val totalAmount: Double,
    val gstPercentage: Double,
    val basePrice: Double,
    val gstPrice: Double,
)
