package app.base;

import android.os.Bundle;
import android.view.View;

import app.lifecycle.scope.j0;
import app.lifecycle.scope.m0;
import app.lifecycle.scope.n0;
import app.lifecycle.scope.p0;
import app.lifecycle.scope.q0;

import j.x.c.j_2;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVmFragment<VM extends BaseViewModel> extends BaseFragment {



    public boolean resumed;

    /**
     * Reading this before onViewCreated assigns the model throws instead of returning null.
     */
    public final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        j_2.n("mViewModel");
        throw null;
    }

    public VM viewModel;
    public Map<Integer,View> viewCache2 = new LinkedHashMap<>();

    public abstract Class<VM> getViewModelClass();

    public void onResume() {
        super.onResume();
        // resumed becomes true on the first resume and is never reset.
        if (!this.resumed) {
            this.resumed = true;
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        q0 viewModelStore = getViewModelStore();
        m0 factory = getDefaultViewModelProviderFactory();
        Class<VM> viewModelClass = getViewModelClass();
        String canonicalName = viewModelClass.getCanonicalName();
        if (canonicalName == null) {
            // Local and anonymous classes have no canonical name, and the lookup key needs one.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Look up the view model under the provider's default key, creating it when missing
        String key = g.b.a.a.a.l("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        j0 value = viewModelStore.a.get(key);
        if (viewModelClass.isInstance(value)) {
            // An existing instance of the right class is reused, and a p0 factory is handed it
            // first.
            if (factory instanceof p0) {
                ((p0) factory).a(value);
            }
        } else {
            value = factory instanceof n0 ? ((n0) factory).b(key, viewModelClass)
                    : factory.create(viewModelClass);
            // A model displaced under the same key is cleared so it can release its resources.
            j0 oldValue = viewModelStore.a.put(key, value);
            if (oldValue != null) {
                oldValue.onCleared();
            }
        }
        j_2.e(value, "ViewModelProvider(this).get(viewModelClass())");
        BaseViewModel model = (BaseViewModel) value;
        j_2.f(model, "<set-?>");
        this.viewModel = (VM) model;
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        this.viewCache2.clear();
    }
}
