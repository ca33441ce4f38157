/*
 * Email login page of the login pager. It shows either the password field or the verify-code
 * group, switched by setPasswordMode. onViewCreated builds the countdown timer on the get-code
 * text view, takes the host activity's Next button and wires the listeners. setUserVisibleHint
 * rebinds that button to this page whenever the page becomes visible. Views are found through a
 * per-id cache, which onDestroyView clears after cancelling and dropping the timer.
 */
package app.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseVmFragment;

import app.util2.CodeCountDownTimer;

import com.ky.easyback.R;
import com.ky.easyback.ui.login.LoginActivity;

import app.common.AppUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoginWithEmailFragment extends BaseVmFragment<LoginViewModel> {
    /**
     * Cache behind _$_findCachedViewById. It must be emptied when the view hierarchy is destroyed,
     * or lookups would return views from the old hierarchy.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public Button btnNext;
    public String countryCode = "";
    public CountDownTimer countDownTimer;
    public int mode;
    /**
     * Last mode passed to setPasswordMode; true means the password field is the one shown.
     */
    public boolean passwordVisible = true;
    public static final int staticValue = 0;
    public String account = "";
    public int retryCount;

    /**
     * Runs last in onViewCreated, after the input fields are configured. The errorMessage observer
     * is tied to the view lifecycle, so it stops at onDestroyView and is registered again on the
     * next onViewCreated.
     */
    private final void initListener() {
        TextView textView = (AppCompatTextView) _$_findCachedViewById(R.id.tv_toggle);
        if (textView != null) {
            textView.setOnClickListener(new PasswordVisibilityClickListener(this));
        }
        ((TextView) _$_findCachedViewById(R.id.tv_verify_code)).setOnClickListener(new EmailCodeClickListener(this));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new EmailPasswordErrorObserver(this));
    }

    /**
     * true hides the verify group (GONE, 8) and shows the password field (VISIBLE, 0); false does
     * the reverse. Each view is null-checked, so a missing view is simply skipped.
     */
    public final void setPasswordMode(boolean isPassword) {
        if (isPassword) {
            ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.cl_verify);
            if (constraintLayout != null) {
                constraintLayout.setVisibility(8);
            }
            AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(R.id.et_password);
            if (appCompatEditText != null) {
                appCompatEditText.setVisibility(0);
            }
            TextView textView = (AppCompatTextView) _$_findCachedViewById(R.id.tv_toggle);
            if (textView != null) {
                textView.setText(getResources().getString(R.string.change_password_to_verify));
            }
        } else {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) _$_findCachedViewById(R.id.cl_verify);
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(0);
            }
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) _$_findCachedViewById(R.id.et_password);
            if (appCompatEditText2 != null) {
                appCompatEditText2.setVisibility(8);
            }
            TextView textView2 = (AppCompatTextView) _$_findCachedViewById(R.id.tv_toggle);
            if (textView2 != null) {
                textView2.setText(getResources().getString(R.string.change_password));
            }
        }
        this.passwordVisible = isPassword;
    }

    @Override
    public void clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Checks the cache first, then getView(), and stores a view found there. When there is no root
     * view or no such id, it returns null without caching, so the next call tries again.
     */
    public View _$_findCachedViewById(int id) {
        View view;
        Map<Integer, View> map = this._$_findViewCache;
        Integer key = Integer.valueOf(id);
        View cached = map.get(key);
        if (cached == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
            } else {
                view = null;
            }
            if (view == null) {
                return null;
            }
            map.put(key, view);
            return view;
        }
        return cached;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_with_email, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancel first so no further tick writes to the destroyed text view. Nulling the field
        // makes EmailCountdownFinishCoroutine skip its work.
        if (this.countDownTimer != null) {
            CountDownTimer countDownTimer2 = this.countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            this.countDownTimer = null;
        }
        // Cleared after super so the next onViewCreated looks views up in the new hierarchy.
        this._$_findViewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_verify_code);
        // Needs tv_verify_code to exist, so it runs after the view is created.
        // SendCodeResponseHandler starts this timer once a send succeeds.
        this.countDownTimer = new CodeCountDownTimer(textView, 59000L, 1000L, null, null, null, 56);
        FragmentActivity activity = getActivity();
        LoginActivity loginActivity = null;
        if (activity instanceof LoginActivity) {
            loginActivity = (LoginActivity) activity;
        }
        // btnNext stays null when the host is not a LoginActivity, and setUserVisibleHint then
        // binds nothing.
        this.btnNext = loginActivity != null ? (Button) loginActivity.findViewById(R.id.btn_next) : null;
        AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(R.id.et_email);
        AppUtils.configureInput(appCompatEditText);
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) _$_findCachedViewById(R.id.et_password);
        AppUtils.configureInput(appCompatEditText2);
        AppCompatEditText appCompatEditText3 = (AppCompatEditText) _$_findCachedViewById(R.id.et_verify_code);
        AppUtils.configureInput(appCompatEditText3);
        initListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The Next button belongs to the activity and is shared by the pages. The page that
        // becomes visible points it at its own LoginClickListener. Before onViewCreated, btnNext
        // is still null and nothing is bound.
        if (isVisibleToUser) {
            Button button = this.btnNext;
            if (button != null) {
                button.setOnClickListener(new LoginClickListener(this));
            }
        }
    }
}
