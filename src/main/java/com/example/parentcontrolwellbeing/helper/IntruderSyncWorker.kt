package com.example.parentcontrolwellbeing.helper

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import java.util.concurrent.TimeUnit

/**
 * ## IntruderSyncWorker
 *
 * A [CoroutineWorker] that runs **every 15 minutes** via WorkManager to sync the
 * intruder feature subscription from the backend.
 *
 * This worker keeps local storage fresh whenever the device has an internet connection,
 * so readers of the subscription state only need local storage.
 *
 * ### What it does
 * 1. Reads the anti-theft ID saved in SharedPreferences.
 * 2. Requests the expiry status for that ID from the backend.
 * 3. Saves `current_date`, `expires_date`, and the derived `subscription_ok` flag.
 * 4. On an exception, the Worker retries with exponential backoff — cached dates stay
 *    unchanged until the next successful sync.
 *
 * ### Scheduling
 * Call [IntruderSyncWorker.schedule] to enqueue it as a **unique periodic work** item:
 * ```
 * IntruderSyncWorker.schedule(context)
 * ```
 * The unique work name prevents duplicates if scheduled multiple times.
 */
class IntruderSyncWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Only a thrown exception leads to a retry. A missing ID and an HTTP error both end the run as
     * success and leave the cached dates untouched.
     */
    override suspend fun doWork(): Result {
        return try {
            val antiTheftId = SharedPreferencesHelper.getAntiTheftId(applicationContext)
            // The code treats -1 as "no saved ID". No request is made and nothing is written.
            if (antiTheftId == -1) {
                Log.w(TAG, "No antiTheftId — skipping sync")
                // Return success so WorkManager doesn't retry.
                return Result.success()
            }

            val response = RetrofitInstance.api.getExpiresStatus(antiTheftId)

            if (response.isSuccessful) {
                // A null body throws here. The catch below turns that into Result.retry() rather
                // than a success.
                val body = response.body()!!
                saveSubscriptionDates(applicationContext, body.currentDate, body.expriesDate)
                // Recomputed only for the log line; saveSubscriptionDates derives the same flag on
                // its own. For example, current 100 and expires 200 gives true, while 200 and 200
                // gives false.
                val ok = body.currentDate < body.expriesDate
                Log.d(
                    TAG,
                    "Sync OK — currentDate=${body.currentDate} expriesDate=${body.expriesDate} valid=$ok"
                )
                Result.success()
            } else {
                Log.e(TAG, "API error ${response.code()} — cached dates unchanged")
                // Return success here too to stop immediate retries, but log the error.
                // The cached dates from the last successful sync remain unchanged.
                Result.success()
            }
        } catch (e: Exception) {
            // Any exception from the network call or the body handling ends up here. The retry
            // delay follows the backoff criteria set in schedule().
            Log.e(TAG, "Sync exception: ${e.message} — cached dates unchanged")
            // Return retry so the worker tries again with exponential backoff.
            // Cached dates remain unchanged regardless.
            Result.retry()
        }
    }

    companion object {
        private const val TAG = "IntruderSync"

        /**
         * Unique work name, so only ONE periodic IntruderSyncWorker is enqueued
         * even if scheduling is requested many times.
         */
        private const val WORK_NAME = "intruder_subscription_sync"

        /** SharedPreferences file name used for subscription date storage. */
        const val PREFS_NAME = "intruder_subscription_prefs"
        const val KEY_SUBSCRIPTION_OK = "subscription_ok"
        const val KEY_CURRENT_DATE = "current_date"
        const val KEY_EXPIRES_DATE = "expires_date"

        /**
         * Schedule a periodic sync that runs every **15 minutes**.
         * Safe to call multiple times — only one periodic request is ever active.
         *
         * A **network constraint** is set so WorkManager only triggers when a network is available.
         */
        fun schedule(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // 15 minutes is the shortest interval WorkManager allows for periodic work. With
            // exponential backoff starting at 15 minutes, retries wait about 15, 30, then 60
            // minutes.
            val periodicRequest = PeriodicWorkRequest.Builder(
                IntruderSyncWorker::class.java, 15, TimeUnit.MINUTES
            )
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.MINUTES)
                .build()

            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME,
                // KEEP: if a request with this name is already enqueued, keep it
                // rather than replacing it. This avoids resetting the 15-min schedule.
                ExistingPeriodicWorkPolicy.KEEP,
                periodicRequest
            )
            Log.d(TAG, "Periodic sync scheduled")
        }

        // ─── Subscription cache helpers ───────────────────────────────────────────
        // These live here because they are the write/read path for the worker above.

        /**
         * Returns true if the locally cached subscription dates show an active
         * subscription (i.e., `current_date < expires_date`).
         *
         * This is a synchronous SharedPreferences read.
         */
        fun isSubscriptionValid(context: Context): Boolean {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // This reads the raw dates rather than KEY_SUBSCRIPTION_OK. A stored 0 means no sync
            // has happened yet, and that always counts as invalid.
            val currentDate = prefs.getLong(KEY_CURRENT_DATE, 0L)
            val expiresDate = prefs.getLong(KEY_EXPIRES_DATE, 0L)
            // If no data has been cached yet, the subscription is treated as invalid.
            return currentDate != 0L && expiresDate != 0L && currentDate < expiresDate
        }

        /**
         * Persist the subscription dates together with the derived `subscription_ok` flag.
         */
        fun saveSubscriptionDates(context: Context, currentDate: Long, expiresDate: Long) {
            // Strict less-than, so a subscription whose expiry equals the current date counts as
            // expired.
            val isOk = currentDate < expiresDate
            // All three keys go into one edit, so the flag always matches the dates it was derived
            // from. apply() writes to disk asynchronously, but later reads in this process already
            // see the new values.
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(KEY_CURRENT_DATE, currentDate)
                .putLong(KEY_EXPIRES_DATE, expiresDate)
                .putBoolean(KEY_SUBSCRIPTION_OK, isOk)
                .apply()
            Log.d(TAG, "Dates saved — current=$currentDate expires=$expiresDate valid=$isOk")
        }

        /**
         * Cancels the periodic sync worker entirely.
         *
         * Call this when the user disables the intruder detection feature so the
         * worker doesn't keep polling the backend.
         */
        fun cancelOnUserDisable(context: Context) {
            // After this, schedule() must be called again to resume syncing. The cached dates
            // stay, so isSubscriptionValid keeps reporting the last synced state.
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
            Log.d(TAG, "Periodic sync cancelled — user disabled intruder detection")
        }
    }
}
