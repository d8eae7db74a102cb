/*
 * Fetches the selfie photos for one antitheft id and exposes them, with a loading flag and an
 * error text, as Compose state. getSelfiePhotos runs the request in viewModelScope, sets isLoading
 * before the call and clears it in finally, and turns each outcome into either a new photo list or
 * a message. Server, HTTP and network failures also show a short Toast on the given context.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.SelfiePhotoResponse
import com.example.parentcontrolwellbeing.data.repository.SelfiePhotoRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class SelfiePhotoViewModel : ViewModel() {

    private val repository = SelfiePhotoRepository()

    /**
     * Holds the last list that loaded. Failure paths leave it unchanged, so an earlier list can
     * stay visible beside a new error.
     */
    var selfiePhotos = mutableStateOf<List<SelfiePhotoResponse>>(emptyList())
    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")

    fun getSelfiePhotos(antitheftId: Int, context: Context) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                // Clearing the message first stops an error from a previous call from showing
                // while this one runs.
                errorMessage.value = ""

                val response = repository.getImagesByAntitheftId(antitheftId)
                if (response.isSuccessful) {
                    val photos = response.body()
                    // A null body and an empty list are handled the same way: the list is emptied
                    // and a not-found message is set.
                    if (photos != null && photos.isNotEmpty()) {
                        selfiePhotos.value = photos
                    } else {
                        selfiePhotos.value = emptyList()
                        errorMessage.value = "No selfie photos found"
                    }
                } else {
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                    Toast.makeText(
                        context,
                        "Server error: ${response.code()} - ${response.message()}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
                Toast.makeText(
                    context,
                    "HTTP error: ${e.code()} - ${e.message()}",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
                Toast.makeText(
                    context,
                    "Network error: Check your internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // Other exceptions only set the message and show no Toast. Catches are tried in
                // order, so HTTP and IO errors are handled above and never reach this one.
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                isLoading.value = false
            }
        }
    }
}
