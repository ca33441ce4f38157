/*
 * Confirm callback for a route-choice CustomDialog: on click it opens the route of the RoutePop at
 * the shared index, through AppConfig.openRoute with that entry's app id as a string, then
 * dismisses the dialog.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.model.RoutePop;

import java.util.List;

import app.config.AppConfig;
import app.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RoutePopDialogLambda extends Lambda implements Function1 {
    public final List<RoutePop> routePops;
    public final Ref.IntRef indexRef;
    public final CustomDialog dialog;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (this.routePops.size() > 0) {
            int index = this.indexRef.element;
            // A negative index skips opening, and the index must also be below size or get throws
            // before dismissal; e.g. with three entries, an index of -1 only dismisses the dialog.
            if (index >= 0) {
                AppConfig.INSTANCE.openRoute(String.valueOf(this.routePops.get(index).getApp_id()));
            }
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public RoutePopDialogLambda(List<RoutePop> list, Ref.IntRef indexRef, CustomDialog customDialog) {
        super(1);
        this.routePops = list;
        this.indexRef = indexRef;
        this.dialog = customDialog;
    }
}
