/*
 * Reads the risk visitor id from encrypted preferences stored under the refresh-token store name,
 * passing null as the fallback.
 */
package app.jallelor.prefs;

import android.content.Context;

import com.paypal.android.platform.authsdk.authcommon.model.BasePreferences;

public final class RefreshTokenPreferences extends BasePreferences {
    public RefreshTokenPreferences(Context context) {
        super(context, "com.paypal.android.authcore.refreshToken");
    }

    public final String getRiskVisitorId() {
        return decryptString("riskVisitorId", null);
    }
}
