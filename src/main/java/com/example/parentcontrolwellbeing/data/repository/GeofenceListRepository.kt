/*
 * Lists a child's geofences and deletes one geofence through the shared RetrofitInstance API.
 * Deletion needs both the numeric id and the Long unique id, wrapped in one request. Each call
 * returns the Retrofit response unchecked for the caller to inspect.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.DeleteGeofenceCoordinatesRequest
import com.example.parentcontrolwellbeing.data.model.DeleteGeofenceCoordinatesResponse
import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GeofenceListRepository  {
    suspend fun deleteGeofence(
        geofenceId: Int,
        geofenceUniqueId: Long
    ): Response<DeleteGeofenceCoordinatesResponse> {
          // The request is built inline, and geofenceUniqueId stays a Long end to end, so values
          // above the Int range pass through intact.
          return RetrofitInstance.api.deleteGeofence(
            DeleteGeofenceCoordinatesRequest(
                geofenceId = geofenceId,
                geofenceUniqueId = geofenceUniqueId,
            )
        )
    }

    suspend fun getGeofenceByChildId(
        childId: Int
    ): Response<List<GeofenceByChildIdResponse>> {
        // The child id is passed directly, with no request wrapper.
        return RetrofitInstance.api.getGeofenceByChildId(childId)
    }

}
