/*
 * Logout completion callback whose onTaskCompleted does nothing, shared through one stateless
 * instance.
 */
package app.jallerix.listeners;

import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;

public final class NoOpLogoutListener implements VmLogoutListener {

    public static final NoOpLogoutListener INSTANCE = new NoOpLogoutListener();

    @Override
    public final void onTaskCompleted() {
    }
}
