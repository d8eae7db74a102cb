/*
 * Holds Compose state for one payment-details request. fetchPaymentDetails launches a coroutine in
 * viewModelScope that calls PaymentDetailsRepository and then sets either paymentDetails or
 * errorMessage, with isLoading true while the call runs.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.PaymentDetailsRequest
import com.example.parentcontrolwellbeing.data.model.PaymentDetailsResponse
import com.example.parentcontrolwellbeing.data.repository.PaymentDetailsRepository
import java.io.IOException
import kotlinx.coroutines.launch

class PaymentDetailsViewModel : ViewModel() {

    private val repo = PaymentDetailsRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")

    var paymentDetails = mutableStateOf<PaymentDetailsResponse?>(null)


    fun fetchPaymentDetails(request: PaymentDetailsRequest) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                // Clearing the old error first stops a stale message from showing during a new
                // request.
                errorMessage.value = ""

                val response = repo.getPaymentDetails(request)

                // Handle HTTP success
                if (response.isSuccessful) {
                    paymentDetails.value = response.body()
                } else {
                    // A failed fetch leaves any earlier paymentDetails value in place.
                    errorMessage.value =
                        "Server error: ${response.code()} - ${response.message()}"
                }

            } catch (e: IOException) {
                // IOException is caught before the general clause, so connection failures get this
                // fixed text.
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                // Runs on every path, including caught errors and cancellation.
                isLoading.value = false
            }
        }
    }
}
