/*
 * Starts the version 1 3-D Secure flow by taking the redirect URL and JWT out of an event's
 * ThreeDsV1Data payload and handing both to the view model.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.Success;
import com.paypal.pyplcheckout.data.model.pojo.ThreeDsV1Data;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class ThreeDsV1Listener implements EventListener {

    public final MainPaysheetViewModel viewModel;

    public ThreeDsV1Listener(MainPaysheetViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // There is no instanceof check, so the result must be a Success holding ThreeDsV1Data or
        // the casts throw; a null payload fails on the next line.
        ThreeDsV1Data threeDsV1Data = (ThreeDsV1Data) ((Success) resultData).getData();
        this.viewModel.start3DSV1Flow(threeDsV1Data.getRedirectURL(), threeDsV1Data.getJwt());
    }
}
