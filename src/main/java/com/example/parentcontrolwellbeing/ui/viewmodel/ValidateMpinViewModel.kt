/*
 * Checks a parent's MPIN through ValidateMpinRepository in viewModelScope and publishes the result
 * as Compose states. A successful response with a body is stored in validateMpinResponse whether
 * or not the MPIN passed. Only a true status also saves the login flag through
 * SharedPreferencesHelper. Server, HTTP, network and other failures each write their own
 * errorMessage, and isLoading is cleared in finally.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.ValidateMpinResponse
import com.example.parentcontrolwellbeing.data.repository.ValidateMpinRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ValidateMpinViewModel : ViewModel() {

    private val repo = ValidateMpinRepository()

    // For UI state
    var isLoading = mutableStateOf(false)
    var validateMpinResponse = mutableStateOf<ValidateMpinResponse?>(null)
    var errorMessage = mutableStateOf("")

    // Clears the previous validation result and error
    fun resetState() {
        // validateMpin never clears these itself, so calling this before a new attempt keeps an
        // old result or error from being read as the new one.
        validateMpinResponse.value = null
        errorMessage.value = ""
    }

    // Validates the MPIN on the server and stores the login status in SharedPreferences on success
    fun validateMpin(parentId:Int, mpin: String, context: Context) {

        viewModelScope.launch {
            try {
                isLoading.value = true
                val response = repo.validateMpin(parentId, mpin)

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        validateMpinResponse.value = body
                        // A false status leaves the stored login flag as it was; nothing here sets
                        // it back to false.
                        if (body.status) {
                            SharedPreferencesHelper.saveLoginStatus(context, true)
                        }
                    } else {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    // For example, a 401 response with reason Unauthorized yields "Server error:
                    // 401 - Unauthorized".
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value =e.localizedMessage ?: "Unknown error"
            } finally {
                isLoading.value = false
            }
        }
    }
}
