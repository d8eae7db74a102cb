/*
 * Builds a renewal request from parent and anti-theft key type ids and key counts, asks the
 * repository for payment info, and exposes loading, error and result as Compose state. The
 * repository hands back a Result, so failures arrive through onFailure rather than through a catch
 * block.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.RenewPaymentInfoRequest
import com.example.parentcontrolwellbeing.data.model.RenewPaymentInfoResponse
import com.example.parentcontrolwellbeing.data.repository.RenewPaymentRepository
import kotlinx.coroutines.launch

class RenewPaymentViewModel : ViewModel() {

    private val repository = RenewPaymentRepository()

    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf("")
    val paymentInfo = mutableStateOf<RenewPaymentInfoResponse?>(null)

    fun getRenewPaymentInfo(
        parentKeyTypeId: Int,
        antiTheftKeyTypeId: Int,
        parentTotalKeys: Int,
        antiTheftTotalKeys: Int
    ) {
        viewModelScope.launch {
            isLoading.value = true
            errorMessage.value = ""

            val request = RenewPaymentInfoRequest(
                parentKeyTypeId = parentKeyTypeId,
                antiTheftKeyTypeId = antiTheftKeyTypeId,
                parentTotalKeys = parentTotalKeys,
                antiTheftTotalKeys = antiTheftTotalKeys
            )

            // No try block surrounds this call; error handling relies wholly on the returned
            // Result.
            val result = repository.getRenewPaymentInfo(request)

            result
                .onSuccess { paymentInfo.value = it }
                .onFailure { errorMessage.value = it.message ?: "Failed to load payment info" }

            // Reached only after onSuccess or onFailure has run, since both run their lambdas
            // inline.
            isLoading.value = false
        }
    }
}
