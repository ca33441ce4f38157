/*
 * Lets every progression step through by reporting SUCCESS to the finish listener straight away,
 * without inspecting the event.
 */
package app.intercept;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public final class PassThroughInterceptor implements SDKInterceptor {

    /**
     * Holds no state, so this single instance can be reused freely.
     */
    public static final PassThroughInterceptor INSTANCE = new PassThroughInterceptor();

    @Override
    public final void intercept(Progression event, SDKInterceptFinishListener finalListener) {
        finalListener.onSDKInterceptComplete(Status.SUCCESS);
    }
}
