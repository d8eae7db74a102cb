/*
 * Fetches a child's SMS log history one page at a time through the repository and exposes the
 * list, loading flag, error text and paging info as Compose state. A fresh load starts at page 0
 * and clears the list. An append requests whatever page currentPage holds and adds the result to
 * the list. loadNextPage moves currentPage forward before calling getSmsLogHistory, and the
 * finally block moves it back if that page never arrives. retry repeats a fresh load for the child
 * remembered by the last fresh load.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.SMSLog
import com.example.parentcontrolwellbeing.data.repository.SMSLogHistoryRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class SMSLogHistoryViewModel : ViewModel() {
    private val repo = SMSLogHistoryRepository()

    /**
     * Only fresh loads set this true; append progress lives in the private isLoadingMore flag,
     * which the UI cannot observe.
     */
    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var smsLogHistoryResponse = mutableStateOf<List<SMSLog>>(emptyList())

    // Pagination state
    var currentPage = mutableStateOf(0)
    var totalPages = mutableStateOf(0)
    var hasMorePages = mutableStateOf(false)
    private var isLoadingMore = false
    /**
     * Recorded only by fresh loads, so loadNextPage and retry reuse that child; it is 0 before any
     * fresh load.
     */
    private var currentChildId = 0

    fun getSmsLogHistory(childId: Int, loadMore: Boolean = false) {
        // This only blocks while an append is running; fresh loads are never blocked here.
        if (isLoadingMore) return // Prevent multiple simultaneous calls

        viewModelScope.launch {
            // Tells the finally block whether an append got its page, and so whether the page
            // number must be rolled back.
            var pageLoaded = false
            try {
                if (loadMore) {
                    isLoadingMore = true
                } else {
                    isLoading.value = true
                    // The list is cleared before the request, so a failed fresh load leaves an
                    // empty list plus an error message.
                    currentPage.value = 0
                    smsLogHistoryResponse.value = emptyList()
                    currentChildId = childId
                }

                // For appends, currentPage was already advanced by loadNextPage.
                val response = repo.getSmsLogHistory(childId, currentPage.value)

                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    if (apiResponse != null) {
                        // Update pagination info
                        totalPages.value = apiResponse.totalPage
                        // The server's page number replaces the local counter.
                        currentPage.value = apiResponse.currentPageNumber
                        pageLoaded = true
                        // Pages are zero-based. With totalPage 3 and currentPageNumber 2, the
                        // check is 2 < 2, so it is false and there are no more pages. A totalPage
                        // of 0 also gives false.
                        hasMorePages.value = apiResponse.currentPageNumber < (apiResponse.totalPage - 1)

                        if (loadMore) {
                            // Append new logs to existing list
                            smsLogHistoryResponse.value = smsLogHistoryResponse.value + apiResponse.listSMSLog
                        } else {
                            // Replace with new logs
                            smsLogHistoryResponse.value = apiResponse.listSMSLog
                        }
                        errorMessage.value = ""
                    } else {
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
                errorMessage.value = "${e.localizedMessage ?: "Unknown error"}"
            }finally {
                // This undoes loadNextPage's increment after a failed or empty append, so the next
                // call asks for the same page. For example, after page 1 is loaded, loadNextPage
                // sets 2; if that fails, the counter returns to 1.
                if (loadMore && !pageLoaded) currentPage.value -= 1
                isLoading.value = false
                isLoadingMore = false
            }
        }
    }

    fun loadNextPage() {
        // This stays false until some page has loaded successfully, so nothing can be appended
        // before a fresh load.
        if (hasMorePages.value && !isLoadingMore) {
            currentPage.value += 1
            getSmsLogHistory(currentChildId, loadMore = true)
        }
    }

    fun retry() {
        getSmsLogHistory(currentChildId, loadMore = false)
    }
}
