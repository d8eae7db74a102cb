/*
 * Pages through a child's contact list from the repository and accumulates the results into
 * Compose state. getChildContactList starts a fresh load from page 0, loadNextPage appends the
 * following page while hasMorePages is true, and retry reloads the current child. All of these
 * paths go through fetchPage and share currentChildId, nextPageToLoad and the isLoadingMore flag.
 * That flag keeps a second page request from starting while one is in flight.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.ChildContactList
import com.example.parentcontrolwellbeing.data.repository.GetChildContactListRepository
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GetChildContactListViewModel : ViewModel() {

    private val repo = GetChildContactListRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")

    var contactListResponse = mutableStateOf<List<ChildContactList>>(emptyList())

    // Pagination state
    var hasMorePages = mutableStateOf(false)

    private var currentChildId: Int = 0
    private var nextPageToLoad: Int = 0
    private var isLoadingMore = false
    private var loadJob: Job? = null

    /**
     * Initial load or reset
     */
    fun getChildContactList(childId: Int) {
        val previous = loadJob
        previous?.cancel()
        // The new job waits for the cancelled one to finish, so that job's finally block has
        // cleared isLoadingMore before page 0 is fetched.
        loadJob = viewModelScope.launch {
            previous?.join()
            isLoading.value = true
            errorMessage.value = ""

            // Reset
            nextPageToLoad = 0
            contactListResponse.value = emptyList()
            currentChildId = childId

            fetchPage(page = 0)

            isLoading.value = false
        }
    }

    /**
     * Load next page
     */
    fun loadNextPage() {
        if (!hasMorePages.value || isLoadingMore) return

        // Stored in loadJob so that a later reset cancels an in-flight page load.
        loadJob = viewModelScope.launch {
            // A failed page leaves nextPageToLoad unchanged, so the next call asks for the same
            // page again.
            fetchPage(page = nextPageToLoad)
        }
    }

    /**
     * Reload the current child's contacts from the first page
     */
    fun retry() {
        getChildContactList(currentChildId)
    }

    private suspend fun fetchPage(page: Int) {
        if (isLoadingMore) return

        isLoadingMore = true

        try {
            val response = repo.getChildContactList(currentChildId, page)

            if (response.isSuccessful) {
                val body = response.body()

                if (body != null) {
                    contactListResponse.value += body.contacts

                    nextPageToLoad = page + 1
                    // Pages are zero-based. With totalPage 3, pages 0 and 1 leave more to load and
                    // page 2 sets this to false; totalPage 0 gives false at once.
                    hasMorePages.value = page < body.totalPage - 1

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
        } catch (e: CancellationException) {
            // Rethrown so that cancellation by a reset stops the coroutine instead of being shown
            // as an error. The finally block still clears the flag.
            throw e
        } catch (e: Exception) {
            errorMessage.value = e.localizedMessage ?: "Unknown error"
        } finally {
            isLoadingMore = false
        }
    }
}
