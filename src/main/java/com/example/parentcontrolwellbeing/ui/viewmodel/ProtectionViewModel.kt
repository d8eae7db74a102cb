/*
 * Fetches and caches protection data per child id, keeping loading flags, error text and responses
 * in Compose snapshot maps keyed by child id so several children can be shown at once.
 * getProtection launches a coroutine in viewModelScope that calls the repository and writes into
 * the three maps. The UI reads them through errorMessageFor, isLoadingFor and protectionFor, which
 * supply defaults for ids never fetched. Because the maps are observable state, writes from the
 * coroutine recompose any composable that reads them.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.ProtectionData
import com.example.parentcontrolwellbeing.data.model.ProtectionResponse
import com.example.parentcontrolwellbeing.data.repository.ProtectionRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ProtectionViewModel : ViewModel() {
    private val repository = ProtectionRepository()

    // Maps for multiple children
    val isLoadingMap = mutableStateMapOf<Int, Boolean>()
    val errorMessageMap = mutableStateMapOf<Int, String>()
    val protectionMap = mutableStateMapOf<Int, ProtectionResponse?>()

    /**
     * Yields an empty string both for an id never fetched and while a fetch runs, since the fetch
     * resets the entry to empty first.
     */
    fun errorMessageFor(childId: Int): String = errorMessageMap[childId] ?: ""

    /**
     * An entry in protectionMap is written only after a successful response with a body, so a
     * failed fetch leaves none and the next plain call retries. For example, once childId 5 has
     * loaded, getProtection(5, ctx) returns at once, while forceRefresh = true fetches again. Ids
     * of zero or below never fetch. The guard does not look at isLoadingMap, so a call made while
     * a fetch is still running starts another one.
     */
    fun getProtection(childId: Int, context: Context, forceRefresh: Boolean = false) {
        // Only fetch if not already fetched OR if forceRefresh is true
        if (childId <= 0 || (!forceRefresh && protectionMap.containsKey(childId))) return

        viewModelScope.launch {
            try {
                // Set inside try so the finally below clears it whichever branch ends the fetch.
                isLoadingMap[childId] = true
                // Clearing the old error first means a retry that succeeds shows no leftover
                // message.
                errorMessageMap[childId] = ""

                val response = repository.getProtection(childId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        // A forced refresh replaces the cached entry only on success; on any
                        // failure the earlier data stays in the map.
                        protectionMap[childId] = it
                    } ?: run {
                        errorMessageMap[childId] = "Empty response from server"
                    }
                } else {
                    errorMessageMap[childId] = "Server error: ${response.code()} - ${response.message()}"
                    Toast.makeText(
                        context,
                        "Server error: ${response.code()} - ${response.message()}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: HttpException) {
                errorMessageMap[childId] = "HTTP error: ${e.code()} - ${e.message()}"
                Toast.makeText(
                    context,
                    "HTTP error: ${e.code()} - ${e.message()}",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: IOException) {
                errorMessageMap[childId] = "Network error: Check your internet connection"
                Toast.makeText(
                    context,
                    "Network error: Check your internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // Other exceptions only record their message and show no toast, unlike the cases
                // above.
                errorMessageMap[childId] = e.localizedMessage ?: "Unknown error"
            } finally {
                isLoadingMap[childId] = false
            }
        }
    }

    // Helper functions
    fun isLoadingFor(childId: Int): Boolean = isLoadingMap[childId] ?: false
    /**
     * Returns null both for ids never loaded and when the stored response carries no data.
     */
    fun protectionFor(childId: Int): ProtectionData? = protectionMap[childId]?.data
}
