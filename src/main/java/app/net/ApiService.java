/*
 * Retrofit interface for the app backend, where each method maps one HTTP endpoint. Most are
 * Kotlin suspend functions, seen from Java as taking a trailing Continuation and returning Object,
 * with results wrapped in BaseModel. ApiServiceHolder builds the implementation lazily on the
 * first getService call, from a Retrofit with a fixed base URL, a Gson converter and the client
 * from HttpClientKt.createClient. Relative paths resolve against that base URL; the two analytics
 * methods carry absolute URLs, and fetchUrl takes a full URL per call and returns a plain Call.
 */
package app.net;

import com.ky.easyback.model.AdsItem;
import com.ky.easyback.model.AppBean;
import com.ky.easyback.model.AreaIP;
import com.ky.easyback.model.BaseModel;
import com.ky.easyback.model.Device;
import com.ky.easyback.model.Invite;
import com.ky.easyback.model.InviteUser;
import com.ky.easyback.model.LoginBean;
import com.ky.easyback.model.MessageBean;
import com.ky.easyback.model.OrderPayResult;
import com.ky.easyback.model.OrderRecordBean;
import com.ky.easyback.model.PayPackageList;
import com.ky.easyback.model.PayParams;
import com.ky.easyback.model.ShareInfo;
import com.ky.easyback.model.SystemConfigBean;
import com.ky.easyback.model.UpLoadFileBean;
import com.ky.easyback.model.UpgradeResult;
import com.ky.easyback.model.User;

