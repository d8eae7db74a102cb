/*
 * Loads a parent's profile through UserProfileRepository inside viewModelScope and exposes the
 * outcome as three Compose states: isLoading, userProfileRes and errorMessage. A successful
 * response with a body replaces the profile and copies its phone number and email into
 * SharedPreferencesHelper. Every other outcome only sets an error string. isLoading is cleared in
 * finally whatever happens.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.UserProfileResponse
import com.example.parentcontrolwellbeing.data.repository.UserProfileRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UserProfileViewModel : ViewModel() {

    private val repo = UserProfileRepository()

    // For UI state
    var isLoading = mutableStateOf(false)
    /**
     * Stays null until the first successful load; only the success branch writes it, so a later
     * failed call leaves the previous profile in place.
     */
    var userProfileRes = mutableStateOf<UserProfileResponse?>(null)
    var errorMessage = mutableStateOf("")

    // Fetches the parent profile and stores its phone number and email in SharedPreferences
    fun getParentProfileData(parentId:Int,context: Context) {

        viewModelScope.launch {
            try {
                isLoading.value = true
                // Clearing first stops an error from an earlier call from lingering once a new
                // request starts.
                errorMessage.value = ""

                val response = repo.getParentProfile(parentId)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        userProfileRes.value = body
                        // Null or blank fields are skipped, so a value stored by an earlier call
                        // is kept rather than overwritten with empty text.
                        if (!body.mobileNumber.isNullOrBlank()) {
                            SharedPreferencesHelper.saveParentPhoneNumber(context, body.mobileNumber)
                        }
                        if (!body.email.isNullOrBlank()) {
                            SharedPreferencesHelper.saveParentEmail(context, body.email)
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
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                isLoading.value = false
            }
        }
    }
}
