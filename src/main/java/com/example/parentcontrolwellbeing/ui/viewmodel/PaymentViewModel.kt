/*
 * Builds a payment order request from parent, package and key figures and sends it through the
 * repository. Loading, error and the created order are published as read-only StateFlows. A caller
 * starts with createOrder and then watches orderResponse or errorMessage. resetOrderResponse and
 * resetError put those flows back to their start values.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.CreateOrderRequest
import com.example.parentcontrolwellbeing.data.model.CreateOrderResponse
import com.example.parentcontrolwellbeing.data.model.CustomerDetails
import com.example.parentcontrolwellbeing.data.model.OrderCreateRequest
import com.example.parentcontrolwellbeing.data.repository.PaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaymentViewModel : ViewModel() {
    private val repository = PaymentRepository()

    /**
     * Each mutable flow is private and exposed only through asStateFlow, so only this class can
     * change the values collectors see.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorMessage = MutableStateFlow("")
    val errorMessage: StateFlow<String> = _errorMessage.asStateFlow()

    private val _orderResponse = MutableStateFlow<CreateOrderResponse?>(null)
    val orderResponse: StateFlow<CreateOrderResponse?> = _orderResponse.asStateFlow()

    fun createOrder(
        parentId: Int,
        customerPhone: String,
        customerEmail: String,
        parentPackageId: Int,
        parentKeys: Int,
        antitheftPackageId: Int,
        antitheftKeys: Int,
        keys: Int,
        orderAmount: Double,
        context: Context,
        isRenew: Boolean,
        parentTotalKeys: List<Int>,
        antitheftTotalKeys: List<Int>
    ) {
        // Ignores a new call while a request is already marked as loading.
        if (_isLoading.value) return

        viewModelScope.launch {
            _isLoading.value = true
            _errorMessage.value = ""

            // The outer request carries the package and key counts, and the nested
            // OrderCreateRequest carries the payment part. The currency is fixed to INR, and
            // customer_id is the parent id as text, so 42 becomes "42".
            val request = CreateOrderRequest(
                parentId = parentId,
                keys = keys,
                parentPackageId = parentPackageId,
                parentKeys = parentKeys,
                antitheftPackageId = antitheftPackageId,
                antitheftKeys = antitheftKeys,
                parentTotalKeys = parentTotalKeys,
                antitheftTotalKeys = antitheftTotalKeys,
                isRenew = isRenew,
                orderCreateRequest = OrderCreateRequest(
                    order_amount = orderAmount,
                    order_currency = "INR",
                    customer_details = CustomerDetails(
                        customer_id = parentId.toString(),
                        customer_phone = customerPhone,
                        customer_email = customerEmail
                    )
                )
            )

            // The repository returns a Result. Success replaces orderResponse. Failure sets the
            // error text and falls back to a fixed message when the error has no message.
            repository.createOrder(request)
                .onSuccess { response ->
                    _orderResponse.value = response
                }
                .onFailure { error ->
                    _errorMessage.value = error.message ?: "Order creation failed"
                }

            // Cleared after both the success and the failure branch.
            _isLoading.value = false
        }
    }

    /**
     * Puts the error text back to empty, its starting value.
     */
    fun resetError() { _errorMessage.value = "" }
    /**
     * Sets orderResponse back to null, its starting value.
     */
    fun resetOrderResponse() { _orderResponse.value = null }
}
