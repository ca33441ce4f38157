/*
 * Screen where the user types a code and submits it for exchange. onCreate records page-open
 * analytics, prepares the input field and attaches a click handler to the tv_quit view. On each
 * click the handler logs analytics again, reads the trimmed input and launches exchangeCodeTask
 * with an ExChangeErrorCoroutine as the second argument. All view lookups go through
 * _$_findCachedViewById.
 */
package com.ky.easyback.ui.welfare;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.ky.easyback.R;
import com.ky.easyback.base.BaseActivity;
import com.ky.easyback.model.User;

import app.config.AppConfig;
import app.welfare.coroutines.ExChangeErrorCoroutine;
import app.welfare.coroutines.ExchangeCodeTaskKt;
import app.common.AppUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *  兑换码兑换
 */
public final class ExChangeCodeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics run once per onCreate, so a recreated activity reports the page open again.
        AppUtils.trackEvent(this, "password-button", MapsKt.mapOf(new Pair<>("channel-id", AppConfig.channelName)));
        AppUtils.logPageView(this, MapsKt.mapOf(new Pair<>("documentTitle", "password-button")));

        AppCompatEditText etCode = (AppCompatEditText) _$_findCachedViewById(R.id.et_code);
        AppUtils.configureInput(etCode);
        // AppUtils.throttleClick is given a 500 ms interval here.
        AppUtils.throttleClick((AppCompatTextView) _$_findCachedViewById(R.id.tv_quit), 500L, v -> {
            AppUtils.trackEvent(this, "password-button");
            AppUtils.logEvent(this, MapsKt.mapOf(
                    new Pair<>("eventCategory", "password-button"),
                    new Pair<>("eventAction", "default"),
                    new Pair<>("userId", String.valueOf(User.Companion.getUser().getId()))));

            // The text is read at click time, so it reflects the latest input. Only leading and
            // trailing whitespace is removed, so "  AB12 " is sent as "AB12".
            final String content = StringsKt.trim(String.valueOf(((AppCompatEditText) _$_findCachedViewById(R.id.et_code)).getText())).toString();
            AppUtils.launch(continuation -> ExchangeCodeTaskKt.exchangeCodeTask(content, continuation), new ExChangeErrorCoroutine(null));
            // The listener is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * A hit returns the cached view. A miss falls back to findViewById, and only a non-null result
     * is stored, so a missing id is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);

            if (view != null) {
                viewCache.put(id, view);
                return view;
            } else {
                view = null;
                return view;
            }
        } else {
            return view;
        }
    }
}
