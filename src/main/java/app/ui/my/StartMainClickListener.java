/*
 * On click, sends logged-out users to login. For a logged-in user it launches a coroutine that
 * runs uploadLogCoroutine with the hosting activity. It adds an error callback that passes the
 * exception on to uploadErrorCoroutine. A fragment with no activity ignores the click.
 */
package app.ui.my;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.AppUtils;
import app.util.StringHelper;
import app.util2.UploadErrorCoroutineKt;
import app.util2.UploadLogCoroutineKt;

import com.ky.easyback.model.User;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.main.MainActivity;
import com.ky.easyback.util.LogCatNew;

import kotlin.jvm.internal.Intrinsics;

public final class StartMainClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public StartMainClickListener(MyFragment fragment){ this.fragment=fragment; }

    @Override
    public final void onClick(View ignored) {
        MyFragment fragment=this.fragment;
        int flag = MyFragment.FLAG_NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An empty login token means nobody is logged in.
        if (User.Companion.getLoginToken().length() == 0) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                StringHelper.startActivityOf(activity, LoginActivity.class, fragment);
            }
        } else {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                LogCatNew log = LogCatNew.INSTANCE;
                // The cast throws if the fragment is hosted by any activity other than
                // MainActivity.
                MainActivity mainActivity = (MainActivity) activity;
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                // The first lambda is the work to run; the second receives the exception e and the
                // continuation if that work fails.
                AppUtils.launch(continuation -> UploadLogCoroutineKt.uploadLogCoroutine(mainActivity, continuation), (e, continuation) -> UploadErrorCoroutineKt.uploadErrorCoroutine(mainActivity, e, continuation));
            }
        }
    }
}
