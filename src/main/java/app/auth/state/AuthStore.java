/*
 * Keeps an AuthInfo in a public, mutable static field that any code can read or replace at any
 * time.
 */
package app.auth.state;

import com.paypal.android.platform.authsdk.authinterface.AuthInfo;

public final class AuthStore {

    public static final AuthStore INSTANCE = null;

    public static AuthInfo authInfo = new AuthInfo(null);
}
