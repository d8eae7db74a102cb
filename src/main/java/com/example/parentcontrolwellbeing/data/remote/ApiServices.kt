package com.example.parentcontrolwellbeing.data.remote

import com.example.parentcontrolwellbeing.data.model.AddAlwaysAllowedAppRequest
import com.example.parentcontrolwellbeing.data.model.AddAlwaysAllowedAppResponse
import com.example.parentcontrolwellbeing.data.model.AddAppLimitRequest
import com.example.parentcontrolwellbeing.data.model.AddAppLimitResponse
import com.example.parentcontrolwellbeing.data.model.AddBlockUrlRequest
import com.example.parentcontrolwellbeing.data.model.AddBlockUrlResponse
import com.example.parentcontrolwellbeing.data.model.AddDowntimeScheduleRequest
import com.example.parentcontrolwellbeing.data.model.AddDowntimeScheduleResponse
import com.example.parentcontrolwellbeing.data.model.AddGeofenceCoordinatesRequest
import com.example.parentcontrolwellbeing.data.model.AddGeofenceCoordinatesResponse
import com.example.parentcontrolwellbeing.data.model.AddMpinRequest
import com.example.parentcontrolwellbeing.data.model.AddMpinResponse
import com.example.parentcontrolwellbeing.data.model.AddNewUserRequest
import com.example.parentcontrolwellbeing.data.model.AddNewUserResponse
import com.example.parentcontrolwellbeing.data.model.AllPurchasedKeysResponse
import com.example.parentcontrolwellbeing.data.model.AllowedAppsDataResponse
import com.example.parentcontrolwellbeing.data.model.AntiTheftDeviceListApiResponse
import com.example.parentcontrolwellbeing.data.model.AntiTheftRegisterRequest
import com.example.parentcontrolwellbeing.data.model.AntiTheftRegisterResponse
import com.example.parentcontrolwellbeing.data.model.AppBlockerListRequest
import com.example.parentcontrolwellbeing.data.model.AppBlockerListResponse
import com.example.parentcontrolwellbeing.data.model.BlockSingleAppRequest
import com.example.parentcontrolwellbeing.data.model.BlockSingleAppResponse
import com.example.parentcontrolwellbeing.data.model.CallLogHistoryResponse
import com.example.parentcontrolwellbeing.data.model.CheckMobileNumberWithSendOtpRequest
import com.example.parentcontrolwellbeing.data.model.CheckMobileNumberWithSendOtpResponse
import com.example.parentcontrolwellbeing.data.model.CheckRequiredPermissionResponse
import com.example.parentcontrolwellbeing.data.model.ChildContactListResponse
import com.example.parentcontrolwellbeing.data.model.ChildDeviceListRequest
import com.example.parentcontrolwellbeing.data.model.ChildDeviceListResponse
import com.example.parentcontrolwellbeing.data.model.ChildNotificationResponse
import com.example.parentcontrolwellbeing.data.model.CombinedSubscriptionPriceResponse
import com.example.parentcontrolwellbeing.data.model.CountryCodeResponse
import com.example.parentcontrolwellbeing.data.model.CreateOrderRequest
import com.example.parentcontrolwellbeing.data.model.CreateOrderResponse
import com.example.parentcontrolwellbeing.data.model.DeleteDowntimeScheduleRequest
import com.example.parentcontrolwellbeing.data.model.DeleteDowntimeScheduleResponse
import com.example.parentcontrolwellbeing.data.model.DeleteGeofenceCoordinatesRequest
import com.example.parentcontrolwellbeing.data.model.DeleteGeofenceCoordinatesResponse
import com.example.parentcontrolwellbeing.data.model.DowntimeScheduledListResponse
import com.example.parentcontrolwellbeing.data.model.EnableDisableAlarmRequest
import com.example.parentcontrolwellbeing.data.model.EnableDisableAlarmResponse
import com.example.parentcontrolwellbeing.data.model.EnterOTPRequest
import com.example.parentcontrolwellbeing.data.model.EnterOTPResponse
import com.example.parentcontrolwellbeing.data.model.EventDataResponse
import com.example.parentcontrolwellbeing.data.model.ExpiresStatusResponse
import com.example.parentcontrolwellbeing.data.model.GenerateQrResponse
import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse
import com.example.parentcontrolwellbeing.data.model.GetAppLimitResponse
import com.example.parentcontrolwellbeing.data.model.GetChildAppListUsageRequest
import com.example.parentcontrolwellbeing.data.model.GetChildAppListUsageResponse
import com.example.parentcontrolwellbeing.data.model.GetChildBlockUrlResponse
import com.example.parentcontrolwellbeing.data.model.InstantBlockRequest
import com.example.parentcontrolwellbeing.data.model.InstantBlockResponse
import com.example.parentcontrolwellbeing.data.model.LocationLogResponse
import com.example.parentcontrolwellbeing.data.model.LogoutRequest
import com.example.parentcontrolwellbeing.data.model.PaymentDetailsRequest
import com.example.parentcontrolwellbeing.data.model.PaymentDetailsResponse
import com.example.parentcontrolwellbeing.data.model.PaymentOrderDetailsResponse
import com.example.parentcontrolwellbeing.data.model.ProtectionResponse
import com.example.parentcontrolwellbeing.data.model.RemoveBlockUrlRequest
import com.example.parentcontrolwellbeing.data.model.RemoveBlockUrlResponse
import com.example.parentcontrolwellbeing.data.model.RenewPaymentInfoRequest
import com.example.parentcontrolwellbeing.data.model.RenewPaymentInfoResponse
import com.example.parentcontrolwellbeing.data.model.SMSLogHistoryResponse
import com.example.parentcontrolwellbeing.data.model.SelfiePhotoResponse
import com.example.parentcontrolwellbeing.data.model.StartSTopAppLimitResponse
import com.example.parentcontrolwellbeing.data.model.StartStopAppLimitRequest
import com.example.parentcontrolwellbeing.data.model.StopDowntimeScheduleRequest
import com.example.parentcontrolwellbeing.data.model.StopDowntimeScheduleResponse
import com.example.parentcontrolwellbeing.data.model.SubscriptionHistoryResponse
import com.example.parentcontrolwellbeing.data.model.UniversalResponse
import com.example.parentcontrolwellbeing.data.model.UpdateAlarmStatusRequest
import com.example.parentcontrolwellbeing.data.model.UpdateAlarmStatusResponse
import com.example.parentcontrolwellbeing.data.model.UpdateAppLimitRequest
import com.example.parentcontrolwellbeing.data.model.UpdateCurrentDeviceStatusRequest
import com.example.parentcontrolwellbeing.data.model.UpdateCurrentDeviceStatusResponse
import com.example.parentcontrolwellbeing.data.model.UpdateDowntimeActiveStatusRequest
import com.example.parentcontrolwellbeing.data.model.UpdateDowntimeActiveStatusResponse
import com.example.parentcontrolwellbeing.data.model.UpdateEmailAndPinRequest
import com.example.parentcontrolwellbeing.data.model.UpdateEmailAndPinResponse
import com.example.parentcontrolwellbeing.data.model.UpdateProtectionResponse
import com.example.parentcontrolwellbeing.data.model.UploadQueryRequest
import com.example.parentcontrolwellbeing.data.model.UploadQueryResponse
import com.example.parentcontrolwellbeing.data.model.UserProfileRequest
import com.example.parentcontrolwellbeing.data.model.UserProfileResponse
import com.example.parentcontrolwellbeing.data.model.ValidateMpinRequest
import com.example.parentcontrolwellbeing.data.model.ValidateMpinResponse
import com.example.parentcontrolwellbeing.data.model.YoutubeTutorialResponse
import com.example.parentcontrolwellbeing.data.model.YoutubeWatchedHistoryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

