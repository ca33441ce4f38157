package com.ky.easyback.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;

/**
 * Adds a ViewModel of the class given by getViewModelClass(). It is created after
 * BaseActivity.onCreate has set the content view.
 */
public abstract class BaseVmActivity<VM extends BaseViewModel> extends BaseActivity {
    public VM mViewModel;

    public VM getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());
    }

    public abstract Class<VM> getViewModelClass();
}
