/*
 * Starts the 3-D Secure flow on the view model when an event delivers a Success, using the
 * Activity carried in that result.
 */
package app.jallerix.listeners;

import android.app.Activity;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.Success;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class ThreeDsFlowListener implements EventListener {

    public final MainPaysheetViewModel viewModel;

    public ThreeDsFlowListener(MainPaysheetViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        if (resultData instanceof Success) {
            // The Success payload must be an Activity: any other data type throws
            // ClassCastException, while a null payload is passed on as null.
            this.viewModel.startThreeDsFlow((Activity) ((Success) resultData).getData());
        }
    }
}
