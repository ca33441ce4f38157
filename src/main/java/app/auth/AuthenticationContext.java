/*
 * Immutable value that pairs an AuthState with an optional public credential, with value-based
 * equals, hashCode and toString.
 */
package app.auth;

import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthenticationContext {
	@NotNull
	public final AuthState authState;
	@Nullable
	public final String publicCredential;

	public AuthenticationContext(@NotNull AuthState authState, @Nullable String publicCredential) {
		Intrinsics.checkNotNullParameter(authState, "authState");
		this.authState = authState;
		this.publicCredential = publicCredential;
	}

	/**
	 * Ignores the credential passed in: publicCredential is always null here, whatever defaults
	 * holds.
	 */
	public AuthenticationContext(@NotNull AuthState authState, @Nullable String publicCredential, int defaults) {
		Intrinsics.checkNotNullParameter(authState, "authState");
		int defaultMask = defaults & 2;
		this.authState = authState;
		this.publicCredential = null;
	}

	@NotNull
	public String toString() {
		StringBuilder builder = StringHelper.builderOf("AuthenticationContext(authState=").append(this.authState)
				.append(", publicCredential=").append((Object) this.publicCredential).append(')');
		return builder.toString();
	}

	/**
	 * Computes the state's hash times 31 plus the credential's hash, using 0 for a null
	 * credential. For example, a state hash of 5 with a null credential gives 155.
	 */
	public int hashCode() {
		return this.authState.hashCode()
				* 31 + (this.publicCredential == null ? 0 : this.publicCredential.hashCode());
	}

	/**
	 * Two contexts are equal when their states are the same enum constant and their credentials
	 * are both null or equal strings.
	 */
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AuthenticationContext)) {
			return false;
		} else {
			AuthenticationContext that = (AuthenticationContext) other;
			if (this.authState != that.authState) {
				return false;
			} else {
				return Intrinsics.areEqual(this.publicCredential, that.publicCredential);
			}
		}
	}
}
