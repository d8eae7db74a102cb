/*
 * A view model that sends a parent's MPIN to the server and, when the reply reports success,
 * stores local flags for MPIN existence and login along with the returned token. addAndUpdateMpin
 * runs the request in viewModelScope and writes the reply body or a failure message into Compose
 * state that the UI observes. resetState clears the result and error between attempts.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.AddMpinResponse
import com.example.parentcontrolwellbeing.data.repository.MpinRepository

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MpinViewModel : ViewModel() {
    private val repo = MpinRepository()

    // State variables for UI
    var isLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Holds the latest non-null body even when its status is false, so the UI can read that
     * outcome; null means no reply yet or a reset.
     */
    var mpinResponse: MutableState<AddMpinResponse?> = mutableStateOf<AddMpinResponse?>(null)

    /**
     * An empty string means no error.
     */
    var errorMessage: MutableState<String> = mutableStateOf("")

    // Main method to handle MPIN creation/update
    fun addAndUpdateMpin(parentId: Int, mpin: String, context: Context) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                // Clears any earlier error so a retry does not keep showing a stale message.
                errorMessage.value = ""

                val response = repo.addAndUpdateMpin(parentId, mpin)

                // Non-2xx replies are handled here through the response code rather than as a
                // thrown HttpException.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        mpinResponse.value = body

                        // If MPIN was successfully saved
                        if (body.status) {
                            // Save MPIN existence status
                            SharedPreferencesHelper.saveMpinExist(context, true)
                            Log.d("MpinViewModel", "Saved mpinExist = true")

                            // Save login status
                            SharedPreferencesHelper.saveLoginStatus(context, true)
                            Log.d("MpinViewModel", "Saved isLoggedIn = true")

                            // Save JWT token
                            SharedPreferencesHelper.saveJwtToken(context, body.token)
                            Log.d("MpinViewModel", "Saved JWT token")

                            // Verify saved values
                            val mpinExist = SharedPreferencesHelper.getMpinExist(context)
                            val isLoggedIn = SharedPreferencesHelper.isLoggedIn(context)
                            val token = SharedPreferencesHelper.getJwtToken(context)

                            // Only the first ten characters of the token are logged; a null token
                            // is logged as "null...".
                            Log.d("MpinViewModel", "Verification - mpinExist: $mpinExist, isLoggedIn: $isLoggedIn, jwtToken: ${token?.take(10)}...")
                        }
                    } else {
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
                // The more specific catches come first, so only failures that are neither
                // HttpException nor IOException reach this clause.
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                // Runs on every path, so the loading flag is cleared after success or failure.
                isLoading.value = false
            }
        }
    }

    // Helper method to reset response and error state
    fun resetState() {
        // isLoading is not touched here; addAndUpdateMpin's finally block controls it.
        mpinResponse.value = null
        errorMessage.value = ""
    }
}
