/*
 * Receives the outcome of the pre-review interceptor, logs it as a transition, and then fires
 * FINISHED_PRE_REVIEW_CALLS with that status.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.common.events.PayPalEventTypes;
import com.paypal.pyplcheckout.common.events.Success;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.instrumentation.di.PLog;

public final class PreReviewCallsFinishListener implements SDKInterceptFinishListener {

    public final Events events;

    public PreReviewCallsFinishListener(Events events2) {
        this.events = events2;
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        // The outcome maps Status.SUCCESS to SUCCESS and everything else to FAILURE, logged under
        // E626 in the READY state with the status name appended.
        PLog.transition(PEnums.TransitionName.FINISHED_PRE_REVIEW_CALLS,
                status == Status.SUCCESS ? PEnums.Outcome.SUCCESS : PEnums.Outcome.FAILURE, PEnums.EventCode.E626,
                PEnums.StateName.READY, null, null, null, null, null, null, status.name());
        // Fired as a Success whatever the status, so the wrapped Status is the only signal of
        // failure for subscribers.
        this.events.fire(PayPalEventTypes.FINISHED_PRE_REVIEW_CALLS, new Success<>(status));
    }
}
