/*
 * Loads the details of one payment order through the repository and exposes loading, error and
 * result as Compose state for a screen to read. fetchOrderDetails is the only code here that
 * writes these three values.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.PaymentOrderDetailsResponse
import com.example.parentcontrolwellbeing.data.repository.PaymentOrderDetailsRepository
import java.io.IOException
import kotlinx.coroutines.launch

class PaymentOrderDetailsViewModel : ViewModel() {

    private val repo = PaymentOrderDetailsRepository()

    /**
     * Compose recomposes readers of these values when they change; isLoading is true only while a
     * fetch is in progress.
     */
    var isLoading: MutableState<Boolean>     = mutableStateOf(false)
    var errorMessage: MutableState<String>  = mutableStateOf("")
    var orderDetails: MutableState<PaymentOrderDetailsResponse?>  = mutableStateOf<PaymentOrderDetailsResponse?>(null)

    fun fetchOrderDetails(orderId: String) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                // Clearing the error before the request keeps a message from an earlier call off
                // screen while this one runs.
                errorMessage.value = ""

                val res = repo.getPaymentDetailsByCfOrder(orderId)
                if (res.isSuccessful) {
                    orderDetails.value = res.body()
                } else {
                    // On failure, orderDetails is left unchanged, so a result from an earlier
                    // successful call stays visible.
                    errorMessage.value = "Server error: ${res.code()} - ${res.message()}"
                }
            } catch (e: IOException) {
                // This handler comes before the general Exception handler, so connection failures
                // get this fixed text instead of the exception's own message.
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                // Runs after success, a server error or either exception, so the loading flag is
                // reset on every path.
                isLoading.value = false
            }
        }
    }
}
