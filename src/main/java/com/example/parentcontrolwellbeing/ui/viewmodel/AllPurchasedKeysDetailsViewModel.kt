/*
 * Loads one parent's purchased-key details through KeysRepository and exposes the result as
 * Compose state. getAllPurchasedKeysDetails launches in viewModelScope, turns isLoading on, clears
 * errorMessage, then stores either the body in keysResponse or a readable error text.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.AllPurchasedKeysResponse
import com.example.parentcontrolwellbeing.data.repository.KeysRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AllPurchasedKeysDetailsViewModel :ViewModel(){

    private val repo = KeysRepository()
    val keysResponse = mutableStateOf<AllPurchasedKeysResponse?>(null)
    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")

    /**
     * A failure only sets errorMessage, so keysResponse keeps whatever an earlier call stored. The
     * finally block resets isLoading on every exit path.
     */
    fun getAllPurchasedKeysDetails(parentId: Int){
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.getAllKeysDetails(parentId)
                if(response.isSuccessful) {
                    response.body()?.let {
                        keysResponse.value = it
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
