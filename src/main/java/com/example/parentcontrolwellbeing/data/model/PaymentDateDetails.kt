/*
 * Groups a payment's dates with its total, GST and base amounts.
 */
package com.example.parentcontrolwellbeing.data.model

data class PaymentDateDetails(
    val paymentDate: String,
    val paymentStartDate: String,
    val paymentEndDate: String,
    val totalAmount: Double,
    val gstAmount: Double,
    val baseAmount: Double
)
