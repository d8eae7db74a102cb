/*
 * Loads a user's subscription key history page by page from KeyHistoryRepository and exposes it as
 * Compose state. loadHistory starts over at page 1 and replaces the list. loadMoreHistory then
 * fetches the page after currentPage and appends it, using totalPages from the latest response to
 * know when to stop. Both report failures through errorMessage and clear their own loading flag in
 * finally. userId and subscriptionKey are read when each request is made, so they must be set
 * before either call.
 */
package subscription.history

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.HistoryData
import com.example.parentcontrolwellbeing.data.repository.KeyHistoryRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class SubscriptionHistoryViewModel : ViewModel() {

    private val repository = KeyHistoryRepository()

    // Request parameters, set by the caller before loading
    var userId: Int = 0
    var subscriptionKey: String? = null
    /**
     * Delegates to subscriptionKey, so reading or writing selectedDate reads or writes that same
     * value, which is then sent as the key in requests.
     */
    var selectedDate: String? by this::subscriptionKey

    // UI STATE
    val isLoading = mutableStateOf(false)
    val isLoadingMore = mutableStateOf(false)
    val errorMessage = mutableStateOf("")
    val history = mutableStateOf<List<HistoryData>>(emptyList())
    val statusMessage = mutableStateOf("")

    /**
     * The last page appended to history; only loadHistory and a loadMoreHistory response with a
     * body change it.
     */
    var currentPage = 1
        private set
    var totalPages = 1
        private set

    fun loadHistory() {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                // Clearing before the request means a failed reload shows an empty list with the
                // error, not the previous entries.
                history.value = emptyList()
                currentPage = 1

                val response = repository.getSubscriptionHistory(userId, subscriptionKey, 1)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        totalPages = body.totalPage
                        history.value = body.historyData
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
                errorMessage.value = e.localizedMessage ?: "Something went wrong"
            } finally {
                isLoading.value = false
            }
        }
    }

    fun loadMoreHistory() {
        // Prevent duplicate calls
        if (isLoadingMore.value || currentPage >= totalPages) return

        // Example: with currentPage 2 and totalPages 3 this requests page 3; afterwards
        // currentPage equals totalPages, so later calls return early.
        viewModelScope.launch {
            try {
                isLoadingMore.value = true
                errorMessage.value = ""
                val nextPage = currentPage + 1

                val response = repository.getSubscriptionHistory(userId, subscriptionKey, nextPage)
                if (response.isSuccessful) {
                    // A successful response with no body sets no error and leaves currentPage
                    // unchanged, so the next call asks for the same page again.
                    val body = response.body()
                    // The page only counts as loaded once its data has been appended
                    if (body != null) {
                        currentPage = nextPage
                        totalPages = body.totalPage
                        // Concatenation builds a new list, so assigning it to the state notifies
                        // observers, and the existing entries stay in front.
                        history.value = history.value + body.historyData
                    }
                } else {
                    errorMessage.value =
                        "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value =
                    "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value =
                    "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value =
                    e.localizedMessage ?: "Failed to load more"
            } finally {
                isLoadingMore.value = false
            }
        }
    }
}
