/*
 * Event listener that marks the view model's user-data fetch as completed on any event it
 * receives, whatever the event's type or result.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class FetchingUserDataListener implements EventListener {

    public final MainPaysheetViewModel viewModel;

    public FetchingUserDataListener(MainPaysheetViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Sets the flag to true regardless of resultData, and this listener never resets it to
        // false.
        this.viewModel.setFetchingUserDataCompletedFlag(true);
    }
}
