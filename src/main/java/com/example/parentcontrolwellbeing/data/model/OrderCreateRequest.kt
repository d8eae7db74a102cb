package com.example.parentcontrolwellbeing.data.model

// For CreateOrder (with customer details)
data class OrderCreateRequest(
    val order_amount: Double,
    val order_currency: String,
    val customer_details: CustomerDetails
)
