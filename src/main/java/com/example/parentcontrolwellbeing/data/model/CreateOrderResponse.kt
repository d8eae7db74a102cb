/*
 * Holds the status and identifiers returned when an order is created.
 */
package com.example.parentcontrolwellbeing.data.model

data class CreateOrderResponse(
    val order_status: String,
    val order_id: String,
    val payment_session_id: String,
    val cf_order_id: String
)
