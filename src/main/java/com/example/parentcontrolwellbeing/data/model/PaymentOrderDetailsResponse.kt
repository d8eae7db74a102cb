/*
 * Holds one payment order record for a parent. It carries the order, session and payment
 * identifiers, times kept as raw strings, a webhook status string beside a boolean status, and key
 * purchase counts and package ids.
 */
package com.example.parentcontrolwellbeing.data.model

data class PaymentOrderDetailsResponse(
    val id: Int,
    val parentId: Int,
    val orderId: String,
    val cfOrderId: String,
    val paymentSessionId: String,
    val paymentId: String,
    val capturedTime: String,
    val orderedTime: String,
    val webhookPaymentStatus: String,
    val paymentStatus: Boolean,
    val paymentAmount: Double,
    val paymentMode: String,
    val keyPurchase: Int,
    val keyType: String,
    val antitheftTotalKey: Int,
    val parentTotalKey: Int,
    val parentPackageId: Int,
    val antitheftPackageId: Int,
)
