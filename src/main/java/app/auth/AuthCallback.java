package app.auth;

import app.oauth.AuthError;
import app.oauth.AuthResult;

import org.jetbrains.annotations.NotNull;

/**
 * Receives either a success result or a failure error for an authentication attempt.
 */
public interface AuthCallback {
    void completeWithSuccess(@NotNull AuthResult result);

    void completeWithFailure(AuthError error);

    String getTrackingID();
}
