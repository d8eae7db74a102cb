/*
 * Groups a customer's id, phone and email as plain strings.
 */
package com.example.parentcontrolwellbeing.data.model

data class CustomerDetails(
    val customer_id: String,
    val customer_phone: String,
    val customer_email: String
)
