/*
 * Forwards any event to an UpdateClientConfigListener as a parameterless onUpdateClientConfig
 * call, discarding both the event type and the result data.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;

public final class UpdateClientConfigEventListener implements EventListener {
    /**
     * Receives every forwarded event but gets no information about which event fired.
     */
    public final UpdateClientConfigListener listener;

    public UpdateClientConfigEventListener(UpdateClientConfigListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        this.listener.onUpdateClientConfig();
    }
}
