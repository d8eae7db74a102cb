package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.SelfiePhotoResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class SelfiePhotoRepository {

    suspend fun getImagesByAntitheftId(antitheftId: Int): Response<List<SelfiePhotoResponse>> =
        RetrofitInstance.api.getImagesByAntitheftId(antitheftId)

}
