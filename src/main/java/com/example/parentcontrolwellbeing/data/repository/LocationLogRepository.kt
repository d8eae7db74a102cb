/*
 * Fetches one day of a child's recorded location track from the remote API and returns the points
 * in time order with the server's total distance. Network, parsing and HTTP errors come back as a
 * Result failure instead of being thrown.
 */
package com.example.parentcontrolwellbeing.data.repository

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import com.example.parentcontrolwellbeing.data.model.LocationPoint
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@StabilityInferred(parameters = 1)
class LocationLogRepository {

    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun getLocationPoints(
        childId: Int,
        date: LocalDate
    ): Result<Pair<List<LocationPoint>, Double?>> {
        return try {
            // The date is sent to the API as day, month and four-digit year separated by dashes.
            val formattedDate = date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

            val response = RetrofitInstance.api.getLocationData(
                childAccountId = childId,
                date = formattedDate
            )

            if (response.isSuccessful) {
                val body = response.body()

                // No body or no recorded path: return an empty track without distance
                if (body == null || body.path.isNullOrEmpty()) {
                    return Result.success(
                        Pair(emptyList(), null)
                    )
                }

                // Each capturedTime is parsed as an ISO local date-time with no offset and treated
                // as UTC epoch milliseconds. A single unparseable entry throws, and the catch
                // below turns the whole call into a failure.
                val points = body.path
                    .map {
                        LocationPoint(
                            latitude = it.latitude,
                            longitude = it.longitude,
                            timestamp = LocalDateTime
                                .parse(it.capturedTime)
                                .toInstant(ZoneOffset.UTC)
                                .toEpochMilli()
                        )
                    }
                    .sortedBy { it.timestamp }

                // Sorting puts the points in time order whatever order the server sent them in.
                // The total distance is passed through as given and may be null.
                Result.success(
                    Pair(points, body.totalDistance)
                )

            } else {
                // Any non-2xx status becomes a failure carrying the HTTP code and message.
                Result.failure(
                    Exception(
                        "Server error: ${response.code()} - ${response.message()}"
                    )
                )
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
