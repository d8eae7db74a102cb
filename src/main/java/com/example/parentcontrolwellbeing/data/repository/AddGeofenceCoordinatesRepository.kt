/*
 * Saves a new geofence for a child by building a coordinates request and returning the raw
 * Retrofit response. No range check is done on latitude, longitude or radius here.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AddGeofenceCoordinatesRequest
import com.example.parentcontrolwellbeing.data.model.AddGeofenceCoordinatesResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class AddGeofenceCoordinatesRepository {

    suspend fun addGeofenceCoordinates(
        childId: Int,
        geofenceName: String,
        latitude: Double,
        longitude: Double,
        radius: Double,
        parentId: Int
    ): Response<AddGeofenceCoordinatesResponse> {

        val requestBody = AddGeofenceCoordinatesRequest(
            childId,
            geofenceName,
            latitude,
            longitude,
            radius,
            "ADD",
            parentId
        )

        return RetrofitInstance.api.addGeofenceCoordinates(requestBody)
    }
}
