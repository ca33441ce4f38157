/*
 * Runs the password reset screen. On creation it takes a snapshot of the current user and launches
 * InitViewCoroutine with this activity. It then prepares the three input fields and builds a
 * countdown timer on the get-code text view. Finally it binds the get-code and reset listeners,
 * which both receive this activity. The timer is kept in a public field and cancelled on destroy.
 */
package com.ky.easyback.ui.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.ky.easyback.R;
import com.ky.easyback.base.BaseActivity;
import com.ky.easyback.model.User;

import app.ui.logoff.flow.InitViewCoroutine;
import app.ui.logoff.flow.ResetGetCodeClickListener;
import app.ui.logoff.flow.ResetPasswordClickListener;
import app.util2.CodeCountDownTimer;
import app.common.AppUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResetPsdActivity extends BaseActivity {

  public static final int DEFAULT_INT = 0;

  public Map<Integer,View> viewCache = new LinkedHashMap<>();;

  /**
   * Starts empty; nothing in this class assigns it.
   */
  public String phone = "";

  /**
   * Holds the user captured when onCreate runs.
   */
  public User user = null;

  public CountDownTimer countDownTimer = null;

  @Override
  public int getLayoutId() {
    return R.layout.activity_reset_psd;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.user = User.Companion.getUser();
    // The coroutine is launched before the input fields below are configured.
    AppUtils.launch(continuation -> new InitViewCoroutine(this).run(continuation));
    AppCompatEditText et_phone_verify_code = (AppCompatEditText) _$_findCachedViewById(R.id.et_phone_verify_code);
    AppUtils.configureInput(et_phone_verify_code);
    AppCompatEditText et_password = (AppCompatEditText) _$_findCachedViewById(R.id.et_password);
    AppUtils.configureInput(et_password);
    AppCompatEditText et_password_confirm = (AppCompatEditText) _$_findCachedViewById(R.id.et_password_confirm);
    AppUtils.configureInput(et_password_confirm);
    AppCompatTextView tv_get_phone_verify_code = (AppCompatTextView) _$_findCachedViewById(R.id.tv_get_phone_verify_code);
    // The timer runs for 59000 ms in 1000 ms ticks, which is 59 ticks; it is built here but not
    // started in this method.
    countDownTimer = new CodeCountDownTimer(tv_get_phone_verify_code, 59000L, 1000L, null,null,null,56);
    tv_get_phone_verify_code.setOnClickListener(new ResetGetCodeClickListener(this));
    AppCompatButton btn_reset_password = (AppCompatButton) _$_findCachedViewById(R.id.btn_reset_password);
    btn_reset_password.setOnClickListener(new ResetPasswordClickListener(this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers an activity destroyed before onCreate assigned the timer.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  /**
   * On a cache miss it falls back to findViewById; a null result is returned but never cached.
   */
  public View _$_findCachedViewById(int id) {
    Map<Integer,View> cache = viewCache;
    View view = cache.get(id);
    if (view == null) {
      view = findViewById(id);
      if (view != null) {
        cache.put(id, view);
      }
    }
    return view;
  }
}
