/*
 * Groups subscription price lists for two product lines, parent and antitheft.
 */
package com.example.parentcontrolwellbeing.data.model

data class CombinedSubscriptionPriceResponse(
    val parent: List<GetSubscriptionPriceResponse>,
    val antitheft: List<GetSubscriptionPriceResponse>
)
