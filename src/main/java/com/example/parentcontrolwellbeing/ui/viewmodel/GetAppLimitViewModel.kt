package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.GetAppLimitResponse
import com.example.parentcontrolwellbeing.data.repository.GetAppLimitRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GetAppLimitViewModel : ViewModel() {

    private val repo = GetAppLimitRepository()

    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var errorMessage: MutableState<String> = mutableStateOf("")
    var appLimitList: MutableState<List<GetAppLimitResponse>> = mutableStateOf(emptyList())

    fun getAppLimitList(parentId: Int, childId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val response = repo.getAppLimitList(parentId, childId)
                if (response.isSuccessful) {
                    appLimitList.value = response.body() ?: emptyList()
                } else {
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Something went wrong"
            } finally {
                isLoading.value = false
            }
        }
    }
}
