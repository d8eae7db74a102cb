/*
 * Loads a child's call log in pages for a Compose screen, exposing a loading flag, an error text,
 * the accumulated list and page counters as observable state. A fresh load resets the page to 0
 * and replaces the list. loadNextPage bumps currentPage and calls the same loader in append mode.
 * retry reloads page 0 for the child of the last fresh load. Both paths request currentPage, then
 * overwrite it with the page number the server reports.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.parentcontrolwellbeing.data.model.CallLog
import com.example.parentcontrolwellbeing.data.repository.GetCallLogHistoryRepository

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class GetCallLogHistoryViewModel : ViewModel() {
    private val repo = GetCallLogHistoryRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var callLogHistoryResponse = mutableStateOf<List<CallLog>>(emptyList())
    var currentPage = mutableStateOf(0)
    var totalPages = mutableStateOf(0)
    var hasMorePages = mutableStateOf(false)

    private var currentChildId = 0
    /**
     * True only while an append request runs; during that time every call to getCallLogHistory,
     * including retry and fresh loads, returns at once.
     */
    private var isLoadingMore = false

    fun getCallLogHistory(childId: Int, loadMore: Boolean = false) {
        if (isLoadingMore) return

        viewModelScope.launch {
            var loaded = false
            try {
                if (loadMore) {
                    isLoadingMore = true
                } else {
                    isLoading.value = true
                    currentPage.value = 0
                    callLogHistoryResponse.value = emptyList()
                    currentChildId = childId
                }

                // Requests currentPage: 0 on a fresh load, or the page already incremented by
                // loadNextPage when appending.
                val response = repo.getCallLogHistory(childId, currentPage.value)

                if (response.isSuccessful) {
                    response.body()?.let { newData ->
                        totalPages.value = newData.totalPage
                        // Example: totalPage 3 with currentPageNumber 1 sets hasMorePages true;
                        // page 2 sets it false, so loadNextPage stops.
                        currentPage.value = newData.currentPageNumber
                        // Pages are zero-based, so the last page is totalPage - 1
                        hasMorePages.value = newData.currentPageNumber < newData.totalPage - 1

                        callLogHistoryResponse.value = if (loadMore) {
                            callLogHistoryResponse.value + newData.listCallLog
                        } else {
                            newData.listCallLog
                        }
                        errorMessage.value = ""
                        loaded = true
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
                // An append that produced no data undoes loadNextPage's increment; a failed page 2
                // request sets currentPage back to 1, so the next loadNextPage asks for page 2
                // again.
                if (loadMore && !loaded && currentPage.value > 0) currentPage.value -= 1
                isLoading.value = false
                isLoadingMore = false
            }
        }
    }

    fun loadNextPage() {
        if (hasMorePages.value && !isLoadingMore) {
            currentPage.value += 1
            getCallLogHistory(currentChildId,true)
        }
    }

    fun retry() {
        getCallLogHistory(currentChildId,false)
    }
}
