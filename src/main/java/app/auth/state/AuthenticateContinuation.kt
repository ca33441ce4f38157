/*
 * Picks a challenge type from the request's auth state, sends it through the router's challenge
 * handler, and hands that handler's result back to the same router.
 */
package app.auth.state

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authinterface.AuthenticationState

class AuthenticateContinuation(
    private val router: JalleLorChallengeRouter,
    private val request: AuthenticationTask,
    private val token: String
) {
    suspend fun authenticate() {
        // A logged-in user gets a split login challenge, everyone else the partner auth one
        val challenge = if (request.authenticationContext.authState == AuthenticationState.LoggedIn) {
            Challenge.SplitLogin(
                request.requestId,
                token
            )
        } else {
            Challenge.JalleLorLLS(
                request.requestId,
                token
            )
        }
        val result = router.challengeHandler.handle(challenge)
        // The result goes back to the router whichever challenge type was sent.
        router.onChallengeResult(result)
    }
}
