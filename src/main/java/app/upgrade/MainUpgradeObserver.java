package app.upgrade;

import com.ky.easyback.model.UpgradeResult;
import com.ky.easyback.ui.main.MainActivity;

import app.lifecycle.scope.z;

import g.f.b.z.l0;

public final class MainUpgradeObserver implements z {
    public final MainActivity activity;

    public MainUpgradeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UpgradeResult result = (UpgradeResult) obj;
        // A null result is ignored: nothing is passed to l0.G0 and no dialog appears.
        if (result != null) {
            l0.G0(new UpgradeResultContinuation(result, null), null, null, 6);
            // The dialog uses the same result that was passed to l0.G0 above.
            activity.showUpgradeDialog(result.getVersion(), result.getUrl(), result.is_force(), result.is_warning(), result.getDetail());
        }
    }
}
