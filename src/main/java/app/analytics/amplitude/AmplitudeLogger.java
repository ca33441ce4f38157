/*
 * Holds one analytics SDK instance in a public final field that only the constructor sets.
 */
package app.analytics.amplitude;

import com.paypal.pyplcheckout.instrumentation.amplitude.logger.AmplitudeSdk;

public final class AmplitudeLogger {

    public final AmplitudeSdk amplitudeSdk;

    public AmplitudeLogger(AmplitudeSdk amplitudeSdk) {
        this.amplitudeSdk = amplitudeSdk;
    }
}
