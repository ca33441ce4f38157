/*
 * Permission rationale dialog for PermissionX that asks for external storage read and write
 * access. The library reads the permission list from it, uses the open button as the positive
 * action and the close icon as the negative one. hideClose can hide that icon. Views are looked up
 * lazily and cached by id until the view is destroyed. AutoSize density conversion runs on create
 * and again on start.
 */
package app.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;

import com.ky.easyback.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;

public final class PermissionDialogFragment extends RationaleDialogFragment {
    public boolean hideClose;
    @NotNull
    public List<String> permissions;
    @NotNull
    public Map<Integer, View> cachedViews;

    /**
     * Returns the cached view for id, otherwise searches the root view and caches any hit. With no
     * root view or no match it returns null without caching, so the next call searches again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> views = this.cachedViews;
        View view = views.get(id);
        if (view == null) {
            View found;
            if (this.getView() == null) {
                found = null;
            } else {
                found = this.getView();
                View child = found.findViewById(id);
                found = child;
            }

            if (found == null) {
                return null;
            }

            this.cachedViews.put(id, found);
            view = found;
        }

        return view;
    }

    @Nullable
    @Override
    public View getPositiveButton() {
        Button button = (Button) this._$_findCachedViewById(R.id.bt_open);
        // Throws if the layout has no bt_open view.
        Intrinsics.checkNotNullExpressionValue(button, "bt_open");
        return (View) button;
    }

    @Override
    public View getNegativeButton() {
        // Unlike getPositiveButton, this may return null.
        ImageView closeView = (ImageView) this._$_findCachedViewById(R.id.iv_close);
        return (View) closeView;
    }

    @NotNull
    @Override
    public List<String> getPermissionsToRequest() {
        return this.permissions;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int themeId = R.style.dialog_permission;
        this.setStyle(0, themeId);

        Resources resources = super.getResources();
        // AutoSize rescales the resource density against a 1280 dp design size. The false flag
        // bases the scaling on screen height rather than width.
        AutoSizeCompat.autoConvertDensity(resources, 1280.0F, false);
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layoutId = R.layout.dialog_permission;
        return inflater.inflate(layoutId, container, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated hierarchy is searched afresh rather than returning
        // views from the destroyed one.
        this.cachedViews.clear();
    }

    public void onStart() {
        super.onStart();
        // A layout without iv_close makes either branch throw NullPointerException.
        if (this.hideClose) {
            ((ImageView) this._$_findCachedViewById(R.id.iv_close)).setVisibility(View.GONE);
        } else {
            ((ImageView) this._$_findCachedViewById(R.id.iv_close)).setVisibility(View.VISIBLE);
        }
        Resources resources = super.getResources();

        AutoSizeCompat.autoConvertDensity(resources, 1280.0F, false);
    }

    public PermissionDialogFragment(boolean hideClose, int defaults) {
        // Bit 1 of defaults forces hideClose to false. Defaults 1 shows the close icon even when
        // hideClose is true; defaults 0 keeps the passed value.
        boolean hide = (defaults & 1) != 0 ? false : hideClose;
        this.cachedViews = new LinkedHashMap<>();
        this.permissions = CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        this.hideClose = hide;
    }
}
