/*
 * Receives the outcome of a token request, either a TokenResponse or an AuthorizationException,
 * along with a tracking ID.
 */
package app.auth;

import com.paypal.openid.AuthorizationException;
import com.paypal.openid.TokenResponse;

import org.jetbrains.annotations.NotNull;

public interface AuthCallback {
    void completeWithSuccess(@NotNull TokenResponse result);

    void completeWithFailure(AuthorizationException error);

    String getTrackingID();
}
