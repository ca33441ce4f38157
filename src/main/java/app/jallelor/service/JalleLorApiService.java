/*
 * Declares a Retrofit call that posts form-encoded fields plus caller-supplied headers to the
 * OAuth2 token endpoint and returns the raw Response of TokenResponse.
 */
package app.jallelor.service;

import com.paypal.platform.authsdk.partnerauth.lls.domain.TokenResponse;

import kotlin.coroutines.Continuation;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface JalleLorApiService {
    /**
     * The Continuation parameter makes this a Kotlin suspend function seen from Java, and the
     * Object return is either the result or the suspension marker.
     */
    @FormUrlEncoded
    @POST("/v1/oauth2/token")
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    Object requestToken(@FieldMap HashMap<String, String> fields, @HeaderMap Map<String, String> headers, Continuation<? super Response<TokenResponse>> continuation);
}