import app.network.GsonConverterFactory;
import app.network.HttpClientKt;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Gives callers ApiService.INSTANCE.getService() to reach the shared implementation.
     */
    public static final ApiServiceHolder INSTANCE = ApiServiceHolder.INSTANCE;

    /**
     * The leading slash resolves this path from the host root rather than from any base path; with
     * the base URL used here both give the same address. Retrofit omits any query parameter whose
     * value is null.
     */
    @GET("/api/app/pay-packages")
    public Object getPayPackages(
        @Query("type") String type,
        @Query("is_show_contract") String isShowContract,
        @Query("page") String page,
        @Query("per_page") String perPage,
        Continuation<? super BaseModel<PayPackageList>> continuation);

    @GET("api/app/versions/upgrade")
    public Object getUpgradeResult(Continuation<? super BaseModel<UpgradeResult>> continuation);

    @GET("api/app/apps/area-ips")
    public Object getAreaIps(Continuation<? super BaseModel<List<AreaIP>>> continuation);

    /**
     * The map body goes through the Gson converter, so its keys become the request's field names.
     */
    @POST("api/app/pay/recharge")
    public Object createRecharge(@Body Map<String, Object> body, Continuation<BaseModel<PayParams>> continuation);

    @GET("api/app/messages/mark-as-read")
    public Object markMessagesAsRead(Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/messages/unread-notification-count")
    public Object getUnreadNotificationCount(Continuation<? super BaseModel<Object>> continuation);

    /**
     * Retrofit URL-encodes id before putting it into the path.
     */
    @GET("api/app/messages/{id}")
    public Object getMessage(@Path("id") String id, Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/messages")
    public Object getMessages(@Query("page") int page, @Query("per_page") int perPage, Continuation<? super BaseModel<MessageBean>> continuation);

    @GET
    public Call<ResponseBody> fetchUrl(@Url String url);

    @GET("api/app/members/invited-record")
    public Object getInvitedRecord(Continuation<? super BaseModel<InviteUser>> continuation);

    @GET("api/app/user-tasks/share-reward")
    public Object claimShareReward(Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/users/invite-info")
    public Object getInviteInfo(Continuation<? super BaseModel<Invite>> continuation);

    @POST("api/app/exception-logs")
    public Object postExceptionLog(@Body Map<String, String> body, Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/terminals/get-terminal")
    public Object getTerminalConfig(@Query("mode") int mode, Continuation<? super BaseModel<SystemConfigBean>> continuation);

    @GET("api/app/v2/prizes/share_info")
    public Object getPrizeShareInfo(Continuation<? super BaseModel<ShareInfo>> continuation);

    @POST("api/app/broadcasters/exchange")
    public Object exchangeBroadcaster(@Body HashMap<String, String> body, Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/ads")
    public Object getAds(Continuation<? super BaseModel<List<AdsItem>>> continuation);

    /**
     * An absolute URL here overrides the base URL, so these requests go to a separate host while
     * still using the same client and converter.
     */
    @POST("https://stats.example/api/analytics/v1/event")
    public Object postEvent(
        @Query("is_test") String isTest,
        @Query("smile") String smile,
        @Body Map<String, String> body,
        Continuation<? super BaseModel<Object>> continuation);

    @POST("https://stats.example/api/analytics/v1/pageview")
    public Object postPageView(
        @Query("is_test") String isTest,
        @Query("smile") String smile,
        @Body Map<String, String> body,
        Continuation<? super BaseModel<Object>> continuation);

    /**
     * Each map is one log entry; the whole list is sent as one request body.
     */
    @POST("api/app/device-ping-logs/batch-create")
    public Object batchCreatePingLogs(@Body ArrayList<Map<String, String>> logs, Continuation<? super BaseModel<Object>> continuation);

    @POST("api/app/members/login")
    public Object login(@Body Map<String, Object> body, Continuation<? super BaseModel<LoginBean>> continuation);

    @POST("api/app/members/deregister")
    public Object deregister(@Body Map<String, String> body, Continuation<? super BaseModel<Object>> continuation);

    @POST("api/app/members/register")
    public Object register(@Body Map<String, Object> body, Continuation<? super BaseModel<HashMap<String, String>>> continuation);

    /**
     * The JsonArray is written out as it is, so callers shape each app entry themselves.
     */
    @POST("api/app/user-apps/compare-apps")
    public Object compareApps(@Body JsonArray apps, Continuation<? super BaseModel<List<AppBean>>> continuation);

    @POST("api/app/v2/devices")
    public Object createDevice(@Body Map<String, Object> body, Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/devices")
    public Object getDevices(Continuation<? super BaseModel<List<Device>>> continuation);

    @POST("api/app/members/change-pwd")
    public Object changePassword(@Body Map<String, String> body, Continuation<? super BaseModel<Object>> continuation);

    @POST("api/app/app-upload-logs")
    public Object uploadAppLogs(@Body Map<String, String> body, Continuation<? super BaseModel<Object>> continuation);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects a null key or value with an
     * exception.
     */
    @GET("api/app/members/get-mobile-code")
    public Object getMobileCode(@QueryMap Map<String, Object> params, Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/members/get-email-code")
    public Object getEmailCode(@QueryMap Map<String, Object> params, Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/devices/app-start-log")
    public Object getAppStartLog(Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/pay/recharges")
    public Object getRechargeRecords(
        @Query("page") int page,
        @Query("per_page") int perPage,
        Continuation<? super BaseModel<OrderRecordBean>> continuation);

    /**
     * The Number goes into the path through its toString: Long 42 gives recharges/42, while Double
     * 42.0 gives recharges/42.0.
     */
    @GET("api/app/pay/recharges/{id}")
    public Object getRechargeOrder(@Path("id") Number id, Continuation<? super BaseModel<OrderPayResult>> continuation);

    @POST("api/app/feedbacks")
    public Object postFeedback(@Body Map<String, String> body, Continuation<? super BaseModel<Object>> continuation);

    /**
     * The device's imei is sent as a query parameter; getUserInfo below does the same.
     */
    @GET("api/app/users/logout")
    public Object logout(@Query("imei") String imei, Continuation<? super BaseModel<Object>> continuation);

    @GET("api/app/users/info")
    public Object getUserInfo(@Query("imei") String imei, Continuation<? super BaseModel<User>> continuation);

    @Multipart
    @POST("api/app/files")
    public Object uploadFile(@Part MultipartBody.Part bodyPart, Continuation<? super BaseModel<UpLoadFileBean>> continuation);

    final class ApiServiceHolder {
        public static final ApiServiceHolder INSTANCE = new ApiServiceHolder();

        private ApiServiceHolder() {
        }

        /**
         * Kotlin's lazy defaults to synchronized mode, so the Retrofit instance is built once even
         * if first calls race.
         */
        public static final Lazy<ApiService> apiService = LazyKt.lazy(ApiServiceFactory.INSTANCE);

        public final ApiService getService() {
            // The first call runs ApiServiceFactory.invoke; every later call returns the same
            // instance.
            Object value = apiService.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-INSTANCE>(...)");
            return (ApiService) value;
        }

        /**
         * The initializer handed to lazy; only its invoke is used.
         */
        public static final class ApiServiceFactory extends Lambda<ApiService> implements Function0<ApiService> {
            public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

            public ApiServiceFactory() {
                super(0);
            }

            @Override
            public ApiService invoke() {
                // The base URL is a fixed literal, so every relative path in this interface
                // resolves against this host.
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://backend.example");
                Gson gson = new Gson();
                Intrinsics.checkNotNullParameter(gson, "_gson");
                Retrofit retrofit = builder.addConverterFactory(new GsonConverterFactory(gson)).client(HttpClientKt.createClient())
                    .build();
                Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n             /\u2026t())\n            .build()");
                // create returns a proxy that builds each request from the method's annotations
                // when it is called.
                return retrofit.create(ApiService.class);
            }
        }
    }
}
