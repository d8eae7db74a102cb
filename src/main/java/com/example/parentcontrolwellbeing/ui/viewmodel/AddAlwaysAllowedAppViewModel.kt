/*
 * Sends one always-allowed app request through the repository inside viewModelScope and publishes
 * the outcome as Compose state. While the call runs, isLoading is true. Afterwards either
 * addAlwaysAllowedAppRes holds the parsed body or errorMessage holds a readable reason. A new call
 * clears the old error but keeps any earlier response.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.AddAlwaysAllowedAppResponse
import com.example.parentcontrolwellbeing.data.repository.AddAlwaysAllowedAppRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddAlwaysAllowedAppViewModel: ViewModel() {
    private val repo = AddAlwaysAllowedAppRepository()
    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var addAlwaysAllowedAppRes = mutableStateOf<AddAlwaysAllowedAppResponse?>(null)
    fun addAlwaysAllowedApp(appId:Int,operationType:String,childId:Int){
        viewModelScope.launch{
            try {
                isLoading.value = true
                // Clearing the old error first lets the UI tell a fresh failure apart from the
                // previous call's message.
                errorMessage.value = ""
                val response = repo.addAlwaysAllowedApp(appId,operationType,childId)
                if (response.isSuccessful) {
                    val res = response.body()
                    // A 2xx status with no body still counts as a failure for the UI.
                    if(res != null){
                        addAlwaysAllowedAppRes.value = res
                    }
                    else {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }
            }
            catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                // Any other exception falls back to a generic message when it has no localized
                // text.
                errorMessage.value = e.localizedMessage ?: "Something went wrong"
            } finally {
                // This runs on every path, including exceptions, so the loading flag is reset once
                // the request ends.
                isLoading.value = false
            }
        }
    }
}
