/*
 * Base fragment that inflates the layout named by getLayoutId and, when shouldRegisterEventBus
 * says so, stays registered with the default EventBus from onCreate to onDestroy. It empties a
 * view cache when its view is destroyed. Registration and unregistration both ask
 * shouldRegisterEventBus, so an override must give the same answer for the fragment's whole life.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseFragment extends Fragment {

    /**
     * Views keyed by id; emptied in onDestroyView so views of a torn-down hierarchy are not held.
     */
    public Map<Integer,View> viewCache = new LinkedHashMap<>();

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (shouldRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    public int getLayoutId() {
        // Subclasses must override this, since 0 is not a layout resource id and inflate would
        // fail with it.
        return 0;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        if (shouldRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    /**
     * With the default false, the fragment never touches EventBus.
     */
    public boolean shouldRegisterEventBus() {
        return false;
    }

    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }
}
