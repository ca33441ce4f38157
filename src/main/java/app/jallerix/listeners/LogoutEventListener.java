/*
 * Logs the user out through the view model on every event it receives, passing a do-nothing
 * completion listener, so nothing reacts when logout finishes.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class LogoutEventListener implements EventListener {

    public final MainPaysheetViewModel viewModel;

    public LogoutEventListener(MainPaysheetViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Neither the event type nor resultData is checked here.
        this.viewModel.logoutUser(NoOpLogoutListener.INSTANCE);
    }
}
