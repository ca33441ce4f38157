/*
 * Screen for registering with an e-mail address, an e-mail code and a password inside
 * NewRegisterActivity. onViewCreated configures the three inputs and builds a 59-second code
 * countdown on the send-code text. It also wires that text to CodeClickListener and the view
 * model's four results to their observers. The host activity's next button is bound to
 * EmailRegisterClickListener only when the fragment is reported visible. Views are found through a
 * per-fragment cache, which onDestroyView clears after stopping the countdown.
 */
package app.ui.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.R;
import com.ky.easyback.ui.register.NewRegisterActivity;

import app.common.AppUtils;

import app.base.BaseVmFragment;
import app.util2.CodeCountDownTimer;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EmailRegisterFragment extends BaseVmFragment<NewRegisterViewModel> {
    public static final int MARKER;

    /**
     * Started, cancelled or finished by the code click, dialog action and error observer; null
     * until onViewCreated runs.
     */
    public CountDownTimer countDownTimer;

    /**
     * Next button that belongs to the host activity, not to this fragment's layout. It is null
     * when the host is not a NewRegisterActivity or has no such view.
     */
    public AppCompatButton nextButton;

    /**
     * Maps view ids to views found under the fragment's root view, filled lazily by
     * _$_findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    static {
        MARKER = 0;
    }

    @Override
    public Class<NewRegisterViewModel> getViewModelClass() {
        return NewRegisterViewModel.class;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the countdown along with the view. Clearing the cache makes a later
        // view get fresh lookups instead of views from the old layout.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NewRegisterActivity newRegisterActivity;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        AppCompatButton button = null;
        // Any other host leaves the button null, so nothing is bound to it later.
        if (activity instanceof NewRegisterActivity) {
            newRegisterActivity = (NewRegisterActivity) activity;
        } else {
            newRegisterActivity = null;
        }
        if (newRegisterActivity != null) {
            // Looked up on the activity because the button lies outside the fragment's layout.
            button = (AppCompatButton) newRegisterActivity.findViewById(R.id.btn_next);
        }
        this.nextButton = button;
        AppCompatEditText emailText = (AppCompatEditText) _$_findCachedViewById(R.id.et_email);
        Intrinsics.checkNotNullExpressionValue(emailText, "et_email");
        AppUtils.configureInput(emailText);
        AppCompatEditText verifyCodeText = (AppCompatEditText) _$_findCachedViewById(R.id.et_verify_code);
        Intrinsics.checkNotNullExpressionValue(verifyCodeText, "et_verify_code");
        AppUtils.configureInput(verifyCodeText);
        AppCompatEditText passwordText = (AppCompatEditText) _$_findCachedViewById(R.id.et_psd);
        Intrinsics.checkNotNullExpressionValue(passwordText, "et_psd");
        AppUtils.configureInput(passwordText);
        AppCompatTextView verifyCodeView = (AppCompatTextView) _$_findCachedViewById(R.id.tv_verify_code);
        Intrinsics.checkNotNullExpressionValue(verifyCodeView, "tv_verify_code");
        // Runs for 59000 ms with a tick every 1000 ms; the remaining arguments are passed to
        // CodeCountDownTimer as given.
        this.countDownTimer = new CodeCountDownTimer(verifyCodeView, 59000, 1000, null, null, null, 56);
        ((AppCompatTextView) _$_findCachedViewById(R.id.tv_verify_code)).setOnClickListener(new CodeClickListener(this));
        ((NewRegisterViewModel) getViewModel()).verifyCodeResult.observe(getViewLifecycleOwner(), new EmailSendObserver(this));
        ((NewRegisterViewModel) getViewModel()).errorResult.observe(getViewLifecycleOwner(), new CountdownResetObserver(this));
        ((NewRegisterViewModel) getViewModel()).registerResult.observe(getViewLifecycleOwner(), new EmailRegisterObserver(this));
        ((NewRegisterViewModel) getViewModel()).loginResult.observe(getViewLifecycleOwner(), new EmailLoginResultObserver(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only becoming visible binds the listener. Becoming hidden leaves the current listener in
        // place.
        if (isVisibleToUser) {
            Button button = this.nextButton;
            if (button != null) {
                button.setOnClickListener(new EmailRegisterClickListener(this));
            }
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for id, or else finds it under the root view and caches it. Returns
     * null when there is no root view or no such view. Misses are not cached, so they are looked
     * up again on each call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    map.put(Integer.valueOf(id), view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_register_with_email, viewGroup, false);
    }
}
