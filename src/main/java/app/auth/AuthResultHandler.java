/*
 * Decides what an authentication flow does once the auth service reports back, changing only the
 * shared host flow object. With no result, it resets the host's session store, records the
 * configured auth URL and starts interactive sign-in through TokenActivity. With a result, it
 * reports success at once and marks the flow as remembered.
 */
package app.auth;

import android.content.Intent;

import app.oauth.AuthError;
import app.oauth.AuthRequest;
import app.oauth.AuthResult;
import app.oauth.AuthService;

import com.paypal.authcore.authentication.TokenActivity;

import org.jetbrains.annotations.Nullable;

public class AuthResultHandler implements AuthService.ResultCallback {
	public final AuthRequest authManager;
	public final AuthenticationFlow host;

	@Override
	public void onAuthenticated(@Nullable AuthResult authResult, @Nullable AuthError authError) {
		// Only authResult picks the branch. authError is never read, so an error that arrives with
		// a null result still starts interactive sign-in.
		if (authResult == null) {
			host.sessionStore.clear();
			host.sessionStore.put("authUrl", host.config.url);
			Intent intent = new Intent(host.context, TokenActivity.class);

			Intent frontChannelIntent = new Intent(host.context, TokenActivity.class);
			host.setState(host.loggedInState);
			host.startAuth(authManager, intent, frontChannelIntent, null);
		} else {
			host.authMethod = "remembered";
			host.authResult = authResult;
			host.authCallback.completeWithSuccess(authResult);
			host.setState(host.rememberedState);
		}
	}

	public AuthResultHandler(AuthenticationFlow host, AuthRequest authManager) {
		this.host = host;
		this.authManager = authManager;
	}
}