// Paths are relative to RetrofitInstance's REST base ("<server>/rest/")
interface ApiServices {

    // ---------- Parent: sign-in, registration, MPIN, profile ----------

    @GET("country/codes")
    suspend fun getCountryCode(): Response<List<CountryCodeResponse>>

    @POST("parent/otp/send")
    suspend fun checkMobileNumberWithSendOtp(@Body request: CheckMobileNumberWithSendOtpRequest): Response<CheckMobileNumberWithSendOtpResponse>

    @POST("parent/otp/verify")
    suspend fun verifyOtp(@Body request: EnterOTPRequest): Response<EnterOTPResponse>

    @POST("parent/register")
    suspend fun addNewUserData(@Body request: AddNewUserRequest): Response<AddNewUserResponse>

    @POST("parent/mpin")
    suspend fun addAndUpdateMpin(@Body request: AddMpinRequest): Response<AddMpinResponse>

    @POST("parent/mpin/validate")
    suspend fun validateMpin(@Body request: ValidateMpinRequest): Response<ValidateMpinResponse>

    @POST("parent/profile")
    suspend fun getParentProfile(@Body request: UserProfileRequest): Response<UserProfileResponse>

    @POST("parent/logout")
    suspend fun logout(@Body request: LogoutRequest): Response<AddMpinResponse>

    @POST("parent/qr/generate")
    suspend fun generateQr(): Response<GenerateQrResponse>

    // ---------- Child devices ----------

    @POST("child/devices")
    suspend fun fetchChildDevices(@Body request: ChildDeviceListRequest): Response<List<ChildDeviceListResponse>>

