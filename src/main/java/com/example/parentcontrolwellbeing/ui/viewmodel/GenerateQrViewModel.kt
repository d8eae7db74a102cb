/*
 * Requests a QR code URL from a repository through two entry points, one for the anti-theft QR and
 * one for the general QR. Both write to the same isLoading, errorMessage and qrUrl state. Each
 * call clears the error, awaits the repository, and then stores either the returned URL or an
 * error text. Nothing ties concurrent calls together, so each one writes the shared fields
 * whenever it finishes.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.repository.GenerateQrRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GenerateQrViewModel: ViewModel() {
    private val repository = GenerateQrRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    /**
     * Stays empty until a successful response arrives. It is never reset when a new request starts
     * or fails, so the previous URL remains visible.
     */
    var qrUrl = mutableStateOf("")

    fun getGenerateAntiTheftQr() {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val response = repository.generateAntiTheftQrRepo()
                if (response.isSuccessful) {

                    response.body()?.let { qrResponse ->
                        qrUrl.value = qrResponse.url

                    } ?: run {
                        // This covers an HTTP success code that came with no body.
                        errorMessage.value = "Empty response from server"

                    }
                } else {
                    // A non-success status code is shown together with its reason phrase, for
                    // example "Server error: 404 - Not Found".
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                // Covers I/O failures raised by the call, such as lost connectivity.
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                // Falls back to a fixed text when the exception has no localized message.
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                isLoading.value = false
            }

        }
    }

    /**
     * Follows the same steps as getGenerateAntiTheftQr, differing only in calling generateQrRepo.
     * Its result therefore overwrites the same qrUrl.
     */
    fun getGenerateQr() {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val response = repository.generateQrRepo()
                if (response.isSuccessful) {
                    response.body()?.let { qrResponse ->
                        qrUrl.value = qrResponse.url
                    } ?: run {
                        errorMessage.value = "Empty response from server"
                    }

                } else {
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {

                isLoading.value = false
            }
        }
    }

}
