package app.net

import app.config.AppConfig

import app.network.GsonConverterFactory
import app.network.HttpClientKt
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.ky.easyback.model.AdsItem
import com.ky.easyback.model.AppBean
import com.ky.easyback.model.AreaIP
import com.ky.easyback.model.BaseModel
import com.ky.easyback.model.Device
import com.ky.easyback.model.Invite
import com.ky.easyback.model.InviteUser
import com.ky.easyback.model.LoginBean
import com.ky.easyback.model.MessageBean
import com.ky.easyback.model.OrderPayResult
import com.ky.easyback.model.OrderRecordBean
import com.ky.easyback.model.PayPackageList
import com.ky.easyback.model.PayParams
import com.ky.easyback.model.ShareInfo
import com.ky.easyback.model.SystemConfigBean
import com.ky.easyback.model.UpLoadFileBean
import com.ky.easyback.model.UpgradeResult
import com.ky.easyback.model.User
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit service (the suspend form of ApiService.java). Only fetchUrl returns a plain Call.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * The leading "/" resolves against the host root rather than the base URL's path. The base URL
     * has no path, so this matches the other relative paths. All query values here are Strings.
     */
    @GET("/api/app/pay-packages")
    suspend fun getPayPackages(
        @Query("type") type: String,
        @Query("is_show_contract") isShowContract: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String
    ): BaseModel<PayPackageList>

    @GET("api/app/versions/upgrade")
    suspend fun getUpgradeResult(): BaseModel<UpgradeResult>

    @GET("api/app/apps/area-ips")
    suspend fun getAreaIps(): BaseModel<List<AreaIP>>

    @POST("api/app/pay/recharge")
    suspend fun createRecharge(@Body body: Map<String, Any?>): BaseModel<PayParams>

    @GET("api/app/messages/mark-as-read")
    suspend fun markMessagesAsRead(): BaseModel<Any>

    @GET("api/app/messages/unread-notification-count")
    suspend fun getUnreadNotificationCount(): BaseModel<Any>

    @GET("api/app/messages/{id}")
    suspend fun getMessage(@Path("id") id: String): BaseModel<Any>

    @GET("api/app/messages")
    suspend fun getMessages(@Query("page") page: Int, @Query("per_page") perPage: Int): BaseModel<MessageBean>

    @GET
    fun fetchUrl(@Url url: String): Call<ResponseBody>

    @GET("api/app/members/invited-record")
    suspend fun getInvitedRecord(): BaseModel<InviteUser>

    @GET("api/app/user-tasks/share-reward")
    suspend fun claimShareReward(): BaseModel<Any>

    @GET("api/app/users/invite-info")
    suspend fun getInviteInfo(): BaseModel<Invite>

    @POST("api/app/exception-logs")
    suspend fun postExceptionLog(@Body body: Map<String, String?>): BaseModel<Any>

    @GET("api/app/terminals/get-terminal")
    suspend fun getTerminalConfig(@Query("mode") mode: Int): BaseModel<SystemConfigBean>

    @GET("api/app/v2/prizes/share_info")
    suspend fun getPrizeShareInfo(): BaseModel<ShareInfo>

    @POST("api/app/broadcasters/exchange")
    suspend fun exchangeBroadcaster(@Body body: HashMap<String, String>): BaseModel<Any>

    @GET("api/app/ads")
    suspend fun getAds(): BaseModel<List<AdsItem>>

    /**
     * The caller gives the absolute URL (the analytics host, or the base-URL setting when one is
     * set); it bypasses the base URL, but the request still goes through the shared client built below.
     */
    @POST
    suspend fun postEvent(
        @Url url: String,
        @Query("is_test") isTest: String,
        @Query("smile") smile: String,
        @Body body: Map<String, String>
    ): BaseModel<Any>

    @POST
    suspend fun postPageView(
        @Url url: String,
        @Query("is_test") isTest: String,
        @Query("smile") smile: String,
        @Body body: Map<String, String>
    ): BaseModel<Any>

    /**
     * The list is sent as a JSON array of objects, one per map.
     */
    @POST("api/app/device-ping-logs/batch-create")
    suspend fun batchCreatePingLogs(@Body logs: ArrayList<Map<String, String>>): BaseModel<Any>

    @POST("api/app/members/login")
    suspend fun login(@Body body: Map<String, Any?>): BaseModel<LoginBean>

    @POST("api/app/members/deregister")
    suspend fun deregister(@Body body: Map<String, String?>): BaseModel<Any>

    @POST("api/app/members/register")
    suspend fun register(@Body body: Map<String, Any?>): BaseModel<HashMap<String, String>>

    @POST("api/app/user-apps/compare-apps")
    suspend fun compareApps(@Body apps: JsonArray): BaseModel<List<AppBean>>

    @POST("api/app/v2/devices")
    suspend fun createDevice(@Body body: Map<String, Any?>): BaseModel<Any>

    @GET("api/app/devices")
    suspend fun getDevices(): BaseModel<List<Device>>

    @POST("api/app/members/change-pwd")
    suspend fun changePassword(@Body body: Map<String, String?>): BaseModel<Any>

    @POST("api/app/app-upload-logs")
    suspend fun uploadAppLogs(@Body body: Map<String, String?>): BaseModel<Any>

    @GET("api/app/members/get-mobile-code")
    suspend fun getMobileCode(@QueryMap params: Map<String, Any?>): BaseModel<Any>

    @GET("api/app/members/get-email-code")
    suspend fun getEmailCode(@QueryMap params: Map<String, Any?>): BaseModel<Any>

    @GET("api/app/devices/app-start-log")
    suspend fun getAppStartLog(): BaseModel<Any>

    @GET("api/app/pay/recharges")
    suspend fun getRechargeRecords(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int
    ): BaseModel<OrderRecordBean>

    /**
     * The id is written with its toString form, so 12 gives "recharges/12" and 12.0 gives
     * "recharges/12.0".
     */
    @GET("api/app/pay/recharges/{id}")
    suspend fun getRechargeOrder(@Path("id") id: Number): BaseModel<OrderPayResult>

    @POST("api/app/feedbacks")
    suspend fun postFeedback(@Body body: Map<String, String?>): BaseModel<Any>

    @GET("api/app/users/logout")
    suspend fun logout(@Query("imei") imei: String): BaseModel<Any>

    @GET("api/app/users/info")
    suspend fun getUserInfo(@Query("imei") imei: String): BaseModel<User>

    @Multipart
    @POST("api/app/files")
    suspend fun uploadFile(@Part bodyPart: MultipartBody.Part): BaseModel<UpLoadFileBean>

    companion object {
        private val lazyService: ApiService by lazy {
            // The host-only base URL needs no trailing slash. If a path segment is ever added,
            // it must end in "/", or Retrofit rejects it.
            Retrofit.Builder().baseUrl(AppConfig.host("https://backend.example"))
                // Responses are converted with a default-configured Gson instance, over the client
                // from createClient.
                .addConverterFactory(GsonConverterFactory(Gson()))
                .client(HttpClientKt.createClient())
                .build()
                .create(ApiService::class.java)
        }

        @JvmStatic
        fun getService(): ApiService = lazyService
    }
}
