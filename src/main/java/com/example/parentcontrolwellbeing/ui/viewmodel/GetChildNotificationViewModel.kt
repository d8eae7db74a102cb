/*
 * Holds Compose state for a paged list of a child's notifications loaded through
 * GetChildNotificationRepository. getChildNotifications either starts a fresh load, which restarts
 * at page 0, clears the list and remembers the child, or appends the page named by currentPage to
 * the list already shown. loadNextPage advances currentPage before delegating. If that append
 * fails, the finally block steps the page back. retry repeats a fresh load for the remembered
 * child.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.ChildNotification
import com.example.parentcontrolwellbeing.data.repository.GetChildNotificationRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GetChildNotificationViewModel : ViewModel() {

    private val repo = GetChildNotificationRepository()

    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var errorMessage: MutableState<String> = mutableStateOf("")
    var notificationsResponse: MutableState<List<ChildNotification>> = mutableStateOf(emptyList())
    /**
     * Zero-based page index. During an append it already holds the page being requested, because
     * loadNextPage increments it first.
     */
    var currentPage: MutableState<Int> = mutableStateOf(0)
    var totalPages: MutableState<Int> = mutableStateOf(0)
    var hasMorePages: MutableState<Boolean> = mutableStateOf(false)

    /**
     * A plain flag rather than Compose state. It blocks a second append while one is running and
     * is cleared in finally.
     */
    private var isLoadingMore = false
    /**
     * Fresh loads set this so loadNextPage and retry can reuse the child. It stays 0 until the
     * first valid fresh load, so a retry before then hits the invalid-ID branch.
     */
    private var currentChildId: Int = 0

    fun getChildNotifications(childId: Int, loadMore: Boolean = false) {
        if (childId <= 0) {
            errorMessage.value = "Invalid child ID"
            return
        }

        if (isLoadingMore) {
            return
        }

        viewModelScope.launch {
            // Set only when a page body is applied. The finally block reads it to undo the page
            // advance of a failed append.
            var pageLoaded = false
            try {
                if (loadMore) {
                    isLoadingMore = true
                } else {
                    isLoading.value = true
                    // A fresh load clears the list so items from an earlier child never mix with
                    // the new ones.
                    currentPage.value = 0
                    notificationsResponse.value = emptyList()
                    currentChildId = childId
                }

                val res = repo.getChildNotifications(childId, currentPage.value)

                if (res.isSuccessful) {
                    res.body()?.let {
                        totalPages.value = it.totalPage
                        // The server's page number replaces the local one. With totalPage 3, page
                        // 1 leaves more pages and page 2 is the last.
                        currentPage.value = it.currentPage
                        // Pages are zero-based
                        hasMorePages.value = it.currentPage < (it.totalPage - 1)

                        notificationsResponse.value = if (loadMore) {
                            notificationsResponse.value + it.notifications
                        } else {
                            it.notifications
                        }
                        errorMessage.value = ""
                        pageLoaded = true
                    } ?: run {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    errorMessage.value = "Server error: ${res.code()} - ${res.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                // For example, after page 2 loads, loadNextPage sets 3. If page 3 fails or has no
                // body, this restores 2, so the next call asks for 3 again.
                if (loadMore && !pageLoaded) {
                    currentPage.value = currentPage.value - 1
                }
                // Both flags are reset on every outcome, including cancellation of the coroutine.
                isLoading.value = false
                isLoadingMore = false
            }
        }
    }

    fun loadNextPage() {
        // Requires a successful page that reported more pages. The increment happens here so
        // getChildNotifications requests the new page.
        if (hasMorePages.value && !isLoadingMore) {
            currentPage.value = currentPage.value + 1
            getChildNotifications(currentChildId, loadMore = true)
        }
    }

    fun retry() {
        getChildNotifications(currentChildId, loadMore = false)
    }
}
