package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.AddBlockUrlResponse
import com.example.parentcontrolwellbeing.data.repository.AddBlockUrlRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddBlockUrlViewModel : ViewModel() {
    private val repo = AddBlockUrlRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var addBlockUrlResponse = mutableStateOf<AddBlockUrlResponse?>(null)

    fun addBlockUrl(url: String, remarks: String, deviceToken: String, childAppId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.postAddBlockUrl(url, remarks, deviceToken, childAppId)

                if (response.isSuccessful) {
                    response.body()?.let {
                        addBlockUrlResponse.value = it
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
