/*
 * Adds to BaseFragment a view model of the class returned by getViewModelClass. onViewCreated
 * fetches it from the fragment's ViewModelStore under the same key ViewModelProvider uses by
 * default, or creates and stores it, so it outlives configuration changes. getViewModel throws
 * until onViewCreated has run. A second view cache is emptied when the view is destroyed.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVmFragment<VM extends BaseViewModel> extends BaseFragment {



    /**
     * Turns true on the first onResume and is never reset here, so it tells whether the fragment
     * has resumed at least once.
     */
    public boolean resumed;

    /**
     * Before onViewCreated assigns viewModel, this throws Kotlin's
     * UninitializedPropertyAccessException; the throw null after it is never reached.
     */
    public final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    public VM viewModel;
    public Map<Integer,View> viewCache2 = new LinkedHashMap<>();

    public abstract Class<VM> getViewModelClass();

    public void onResume() {
        super.onResume();
        if (!this.resumed) {
            this.resumed = true;
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        Class<VM> viewModelClass = getViewModelClass();
        String canonicalName = viewModelClass.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which leaves no stable name to
        // build the store key from.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Look up the view model under the provider's default key, creating it when missing
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel value = viewModelStore.get(key);
        if (viewModelClass.isInstance(value)) {
            // An existing instance of the right class is reused, and an OnRequeryFactory is handed it
            // first.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(value);
            }
        } else {
            // Otherwise the default factory makes a new instance and it is stored under the key,
            // so later lookups in this store return the same object.
            value = factory.create(viewModelClass);
            viewModelStore.put(key, value);
        }
        Intrinsics.checkNotNullExpressionValue(value, "ViewModelProvider(this).get(viewModelClass())");
        // The cast holds because value is an instance of viewModelClass and VM extends
        // BaseViewModel.
        BaseViewModel model = (BaseViewModel) value;
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.viewModel = (VM) model;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Because clearFindViewByIdCache is overridden below, the call inside super.onDestroyView
        // already clears viewCache2, and BaseFragment's viewCache is not cleared on this path.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        this.viewCache2.clear();
    }
}
