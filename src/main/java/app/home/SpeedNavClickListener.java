/*
 * Click handler for the speed navigation entry, with three paths. Without a login token it opens
 * LoginActivity. While NavHostFragment.isAccelerating is set, it builds a CustomDialog that shows
 * the main activity's apps in a grid and routes taps to AppItemClickAction. Otherwise it shows the
 * toast_nav_speed_into string as a toast.
 */
package app.home;

import com.ky.easyback.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.base.BaseActivity;
import com.ky.easyback.model.AppBean;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.main.MainActivity;

import app.common.AppUtils;

import app.dialog.CustomDialog;
import app.ui.popup.AppListAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedNavClickListener implements View.OnClickListener {
    public final NavHostFragment fragment;

    public SpeedNavClickListener(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment fragment = this.fragment;
        // isAccelerating is a static flag shared by all NavHostFragment instances, and it is read
        // only after the login check passes.
        if (User.Companion.getLoginToken().length() == 0) {
            BaseActivity baseActivity = fragment.mainActivity;
            if (baseActivity != null) {
                baseActivity.openActivity(LoginActivity.class);
            }
        } else if (NavHostFragment.isAccelerating) {
            // Show the app list in a dialog with a four-column grid
            LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
            FragmentManager manager = null;
            // Inflated with a null parent, so the root's layout attributes of dialog_app_list have
            // no container to apply to.
            View dialogView = inflater.inflate(R.layout.dialog_app_list, null);
            CustomDialog dialog = new CustomDialog();
            AppListAdapter adapter = new AppListAdapter();
            MainActivity mainActivity = fragment.mainActivity;
            if (mainActivity != null) {
                MutableStateFlow<List<AppBean>> appsFlow = mainActivity.appsFlow;
                if (appsFlow != null) {
                    List<AppBean> value = appsFlow.getValue();
                    // Throws NullPointerException if the flow holds null. When mainActivity or its
                    // flow is null, the adapter keeps its own apps value.
                    Intrinsics.checkNotNullParameter(value, "arr");
                    adapter.apps = value;
                    adapter.notifyDataSetChanged();
                }
            }
            dialog.setStyle(0, R.style.dialog_common);
            dialog.setContentView(dialogView);
            dialog.cancelable = true;
            // Taps on an app inside the dialog go to AppItemClickAction for this fragment.
            AppItemClickAction clickHandler = new AppItemClickAction(fragment);
            adapter.onItemClickListener = clickHandler;
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.rv);
            // Four columns, orientation 1 (RecyclerView.VERTICAL), not reversed; eight apps fill
            // two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4, 1, false));
            recyclerView.setAdapter(adapter);
            FragmentActivity activity = fragment.mainActivity;
            if (activity != null) {
                manager = activity.getSupportFragmentManager();
            }
            // Throws NullPointerException when mainActivity is null, so the dialog is never shown
            // without a fragment manager.
            Intrinsics.checkNotNull(manager);
            dialog.show(manager);
        } else {
            // Fragment.getResources throws if the fragment is not attached to a context.
            String string = fragment.getResources().getString(R.string.toast_nav_speed_into);
            AppUtils.showToast(string);
        }
    }
}
