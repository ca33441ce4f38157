/*
 * Base class for the app's activities. attachBaseContext builds the activity's context with a
 * locale read from CurrentLocaleTaskKt. onCreate sets a light status bar and calls UmengHelper's
 * SDK setup once MyApplication.initialized is true. It then applies the layout from getLayoutId,
 * registers with EventBus when useEventBus is true, and adds the activity to
 * ActivityStack.activities; onDestroy undoes the EventBus and stack steps. showDialog2 and
 * dismissDialog share the loadingDialog field, so at most one loading dialog is held at a time.
 */
package com.ky.easyback.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CustomDialog;
import app.share.ui.UmengHelper;
import app.util2.CurrentLocaleTaskKt;
import app.util2.ActivityStack;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.model.ShareInfo;

import java.util.Locale;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null whenever no loading dialog is held; showDialog2 sets it and dismissDialog clears it.
     */
    public CustomDialog loadingDialog;

    public ShareInfo shareInfo;

    // Default-argument bridge: bit 1 of mask means the loading text is used
    public static void showDialog2$default(BaseActivity activity, String content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            content = activity.getResources().getString(R.string.loading);
        }
        activity.showDialog2(content);
    }

    /**
     * Subclasses return a layout resource here; 0 makes onCreate skip setContentView, leaving the
     * subclass to set its own view.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * onCreate and onDestroy both read this, so it must return the same value in both or
     * registration and unregistration will not match.
     */
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Only API 24 and up get the locale override; below that newBase passes through unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale;
            try {
                // runBlocking holds the calling thread until the suspend call returns a locale. An
                // interrupt is rethrown as RuntimeException, which fails context attachment.
                locale = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> CurrentLocaleTaskKt.getCurrentLanguageLocale(continuation));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // Also changes the process-wide default Locale, not just this activity's resources.
            Locale.setDefault(locale);
            Resources resources = newBase.getResources();
            // Copies the configuration so the base resources are not modified;
            // createConfigurationContext then yields a context whose resources use the locale.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            newBase = newBase.createConfigurationContext(configuration);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // android 原生的沉浸式状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (MyApplication.initialized) {
            UmengHelper.Companion.initUmengSdk(this);
        }
        if (getLayoutId() != 0) {
            this.setContentView(getLayoutId());
        }
        if (this.useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Throws NullPointerException if getInstance returns null, before the static list is
        // touched.
        Objects.requireNonNull(ActivityStack.getInstance());
        ActivityStack.activities.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        Objects.requireNonNull(ActivityStack.getInstance());
        ActivityStack.activities.remove(this);
    }

    public void openActivity(Class<?> activity) {
        Intent intent = new Intent(getApplicationContext(), activity);
        startActivity(intent);
    }

    /**
     * Shows the loading dialog only when none is held. A second call while one is showing keeps
     * the first dialog and its text.
     */
    public final void showDialog2(String content) {
        if (loadingDialog == null) {
            // Adapts display density to a 720 design size based on width before inflating, so the
            // dialog layout is sized against it.
            AutoSizeCompat.autoConvertDensity(getResources(), 720F, true);
            View mView = LayoutInflater.from(this).inflate(R.layout.popip_loading, null);
            CustomDialog dialog = new CustomDialog();
            dialog.setStyle(0, R.style.custom_alert_dialog);
            dialog.setContentView(mView);
            dialog.show(getSupportFragmentManager());
            dialog.setText(R.id.textView, content);
            loadingDialog = dialog;
        }
    }

    public final void dismissDialog() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss avoids an exception when state is already saved. Clearing
            // the field lets the next showDialog2 create a new dialog.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }
}
