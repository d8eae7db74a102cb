/*
 * Loads a child's YouTube watch history one page at a time and exposes it as Compose state. A
 * fresh load resets the page to 0, clears the list and remembers the child. loadNextPage
 * increments currentPage and then requests with loadMore set, and that result is appended to the
 * list. Each successful response overwrites the page counters with the server's values and decides
 * hasMorePages. retry repeats a fresh load for the remembered child.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.YoutubeWatchedHistory
import com.example.parentcontrolwellbeing.data.repository.GetYoutubeWatchedHistoryRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GetYoutubeWatchedHistoryViewModel : ViewModel() {
    private val repo = GetYoutubeWatchedHistoryRepository()

    var isLoading = mutableStateOf(false)

    var errorMessage = mutableStateOf("")

    var youtubeWatchedHistoryResponse = mutableStateOf<List<YoutubeWatchedHistory>>(emptyList())

    // Pagination state
    var currentPage = mutableStateOf(0)

    var totalPages = mutableStateOf(0)

    var hasMorePages = mutableStateOf(false)

    /**
     * This is a plain private flag rather than Compose state. It is set only for append loads and
     * cleared in finally, and both entry points return early while it is true.
     */
    private var isLoadingMore = false
    /**
     * Stays 0 until the first fresh load; loadNextPage and retry reuse it.
     */
    private var currentChildId: Int = 0

    fun getYoutubeWatchedHistory(childId: Int, loadMore: Boolean = false) {
        // Prevent duplicate calls
        if (isLoadingMore) return

        viewModelScope.launch {
            var loaded = false
            try {
                if (loadMore) {
                    isLoadingMore = true
                } else {
                    isLoading.value = true
                    // Pages are zero-based, so totalPage 3 means pages 0, 1 and 2.
                    currentPage.value = 0
                    youtubeWatchedHistoryResponse.value = emptyList()
                    currentChildId = childId
                }

                val response = repo.getYoutubeWatchedHistory(childId, currentPage.value)

                if (response.isSuccessful) {
                    response.body()?.let { youtubeWatchedHistory ->
                        totalPages.value = youtubeWatchedHistory.totalPage
                        currentPage.value = youtubeWatchedHistory.currentPage
                        // For example, with currentPage 1 and totalPage 3, 1 < 2 is true; on page
                        // 2, 2 < 2 is false, so paging stops.
                        hasMorePages.value = youtubeWatchedHistory.currentPage < youtubeWatchedHistory.totalPage - 1

                        // Append or replace data
                        if (loadMore) {
                            youtubeWatchedHistoryResponse.value =
                                youtubeWatchedHistoryResponse.value + youtubeWatchedHistory.historyData
                        } else {
                            youtubeWatchedHistoryResponse.value = youtubeWatchedHistory.historyData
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
                isLoading.value = false
                // Undoes the increment made by loadNextPage, so a failed page 1 returns to 0 and
                // the next call asks for page 1 again.
                if (loadMore && !loaded) currentPage.value -= 1
                isLoadingMore = false
            }
        }
    }

    fun loadNextPage() {
        if (hasMorePages.value && !isLoadingMore) {
            // The increment must happen before the call, because the repository request reads
            // currentPage.value.
            currentPage.value += 1
            getYoutubeWatchedHistory(currentChildId, loadMore = true)
        }
    }

    fun retry() {
        // Passes false, so any pages appended so far are discarded and loading restarts from page
        // 0.
        getYoutubeWatchedHistory(currentChildId, false)
    }
}
