/*
 * Opens a dialog for choosing a line. Logged-out users are sent to login, and while acceleration
 * runs a toast blocks the choice. Otherwise the routes in AppConfig are filtered to the current
 * speed mode, and one is marked selected. The list is then shown in a RecyclerView inside a
 * CustomDialog. lastSelect is a mutable int box: item clicks write it through IndexSetterLambda,
 * and the same box goes to the switch-line button handler together with arrayList.
 */
package app.ui.my;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.common.AppUtils;
import app.dialog.CustomDialog;
import app.ui.popup.RoutePopListAdapter;
import app.util.StringHelper;

import com.ky.easyback.R;
import com.ky.easyback.model.RoutePop;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.login.LoginActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;

public final class RoutePopClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public RoutePopClickListener(MyFragment fragment){ this.fragment=fragment; }

    @Override
    public final void onClick(View ignored) {
        MyFragment fragment=this.fragment;
        int flag = MyFragment.FLAG_NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        int tokenLength = User.Companion.getLoginToken().length();
        int index = 0;
        if (tokenLength == 0) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                StringHelper.startActivityOf(activity, LoginActivity.class, fragment);
            }
        } else if (NavHostFragment.isAccelerating) {
            AppUtils.showToast("切换线路请先暂停加速");
        } else {
            LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
            ArrayList models = null;
            View view = inflater.inflate(R.layout.dialog_route_popup, null);

            CustomDialog dialog = new CustomDialog();
            RoutePopListAdapter adapter = new RoutePopListAdapter();
            Ref.IntRef lastSelect = new Ref.IntRef();
            // -1 means no route is selected; it stays -1 when no route matches the current tag and
            // none is default.
            lastSelect.element = -1;
            // Handed to the switch-line handler here and filled with the filtered routes further
            // down.
            ArrayList arrayList = new ArrayList<>();
            dialog.setStyle(0, R.style.dialog_common);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            dialog.setContentView(view);
            dialog.cancelable = true;
            dialog.setOnClick(R.id.bt_switch_line, new RoutePopDialogLambda(arrayList, lastSelect, dialog));
            dialog.setOnClick(R.id.cancel_btn, new DialogCancelLambda(dialog));

            IndexSetterLambda click = new IndexSetterLambda(lastSelect);
            adapter.onItemClickListener = click;
            RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            rv.setAdapter(adapter);

            // 只保留当前加速模式下的线路
            Iterable routePops = AppConfig.routePops;
            if (routePops != null) {
                models = new ArrayList<>();
                for (Object item : routePops) {
                    // Keeps only routes whose mode equals the current speed mode; models stays
                    // null when AppConfig has no route list.
                    if (((RoutePop) item).getMode() == NavHostFragment.speedMode) {
                        models.add(item);
                    }
                }
            }

            // 先选中与当前 app_id 相同的线路
            boolean found;
            if (models == null) {
                found = false;
            } else {
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
                Iterator iterator = models.iterator();
                found = false;
                int position = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int next = position + 1;
                    // position only goes negative after int overflow, which this guard reports.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RoutePop pop = (RoutePop) item;
                    int appId = pop.getApp_id();
                    // currentTag must parse as an int, or parseInt throws; it is parsed again for
                    // each route.
                    if (appId == Integer.parseInt(AppConfig.currentTag)) {
                        pop.set_select(true);
                        // Every matching route is marked, and lastSelect ends at the last match:
                        // for app ids 5, 7, 7 and tag 7 it ends at 2.
                        lastSelect.element = position;
                        found = true;
                        index = 0;
                    } else {
                        index = 0;
                        pop.set_select(false);
                    }
                    results.add(Unit.INSTANCE);
                    position = next;
                }
            }

            // 没有匹配时选中默认线路
            if (!found && models != null) {
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
                for (Object item : models) {
                    // index is 0 when this loop starts, so it follows the list position: for
                    // routes A and B, with B default and no app id match, B is selected and
                    // lastSelect becomes 1.
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RoutePop pop = (RoutePop) item;
                    // Every default route is selected, and lastSelect keeps the last one.
                    if (pop.is_default() == 1) {
                        lastSelect.element = index;
                        pop.set_select(true);
                    }
                    results.add(Unit.INSTANCE);
                    index = next;
                }
            }

            FragmentManager manager = null;
            if (models != null) {
                // Fills the list already given to the switch-line handler, so the handler and the
                // adapter hold the same routes.
                arrayList.addAll(models);
            }
            if (models != null) {
                Intrinsics.checkNotNullParameter(models, "arr");
                // The adapter gets the list after the selection flags are set, so the first draw
                // shows the chosen route.
                adapter.routePops = models;
                adapter.notifyDataSetChanged();
            }

            FragmentActivity mainActivity = fragment.mainActivity;
            if (mainActivity != null) {
                manager = mainActivity.getSupportFragmentManager();
            }
            // Throws when the fragment has no mainActivity, so the dialog is only shown through a
            // real fragment manager.
            Intrinsics.checkNotNull(manager);
            Intrinsics.checkNotNullExpressionValue(manager, "mainActivity?.supportFragmentManager!!");
            dialog.show(manager);
        }
    }
}