    @PUT("child/devices/current")
    suspend fun putCurrentDeviceStatus(@Body request: UpdateCurrentDeviceStatusRequest): Response<UpdateCurrentDeviceStatusResponse>

    @POST("child/instant-block")
    suspend fun instantBlock(@Body request: InstantBlockRequest): Response<InstantBlockResponse>

    @GET("child/protection/{childId}")
    suspend fun getProtection(@Path("childId") childId: Int): Response<ProtectionResponse>

    @PUT("child/protection/{childId}")
    suspend fun updateProtectionFeature(
        @Path("childId") childId: Int,
        @Query("featureName") featureName: String,
        @Query("enabled") enabled: Boolean
    ): Response<UpdateProtectionResponse>

    @GET("child/permissions/{childId}")
    suspend fun checkRequiredPermission(@Path("childId") childId: Int): Response<CheckRequiredPermissionResponse>

    @GET("child/events/{childId}")
    suspend fun getEventData(@Path("childId") childId: Int): Response<EventDataResponse>

    @POST("child/apps/usage")
    suspend fun getChildAppListUsage(@Body request: GetChildAppListUsageRequest): Response<List<GetChildAppListUsageResponse>>

    // ---------- App limits, app blocker, always allowed ----------

    @GET("child/app-limits/{parentId}/{childId}")
    suspend fun getAppLimitList(
        @Path("parentId") parentId: Int,
        @Path("childId") childId: Int
    ): Response<List<GetAppLimitResponse>>

    @POST("child/app-limits")
    suspend fun addAppLimit(@Body request: AddAppLimitRequest): Response<AddAppLimitResponse>

    @PUT("child/app-limits")
    suspend fun updateAppLimit(@Body request: UpdateAppLimitRequest): Response<AddAppLimitResponse>

    @POST("child/app-limits/command")
    suspend fun startAndStopAppLimit(@Body request: StartStopAppLimitRequest): Response<StartSTopAppLimitResponse>

    @POST("child/app-blocker/list")
    suspend fun getChildAppBlockerList(@Body request: AppBlockerListRequest): Response<List<AppBlockerListResponse>>

    @POST("child/app-blocker")
    suspend fun postSingleBlockApp(@Body request: BlockSingleAppRequest): Response<BlockSingleAppResponse>

    @GET("child/always-allowed/{childId}")
    suspend fun getAlwaysAllowedApps(@Path("childId") childId: Int): Response<AllowedAppsDataResponse>

    @POST("child/always-allowed")
    suspend fun addAlwaysAllowedApp(@Body request: AddAlwaysAllowedAppRequest): Response<AddAlwaysAllowedAppResponse>

    // ---------- Downtime ----------

    @GET("child/downtime/{childId}")
    suspend fun getDowntimeSchedules(@Path("childId") childId: Int): Response<List<DowntimeScheduledListResponse>>

    @POST("child/downtime")
    suspend fun addAndUpdateDowntime(@Body request: AddDowntimeScheduleRequest): Response<AddDowntimeScheduleResponse>

    @PUT("child/downtime/status")
    suspend fun updateDowntimeActiveStatus(@Body request: UpdateDowntimeActiveStatusRequest): Response<UpdateDowntimeActiveStatusResponse>

    @HTTP(method = "DELETE", path = "child/downtime", hasBody = true)
    suspend fun deleteDowntimeSchedule(@Body request: DeleteDowntimeScheduleRequest): Response<DeleteDowntimeScheduleResponse>

    @POST("child/downtime/stop")
    suspend fun stopDowntimeSchedule(@Body request: StopDowntimeScheduleRequest): StopDowntimeScheduleResponse

    // ---------- Websites ----------

    @GET("child/block-urls/{childId}")
    suspend fun getChildBlockUrls(@Path("childId") childId: Int): Response<List<GetChildBlockUrlResponse>>

    @POST("child/block-urls")
    suspend fun postBlockUrl(@Body request: AddBlockUrlRequest): Response<AddBlockUrlResponse>

    @HTTP(method = "DELETE", path = "child/block-urls", hasBody = true)
    suspend fun removeBlockUrl(@Body request: RemoveBlockUrlRequest): Response<RemoveBlockUrlResponse>

    // ---------- What the child device reported (paged) ----------

    @GET("child/youtube-history/{childId}")
    suspend fun getYoutubeWatchedHistory(
        @Path("childId") childId: Int,
        @Query("pageNo") pageNo: Int
    ): Response<YoutubeWatchedHistoryResponse>

    @GET("child/call-logs/{childId}")
    suspend fun getAllCallLogHistory(
        @Path("childId") childId: Int,
        @Query("pageNo") pageNo: Int
    ): Response<CallLogHistoryResponse>

    @GET("child/sms-logs/{childId}")
    suspend fun getAllSmsLogHistory(
        @Path("childId") childId: Int,
        @Query("pageNo") pageNo: Int
    ): Response<SMSLogHistoryResponse>

