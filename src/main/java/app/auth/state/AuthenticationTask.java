/*
 * Bundles an authentication context, a listener and a request id for one authentication run, and
 * subclasses differ only in the constructor defaults they pass.
 */
package app.auth.state;

import com.paypal.android.platform.authsdk.authinterface.Authentication;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext;

import java.util.UUID;

public abstract class AuthenticationTask {

    public final AuthenticationContext authenticationContext;

    public final Authentication.Listener listener;

    public final String requestId;

    /**
     * Only bit 4 of defaults is checked: for example, 4 or 5 replaces requestId with a new random
     * UUID, while 0 keeps the given value, even if it is null.
     */
    public AuthenticationTask(AuthenticationContext authenticationContext, Authentication.Listener listener, String requestId, int defaults) {
        this.authenticationContext = authenticationContext;
        this.listener = listener;
        // Flag 4 generates a random request id instead of using the passed one
        this.requestId = (defaults & 4) != 0 ? UUID.randomUUID().toString() : requestId;
    }

    /**
     * Passes a null id together with flag 4, so each instance gets its own random request id.
     */
    public static final class DefaultAuthenticationTask extends AuthenticationTask {
        public DefaultAuthenticationTask(AuthenticationContext authenticationContext, Authentication.Listener listener) {
            super(authenticationContext, listener, null, 4);
        }
    }
}
