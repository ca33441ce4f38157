/*
 * Receives the outcome of the post-approve interceptor, records a transition log entry, and then
 * fires the FINISHED_POST_APPROVE_CALLS event carrying that status.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.common.events.PayPalEventTypes;
import com.paypal.pyplcheckout.common.events.Success;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.instrumentation.di.PLog;

public final class PostApproveCallsFinishListener implements SDKInterceptFinishListener {

    public final Events events;

    public PostApproveCallsFinishListener(Events events2) {
        this.events = events2;
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        // Outcome is SUCCESS only for Status.SUCCESS and FAILURE for any other status; the status
        // name also goes in the last argument, logged under E628 in the REVIEW state.
        PLog.transition(PEnums.TransitionName.FINISHED_POST_APPROVE_CALLS,
                status == Status.SUCCESS ? PEnums.Outcome.SUCCESS : PEnums.Outcome.FAILURE, PEnums.EventCode.E628,
                PEnums.StateName.REVIEW, null, null, null, null, null, null, status.name());
        // The event is wrapped in Success even for a failed status, so listeners have to read the
        // carried status rather than the result type.
        this.events.fire(PayPalEventTypes.FINISHED_POST_APPROVE_CALLS, new Success<>(status));
    }
}
