/*
 * Fetches YouTube tutorials for a country id through YoutubeTutorialRepository, which returns a
 * Kotlin Result. The list, a loading flag and an error text are kept in private Compose states.
 * The three getters hand out those same MutableState objects, so readers observe later updates.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.YoutubeTutorialResponse
import com.example.parentcontrolwellbeing.data.repository.YoutubeTutorialRepository
import kotlinx.coroutines.launch

class YoutubeTutorialViewModel : ViewModel() {

    private val repository = YoutubeTutorialRepository()

    // For UI state
    private val tutorials = mutableStateOf<List<YoutubeTutorialResponse>>(emptyList())
    private val isLoading = mutableStateOf(false)
    private val errorMessage = mutableStateOf("")


    fun getErrorMessage(): MutableState<String> = errorMessage

    fun getTutorials(): MutableState<List<YoutubeTutorialResponse>> = tutorials

    fun isLoading(): MutableState<Boolean> = isLoading

    /**
     * Shares its name with the no-argument getter; passing a country id picks this overload, which
     * starts a load instead of returning state.
     */
    fun getTutorials(countryId: Int) {
        viewModelScope.launch {
            isLoading.value = true
            errorMessage.value = ""

            val result = repository.getYoutubeTutorials(countryId = countryId)
            result.onSuccess {
                tutorials.value = it
            }.onFailure {
                errorMessage.value = it.message ?: "Something went wrong"
            }
            isLoading.value = false
        }
    }
}
