/*
 * Registration form for a phone number, verification code and password, shown as a page inside
 * NewRegisterActivity. In onViewCreated it sets up the inputs, builds a 59-second code countdown
 * and wires the code, country-code and host submit buttons. It also observes four view-model
 * streams, whose observer classes read this fragment's timer, views and resources. Views are
 * looked up through a per-view cache that is cleared when the view is destroyed.
 */
package app.ui.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.R;
import com.ky.easyback.ui.register.NewRegisterActivity;
import com.ky.easyback.widget.MediumBoldTextView;

import app.base.BaseVmFragment;
import app.util2.CodeCountDownTimer;

import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegisterFragment extends BaseVmFragment<NewRegisterViewModel> {

    /**
     * Read by each observer and listener, but never used for any decision.
     */
    public static final int initialValue = 0;
    public final int requestCountryCode;
    /**
     * Shared with CountDownObserver, which cancels and finishes it on errors. It is recreated with
     * each view and nulled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    /**
     * Lives in the host activity's layout, not this fragment's, so it stays null when the host is
     * not NewRegisterActivity.
     */
    public AppCompatButton submitButton;

    /**
     * Maps a view id to its found view. Only hits are stored, so an id that was missing is
     * searched again next time.
     */
    public Map<Integer, View> viewCache8 = new LinkedHashMap<>();

    public RegisterFragment() {
        requestCountryCode = 1;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so a cancelled chooser leaves the label unchanged.
        if (requestCode == requestCountryCode && resultCode == -1) {
            TextView textView = (MediumBoldTextView) _$_findCachedViewById(R.id.tv_country_code);
            Integer countryCode = null;
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // getInt returns 0 when the key is absent, so a bundle without it shows "+0".
                    countryCode = extras.getInt("country_code");
                }
            }
            // A chosen code of 86 shows "+86". With no intent or extras the value is null and the
            // label reads "+null".
            textView.setText(Intrinsics.stringPlus("+", countryCode));
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache8.clear();
    }

    public View _$_findCachedViewById(int i) {
        View findViewById;
        Map<Integer, View> map = this.viewCache8;
        View view = map.get(Integer.valueOf(i));
        // A lookup before the view exists, or after it is destroyed, returns null and caches
        // nothing.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                findViewById = null;
            } else {
                findViewById = view2.findViewById(i);
            }
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public Class<NewRegisterViewModel> getViewModelClass() {
        return NewRegisterViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_register_with_phone, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is stopped here so its ticks stop writing to the code label once the
        // fragment is gone.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.countDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Clearing the cache makes a recreated
        // view be looked up afresh.
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AppUtils.launch(new CountryCodeCoroutine(this));
        FragmentActivity activity = getActivity();
        AppCompatActivity appCompatActivity;
        if (activity instanceof NewRegisterActivity) {
            appCompatActivity = (NewRegisterActivity) activity;
        } else {
            appCompatActivity = null;
        }
        submitButton = appCompatActivity == null ? null : (AppCompatButton) appCompatActivity.findViewById(R.id.submit_bt);
        AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "et_phone");
        AppUtils.configureInput(appCompatEditText);
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) _$_findCachedViewById(R.id.et_verify_code);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "et_verify_code");
        AppUtils.configureInput(appCompatEditText2);
        AppCompatEditText appCompatEditText3 = (AppCompatEditText) _$_findCachedViewById(R.id.et_psd);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "et_psd");
        AppUtils.configureInput(appCompatEditText3);
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.tv_verify_code);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tv_verify_code");
        // A recreated view builds a new timer, so any earlier one is cancelled first to keep it
        // from ticking against old views.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // Counts down 59000 ms in 1000 ms steps, which gives 59 ticks on the verify-code label.
        this.countDownTimer = new CodeCountDownTimer(appCompatTextView, 59000L, 1000L, null, null, null, 56);
        ((AppCompatTextView) _$_findCachedViewById(R.id.tv_verify_code)).setOnClickListener(new VerifyCodeClickListener(this));
        ((MediumBoldTextView) _$_findCachedViewById(R.id.tv_country_code)).setOnClickListener(new CountryCodeClickListener(this));
        // Called directly so the submit listener is attached as soon as the button is found.
        setUserVisibleHint(true);
        ((NewRegisterViewModel) getViewModel()).verifyCodeResult.observe(getViewLifecycleOwner(), new VerifyCodeObserver(this));
        ((NewRegisterViewModel) getViewModel()).errorResult.observe(getViewLifecycleOwner(), new CountDownObserver(this));
        ((NewRegisterViewModel) getViewModel()).registerResult.observe(getViewLifecycleOwner(), new RegisterResultObserver(this));
        ((NewRegisterViewModel) getViewModel()).loginResult.observe(getViewLifecycleOwner(), new PhoneLoginResultObserver(this));
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        // A false hint does nothing and the existing submit listener stays attached.
        if (z) {
            AppCompatButton appCompatButton = this.submitButton;
            if (appCompatButton != null) {
                appCompatButton.setOnClickListener(new PhoneRegisterClickListener(this));
            }
        }
    }
}
