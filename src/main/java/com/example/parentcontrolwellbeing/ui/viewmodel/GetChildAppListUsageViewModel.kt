/*
 * Fetches the app usage list for one child and parent pair and publishes it, with a loading flag
 * and error text, as Compose state. Each call clears the error and sets loading. The finally block
 * clears loading whatever the outcome.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.parentcontrolwellbeing.data.model.GetChildAppListUsageResponse
import com.example.parentcontrolwellbeing.data.repository.GetChildAppListUsageRepository

import kotlinx.coroutines.launch

class GetChildAppListUsageViewModel : ViewModel() {
    private val repo = GetChildAppListUsageRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var childAppListUsageResponse = mutableStateOf<List<GetChildAppListUsageResponse>>(emptyList())

    fun getChildAppUsageList(childId: Int, parentId : Int) {
        // Calls are not guarded, so overlapping calls each launch a request and whichever finishes
        // last sets the state.
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.getChildAppListUsage(childId, parentId)
                if (response.isSuccessful) {
                    val appList = response.body()
                    // A null body and an empty list are handled alike: the list is cleared and "No
                    // apps found" is shown.
                    if (appList != null && appList.isNotEmpty()) {
                        childAppListUsageResponse.value = appList
                    } else {
                        childAppListUsageResponse.value = emptyList()
                        errorMessage.value = "No apps found"
                    }
                } else {
                    // Unlike the empty case, a non-success response or a thrown exception leaves
                    // the previously loaded list in place.
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }

            } catch(e: retrofit2.HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: java.io.IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            }finally {
                isLoading.value = false
            }
        }
    }
}
