/*
 * Receives the outcome of the post-review interceptor, logs it as a transition, and then fires
 * FINISHED_POST_REVIEW_CALLS with the status as payload.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.common.events.PayPalEventTypes;
import com.paypal.pyplcheckout.common.events.Success;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.instrumentation.di.PLog;

public final class PostReviewCallsFinishListener implements SDKInterceptFinishListener {

    public final Events events;

    public PostReviewCallsFinishListener(Events events2) {
        this.events = events2;
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        // Any status other than Status.SUCCESS is logged as FAILURE, with code E627, the REVIEW
        // state, and the status name as the final argument.
        PLog.transition(PEnums.TransitionName.FINISHED_POST_REVIEW_CALLS,
                status == Status.SUCCESS ? PEnums.Outcome.SUCCESS : PEnums.Outcome.FAILURE, PEnums.EventCode.E627,
                PEnums.StateName.REVIEW, null, null, null, null, null, null, status.name());
        // The result type is Success for every status, so subscribers learn the real outcome only
        // from the wrapped Status value.
        this.events.fire(PayPalEventTypes.FINISHED_POST_REVIEW_CALLS, new Success<>(status));
    }
}
