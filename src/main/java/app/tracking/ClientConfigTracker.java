/*
 * Sits between the auth SDK's ITracker interface and a TrackingDelegate. Every event passes
 * through onTrackEvent, which fills in fields on known event kinds from the held ClientConfig and
 * then forwards the same object. The config getters are called again for each event, not cached at
 * construction.
 */
package app.tracking;

import com.paypal.android.platform.authsdk.authcommon.analytics.ITracker;
import com.paypal.android.platform.authsdk.authcommon.analytics.TrackingEvent;
import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig;
import com.paypal.android.platform.authsdk.authcommon.utils.StringUtilsKt;

import com.paypal.platform.authsdk.TrackingDelegate;

/**
 * Wraps a TrackingDelegate and stamps impression, click and error events with tenant, SDK version,
 * app name and ids from the client config before forwarding them.
 */
public final class ClientConfigTracker implements ITracker {
    public final TrackingDelegate tracker;
    public final ClientConfig config;

    public ClientConfigTracker(TrackingDelegate tracker, ClientConfig config) {
        this.tracker = tracker;
        this.config = config;
    }

    @Override
    public void onTrackEvent(TrackingEvent event) {
        // Impression, Click and Error receive the same five fields, and any other event kind is
        // forwarded without changes.
        if (event instanceof TrackingEvent.Impression) {
            TrackingEvent.Impression impression = (TrackingEvent.Impression) event;
            // The tenant is stored as its enum constant name, so getTenant must not return null
            // here, because name() is called on it.
            impression.setTenant(this.config.getTenant().name());
            // The SDK version and app name are fixed strings, not values taken from the config.
            impression.setAuthSdkVersion("auth-sdk-thirdParty-1.0.9");
            impression.setAppName("com.paypal.thirdpartysdk");
            // The device id and app guid are looked up in the risk data by the keys android_id and
            // app_guid through toJsonDataId.
            impression.setDeviceId(StringUtilsKt.toJsonDataId(this.config.getRiskData(), "android_id"));
            impression.setAppGuid(StringUtilsKt.toJsonDataId(this.config.getRiskData(), "app_guid"));
        } else if (event instanceof TrackingEvent.Click) {
            TrackingEvent.Click click = (TrackingEvent.Click) event;
            click.setTenant(this.config.getTenant().name());
            click.setAuthSdkVersion("auth-sdk-thirdParty-1.0.9");
            click.setAppName("com.paypal.thirdpartysdk");
            click.setDeviceId(StringUtilsKt.toJsonDataId(this.config.getRiskData(), "android_id"));
            click.setAppGuid(StringUtilsKt.toJsonDataId(this.config.getRiskData(), "app_guid"));
        } else if (event instanceof TrackingEvent.Error) {
            TrackingEvent.Error error = (TrackingEvent.Error) event;
            error.setTenant(this.config.getTenant().name());
            error.setAuthSdkVersion("auth-sdk-thirdParty-1.0.9");
            error.setAppName("com.paypal.thirdpartysdk");
            error.setDeviceId(StringUtilsKt.toJsonDataId(this.config.getRiskData(), "android_id"));
            error.setAppGuid(StringUtilsKt.toJsonDataId(this.config.getRiskData(), "app_guid"));
        }
        // Forwarding happens after the setters, so the delegate sees the stamped fields on the
        // three known kinds and receives other events untouched.
        this.tracker.trackEvent(event);
    }
}
