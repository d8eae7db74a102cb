/*
 * Loads the blocked URLs for one child through the repository and exposes the outcome as Compose
 * state. isLoading brackets each request, errorMessage holds a readable reason or stays empty, and
 * blockUrlsList holds the returned entries. The UI calls getChildBlockUrls and observes these
 * three state holders.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.GetChildBlockUrlResponse
import com.example.parentcontrolwellbeing.data.repository.GetChildBlockUrlRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GetChildBlockUrlViewModel : ViewModel() {
    private val repo = GetChildBlockUrlRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var blockUrlsList = mutableStateOf<List<GetChildBlockUrlResponse>>(emptyList())

    /**
     * Each call starts its own coroutine in viewModelScope. A non-success response only sets
     * errorMessage and keeps whatever list was shown before.
     */
    fun getChildBlockUrls(childId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.getChildBlockUrls(childId)

                if (response.isSuccessful) {
                    val data = response.body()
                    // A null body and an empty list are handled alike: the list is cleared and a
                    // message is shown.
                    if (!data.isNullOrEmpty()) {
                        blockUrlsList.value = data
                    } else {
                        blockUrlsList.value = emptyList()
                        errorMessage.value = "No blocked URLs found"
                    }
                } else {
                    val errorDetail = "Server error: ${response.code()} - ${response.message()}"
                    errorMessage.value = errorDetail
                }

            } catch (httpEx: HttpException) {
                val errMsg = "HTTP error: ${httpEx.code()} - ${httpEx.message()}"
                errorMessage.value = errMsg
            } catch (ioEx: IOException) {
                val errMsg = "Network error: Check your internet connection"
                errorMessage.value = errMsg
            } catch (generalEx: Exception) {
                val errMsg = generalEx.localizedMessage ?: "Unknown error"
                errorMessage.value = errMsg
            } finally {
                // Runs after success and after every caught failure, so the loading indicator is
                // cleared for each outcome.
                isLoading.value = false
            }
        }
    }
}
