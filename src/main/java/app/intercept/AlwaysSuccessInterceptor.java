/*
 * Completes every intercepted progression step at once with SUCCESS, without reading the event.
 */
package app.intercept;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public final class AlwaysSuccessInterceptor implements SDKInterceptor {

    /**
     * Holds no state, so this one shared instance can be reused instead of creating new ones.
     */
    public static final AlwaysSuccessInterceptor INSTANCE = new AlwaysSuccessInterceptor();

    @Override
    public final void intercept(Progression event, SDKInterceptFinishListener finalListener) {
        // The listener runs on the caller's thread before intercept returns.
        finalListener.onSDKInterceptComplete(Status.SUCCESS);
    }
}
