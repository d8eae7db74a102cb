/*
 * Fetches the expiry status for an anti-theft id through a repository and exposes the outcome as
 * Compose state: a loading flag, an error message and a three-state flag that decides whether
 * feature cards appear. getExpiresStatus launches a coroutine in viewModelScope, raises the
 * loading flag and clears the old error, then turns the response into showFeatureCards. Every
 * error path sets showFeatureCards to false, and the finally block lowers the loading flag on
 * success and failure alike.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.repository.ExpiresStatusRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ExpiresStatusViewModel: ViewModel() {

    private val repository = ExpiresStatusRepository()
    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    /**
     * Null means no result has arrived yet. The UI can tell "not yet known" apart from a false
     * "hide cards" answer.
     */
    var showFeatureCards = mutableStateOf<Boolean?>(null)

    fun getExpiresStatus(antitheftId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val response = repository.getExpiresStatus(antitheftId)
                if (response.isSuccessful) {
                    response.body()?.let { statusData ->
                        if (statusData.expriesDate != 0L && statusData.currentDate != 0L) {
                            // The comparison is strict, so equal dates count as not expired. For
                            // example, current 100 and expiry 100 give isExpired false, and the
                            // cards are shown.
                            val isExpired = statusData.currentDate > statusData.expriesDate

                            // Update showFeatureCards based on expiry status
                            showFeatureCards.value = !isExpired
                        } else {
                            // A zero in either date is treated as missing data rather than as a
                            // real timestamp.
                            showFeatureCards.value = false
                            errorMessage.value = "Invalid expiry data received"
                        }
                    } ?: run {
                        // A successful status with an empty body hides the cards but leaves
                        // errorMessage as the empty string set above.
                        showFeatureCards.value = false
                    }
                } else {
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                    showFeatureCards.value = false
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
                showFeatureCards.value = false
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
                showFeatureCards.value = false
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
                showFeatureCards.value = false
            } finally {
                // This runs even after a caught exception, so the loading state is always cleared.
                isLoading.value = false
            }
        }
    }

}
