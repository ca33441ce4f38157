/*
 * Runtime exception carrying a server error code and message; getMessage returns the stored
 * message, since super gets none.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends RuntimeException {

    public String errorMessage;
    public int code;

    @Override
    public String getMessage() {
        return this.errorMessage;
    }

    public ApiException(int i, String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "message");
        this.code = i;
        this.errorMessage = str;
    }

}
