/*
 * Fetches details of all keys a parent has purchased through the shared RetrofitInstance API and
 * returns the Retrofit response unchecked.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AllPurchasedKeysResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class KeysRepository {
    suspend fun getAllKeysDetails(
        parentId: Int
    ): Response<AllPurchasedKeysResponse> {
        return RetrofitInstance.api.getAllKeysDetailsOfPurchased(parentId)
    }
}
