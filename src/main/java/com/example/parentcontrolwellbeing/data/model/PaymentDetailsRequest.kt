/*
 * Carries subscription ids and key counts for a payment-details request.
 */
package com.example.parentcontrolwellbeing.data.model

data class PaymentDetailsRequest(
    val parentSubscripptionId: Int,
    val antitheftSubscriptionId: Int,
    val totalParentKeys: Int,
    val totalAntitheftKeys: Int
)