    @GET("child/contacts/{childId}")
    suspend fun getChildContactList(
        @Path("childId") childId: Int,
        @Query("pageNo") pageNo: Int
    ): Response<ChildContactListResponse>

    @GET("child/notifications/{childId}")
    suspend fun getChildNotifications(
        @Path("childId") childId: Int,
        @Query("pageNo") pageNo: Int
    ): Response<ChildNotificationResponse>

    // ---------- Location and geofences ----------

    @GET("child/location-log/{childAccountId}")
    suspend fun getLocationData(
        @Path("childAccountId") childAccountId: Int,
        @Query("date") date: String
    ): Response<LocationLogResponse>

    @GET("child/geofences/{childId}")
    suspend fun getGeofenceByChildId(@Path("childId") childId: Int): Response<List<GeofenceByChildIdResponse>>

    @POST("child/geofences")
    suspend fun addGeofenceCoordinates(@Body request: AddGeofenceCoordinatesRequest): Response<AddGeofenceCoordinatesResponse>

    @HTTP(method = "DELETE", path = "child/geofences", hasBody = true)
    suspend fun deleteGeofence(@Body request: DeleteGeofenceCoordinatesRequest): Response<DeleteGeofenceCoordinatesResponse>

    // ---------- Anti-theft ----------

    @GET("antitheft/devices/{parentId}")
    suspend fun getDeviceListByParent(@Path("parentId") parentId: Int): Response<AntiTheftDeviceListApiResponse>

    @POST("antitheft/register")
    suspend fun registerAntiTheftDevice(@Body request: AntiTheftRegisterRequest): Response<AntiTheftRegisterResponse>

    @POST("antitheft/qr/generate")
    suspend fun generateAntiTheftQr(): Response<GenerateQrResponse>

    @POST("antitheft/alarm")
    suspend fun enableDisableAlarm(@Body request: EnableDisableAlarmRequest): Response<EnableDisableAlarmResponse>

    @PUT("antitheft/alarm/status")
    suspend fun updateAlarmStatus(@Body request: UpdateAlarmStatusRequest): Response<UpdateAlarmStatusResponse>

    @PUT("antitheft/email-pin")
    suspend fun updateEmailAndPin(@Body request: UpdateEmailAndPinRequest): Response<UpdateEmailAndPinResponse>

    @GET("antitheft/expires/{antitheftId}")
    suspend fun getExpiresStatus(@Path("antitheftId") antitheftId: Int): Response<ExpiresStatusResponse>

    @POST("antitheft/lost-mode/{antitheftId}")
    suspend fun fireLostMode(@Path("antitheftId") antitheftId: Int): Response<UniversalResponse>

    @GET("antitheft/location-log/{antitheftId}")
    suspend fun getAntiTheftLocationData(
        @Path("antitheftId") antitheftId: Int,
        @Query("date") date: String
    ): Response<LocationLogResponse>

    @GET("antitheft/images/{antitheftId}")
    suspend fun getImagesByAntitheftId(@Path("antitheftId") antitheftId: Int): Response<List<SelfiePhotoResponse>>

    // ---------- Keys, subscriptions, payments ----------

    @GET("subscription/prices")
    suspend fun getSubscriptionPrice(): Response<CombinedSubscriptionPriceResponse>

    @GET("subscription/keys/{parentId}")
    suspend fun getAllKeysDetailsOfPurchased(@Path("parentId") parentId: Int): Response<AllPurchasedKeysResponse>

    @GET("subscription/history/{parentId}")
    suspend fun getSubscriptionData(
        @Path("parentId") parentId: Int,
        @Query("dateTime") dateTime: String,
        @Query("pageNo") pageNo: Int
    ): Response<SubscriptionHistoryResponse>

    @POST("payment/details")
    suspend fun getPaymentDetails(@Body request: PaymentDetailsRequest): Response<PaymentDetailsResponse>

    @POST("payment/renew-info")
    suspend fun getRenewPaymentInfoDetails(@Body request: RenewPaymentInfoRequest): RenewPaymentInfoResponse

    @POST("payment/orders")
    suspend fun createOrder(@Body request: CreateOrderRequest): CreateOrderResponse

    @GET("payment/orders/{orderId}")
    suspend fun getPaymentDetailsByCfOrder(@Path("orderId") orderId: String): Response<PaymentOrderDetailsResponse>

    // ---------- Support and tutorials ----------

    @POST("support/query")
    suspend fun sendSupportQuery(@Body request: UploadQueryRequest): Response<UploadQueryResponse>

    @GET("tutorials/{countryId}")
    suspend fun getYoutubeTutorials(@Path("countryId") countryId: Int): List<YoutubeTutorialResponse>
}
