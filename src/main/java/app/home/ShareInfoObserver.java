package app.home;

import androidx.lifecycle.Observer;

import com.ky.easyback.model.ShareInfo;
import com.ky.easyback.ui.home.NavHostFragment;

/**
 * Hands the share info the home tab loaded to the main activity, where ShareDialogClick reads it.
 */
public final class ShareInfoObserver implements Observer<ShareInfo> {
    public final NavHostFragment fragment;

    public ShareInfoObserver(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ShareInfo shareInfo) {
        if (fragment.mainActivity != null) {
            fragment.mainActivity.shareInfo = shareInfo;
        }
    }
}
