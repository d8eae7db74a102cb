/*
 * Asks the API to fire lost mode for an anti-theft id, wrapping the outcome in a Result.
 */
package com.example.parentcontrolwellbeing.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance

@StabilityInferred(parameters = 1)
class LostModeRepository {

    suspend fun requestLocation(antitheftId :Int): Result<Unit> {
        return try {
            // Only a thrown exception gives a failure; the returned response is not inspected.
            RetrofitInstance.api.fireLostMode(antitheftId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
