/*
 * Event listener that finalizes checkout on the view model only when the event carries a Success
 * result, ignoring other results and the event type.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.Success;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class FinalizeCheckoutListener implements EventListener {

    public final MainPaysheetViewModel viewModel;

    public FinalizeCheckoutListener(MainPaysheetViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // A null resultData fails the instanceof check, so it is ignored just like any result that
        // is not a Success.
        if (resultData instanceof Success) {
            this.viewModel.finalizeCheckout();
        }
    }
}
