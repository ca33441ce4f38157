/*
 * Runs the first screen of the account log-off flow. On creation it wires the protocol checkbox,
 * then uses the current user's type to decide whether the verification-code section is shown. That
 * same choice decides which listener the next button gets: the verification listener or the direct
 * log-off request listener. The protocol label is built in Chinese or English from the locale's
 * language. Views come through a per-activity cache, and any countdown timer left in the public
 * field is cancelled on destroy.
 */
package com.ky.easyback.ui.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ky.easyback.R;
import com.ky.easyback.base.BaseActivity;
import com.ky.easyback.model.User;

import app.util.StringHelper;
import app.ui.logoff.flow.GetVerifyCodeClickListener;
import app.ui.logoff.flow.LogOffRequestClickListener;
import app.ui.logoff.flow.LogOffVerifyClickListener;
import app.ui.logoff.flow.ProtocolToggleClickListener;
import app.util2.CodeCountDownTimer;
import app.util2.SpanBuilder;
import app.dialog.BackgroundUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class LogOffActivityOne extends BaseActivity {

  public static final int DEFAULT_INT = 0;

  public CodeCountDownTimer countDownTimer = null;

  /**
   * Maps view ids to views found once; it is filled lazily by _$_findCachedViewById, and only for
   * ids that resolved to a non-null view.
   */
  public Map<Integer,View> viewCache = new LinkedHashMap<>();;

  @Override
  public int getLayoutId() {
    return R.layout.activity_logoff;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CheckedTextView ctv_logoff_protocol = (CheckedTextView) _$_findCachedViewById(R.id.ctv_logoff_protocol);
    ctv_logoff_protocol.setOnClickListener(new ProtocolToggleClickListener(this));
    // Users of type 2 or 3 skip the verification step
    boolean needVerify = false;
    Integer type = User.Companion.getUser().getType();
    // A null type counts as neither 2 nor 3, so a user with no type goes through verification; for
    // example, type 3 passes this check, fails the inner one, and needVerify stays false.
    if ( (type == null || type.intValue() != 2) ) {
      Integer type2 = User.Companion.getUser().getType();
      if ( (type2 == null || type2.intValue() != 3) ) {
        needVerify = true;
      }
    }
    if (needVerify) {
      ConstraintLayout cl_verify = (ConstraintLayout) _$_findCachedViewById(R.id.cl_verify);
      cl_verify.setVisibility(View.VISIBLE);
      AppCompatTextView tv_verify = (AppCompatTextView) _$_findCachedViewById(R.id.tv_verify);
      tv_verify.setOnClickListener(new GetVerifyCodeClickListener(this));
      ConstraintLayout cl_verify2 = (ConstraintLayout) _$_findCachedViewById(R.id.cl_verify);
      BackgroundUtils.setRoundBackground(cl_verify2, "#EDEFF2", 12.0F);
      ConstraintLayout cl_logoff_reason = (ConstraintLayout) _$_findCachedViewById(R.id.cl_logoff_reason);
      BackgroundUtils.setRoundBackground(cl_logoff_reason, "#EDEFF2", 12.0F);
      TextView btn_logoff_next = (TextView) _$_findCachedViewById(R.id.btn_logoff_next);
      // Which step follows depends only on needVerify: here the next button goes to the
      // verification listener, while the other branch hides the section and binds the request
      // listener.
      btn_logoff_next.setOnClickListener(new LogOffVerifyClickListener(this));
    } else {
      ConstraintLayout cl_verify = (ConstraintLayout) _$_findCachedViewById(R.id.cl_verify);
      cl_verify.setVisibility(View.GONE);
      TextView btn_logoff_next = (TextView) _$_findCachedViewById(R.id.btn_logoff_next);
      btn_logoff_next.setOnClickListener(new LogOffRequestClickListener(this));
    }
    SpannableStringBuilder sp;
    // Only a language code equal to "zh" selects the Chinese label; every other language gets the
    // English one.
    if (StringHelper.isSameLanguage("zh", ((Locale) StringHelper.invokeChecked(null, null, 1, null,
        "runBlocking{\n        ret\u2026e.ENGLISH\n        }\n    }")).getLanguage())) {
      SpanBuilder span = StringHelper.newItemWith("我已阅读并同意", "text", "我已阅读并同意", "以上账号注销协议");
      span.foregroundColor = Color.parseColor("#666666");
      span.flushSpans();
      sp = span.builder;
    } else {
      SpanBuilder span = StringHelper.newItemWith("I have read and agree to the ", "text", "I have read and agree to the ", "cancellation agreement");
      span.foregroundColor = Color.parseColor("#666666");
      span.flushSpans();
      sp = span.builder;
    }
    ctv_logoff_protocol.setText(sp);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers screens where no timer was ever stored; cancelling stops further ticks
    // once the activity is gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  /**
   * On a cache miss it falls back to findViewById; a null result is returned but not cached, so a
   * missing view is searched for again on every call.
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
