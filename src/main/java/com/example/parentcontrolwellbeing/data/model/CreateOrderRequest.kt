/*
 * Bundles an order request with package ids and key counts for parent and antitheft, a renewal
 * flag and a nested OrderCreateRequest.
 */
package com.example.parentcontrolwellbeing.data.model

data class CreateOrderRequest(
    val parentId: Int,
    val keys: Int,
    val parentPackageId: Int,
    val parentKeys: Int,
    val antitheftPackageId: Int,
    val antitheftKeys: Int,
    val parentTotalKeys: List<Int>,
    val antitheftTotalKeys: List<Int>,
    val isRenew: Boolean,
    val orderCreateRequest: OrderCreateRequest,
)
