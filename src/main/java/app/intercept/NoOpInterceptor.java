/*
 * Finishes every intercept call immediately with SUCCESS and ignores the progression event, so the
 * step it guards never reports failure.
 */
package app.intercept;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public final class NoOpInterceptor implements SDKInterceptor {

    public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();

    @Override
    public final void intercept(Progression event, SDKInterceptFinishListener finalListener) {
        // The listener is called before intercept returns, on the calling thread.
        finalListener.onSDKInterceptComplete(Status.SUCCESS);
    }
}
