/*
 * Fetches an anti-theft device's location trail for one day and turns it into time-ordered points
 * plus the server's total distance. Any exception, such as a timestamp that fails to parse,
 * becomes a Result failure instead of being thrown. A non-success HTTP status does the same, so
 * callers only need to check success or failure.
 */
package com.example.parentcontrolwellbeing.data.repository

import android.os.Build
import androidx.annotation.RequiresApi
import com.example.parentcontrolwellbeing.data.model.LocationPoint
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class AntiTheftLocationLogRepository {

    /**
     * Needs API 26 because java.time types are used.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun getAntiTheftLocationPoints(
        antitheftId: Int,
        date: LocalDate
    ): Result<Pair<List<LocationPoint>, Double?>> { // Double? for totalDistance
        return try {
            // Day, month and four-digit year, zero-padded and separated by hyphens.
            val dateString = date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            val response = RetrofitInstance.api.getAntiTheftLocationData(antitheftId, dateString)

            if (response.isSuccessful) {
                val responseBody = response.body()

                val path = responseBody?.path
                // A missing or empty path yields no points and a null distance, even if the body
                // carries a distance.
                if (path == null || path.isEmpty()) {
                    Result.success(Pair(emptyList(), null)) // Return empty list with null distance
                } else {
                    val points = path
                        .map { apiPoint ->
                            val localDateTime = LocalDateTime.parse(apiPoint.capturedTime)
                            // Read as UTC: a time one second past the epoch becomes 1000.
                            val epochMilli = localDateTime.toInstant(ZoneOffset.UTC).toEpochMilli()
                            LocationPoint(
                                latitude = apiPoint.latitude,
                                longitude = apiPoint.longitude,
                                timestamp = epochMilli
                            )
                        }.sortedBy { it.timestamp }

                    // Extract totalDistance directly from the API response
                    val totalDistance = responseBody.totalDistance

                    Result.success(Pair(points, totalDistance))
                }
            } else {
                Result.failure(Exception("Server error: ${response.code()} - ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
