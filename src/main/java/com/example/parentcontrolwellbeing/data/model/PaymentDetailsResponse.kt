/*
 * Returns optional parent and antitheft sections plus optional date details.
 */
package com.example.parentcontrolwellbeing.data.model

data class PaymentDetailsResponse(
    val parent: PaymentSectionDetail?,
    val antitheft: PaymentSectionDetail?,
    val dateDetails: PaymentDateDetails?
)
