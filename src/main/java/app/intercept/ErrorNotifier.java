/*
 * Captures an error callback together with an exception, a reason and the debug config. When run,
 * it builds an ErrorInfo from them and delivers it to the callback. Because it is a Runnable, it
 * can be posted to any executor or thread.
 */
package app.intercept;

import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.checkout.error.OnError;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;

public final class ErrorNotifier implements Runnable {

    public final Exception exception;

    public final ErrorReason errorReason;

    public final DebugConfigManager debugConfigManager;

    public final OnError onError;

    public ErrorNotifier(OnError onError, Exception exception, ErrorReason errorReason, DebugConfigManager debugConfigManager) {
        this.onError = onError;
        this.exception = exception;
        this.errorReason = errorReason;
        this.debugConfigManager = debugConfigManager;
    }

    @Override
    public final void run() {
        // The ErrorInfo is created only when run executes, not at construction.
        this.onError.onError(ErrorInfo.createErrorInfo(this.exception, this.errorReason, this.debugConfigManager));
    }
}
