/*
 * The two states an authentication context can carry.
 */
package app.auth;

public enum AuthState {
	LoggedIn,
	Remembered
}
