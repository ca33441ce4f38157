package app.upgrade;

import com.ky.easyback.model.UpgradeResult;
import com.ky.easyback.ui.main.MainActivity;

import androidx.lifecycle.Observer;

import app.common.AppUtils;

public final class MainUpgradeObserver implements Observer {
    public final MainActivity activity;

    public MainUpgradeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UpgradeResult result = (UpgradeResult) obj;
        // A null result is ignored: nothing is passed to AppUtils.launch and no dialog appears.
        if (result != null) {
            AppUtils.launch(SaveUpgradeResultCoroutineKt.saveUpgradeResult(result));
            // The dialog uses the same result that was passed to AppUtils.launch above.
            activity.showUpdateDialog(result.getVersion(), result.getUrl(), result.is_force(), result.is_warning(), result.getDetail());
        }
    }
}
