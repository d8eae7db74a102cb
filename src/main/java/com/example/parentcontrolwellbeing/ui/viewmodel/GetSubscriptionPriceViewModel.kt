/*
 * Fetches subscription prices through the repository on the view-model coroutine scope and splits
 * the one response into two Compose state lists, parent plans and antitheft plans. The isLoading
 * flag is raised for the duration of the call and is always cleared in finally. The errorMessage
 * value is reset at each start and then set for an empty body, a non-2xx status or a thrown
 * exception. getSubscriptionPriceList is the only method here that writes these states.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.GetSubscriptionPriceResponse
import com.example.parentcontrolwellbeing.data.repository.GetSubscriptionPriceRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GetSubscriptionPriceViewModel : ViewModel() {
    private val repo = GetSubscriptionPriceRepository()

    var isLoading = mutableStateOf(false)

    var errorMessage = mutableStateOf("")

    var parentPlanList = mutableStateOf<List<GetSubscriptionPriceResponse>>(emptyList())

    var antitheftPlanList = mutableStateOf<List<GetSubscriptionPriceResponse>>(emptyList())

    fun getSubscriptionPriceList() {
        viewModelScope.launch {
            try {
                isLoading.value = true
                // Cleared before the request so that a message left by an earlier failure does not
                // linger while a retry is in flight.
                errorMessage.value = ""

                val response = repo.getSubscriptionPrice()

                if (response.isSuccessful) {
                    response.body()?.let { priceResponse ->
                        parentPlanList.value = priceResponse.parent
                        antitheftPlanList.value = priceResponse.antitheft
                    } ?: run {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    // Non-2xx responses arrive here rather than as an HttpException, so the status
                    // code and message come straight from the Response.
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                // IOException covers connection and timeout failures, which get a fixed hint
                // instead of the raw exception text.
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                isLoading.value = false
            }
        }
    }
}
