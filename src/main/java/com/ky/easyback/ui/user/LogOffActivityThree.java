/*
 * Runs the final log-off step. It reads the "code" and "reason" extras from the launching intent,
 * keeps the code in a field, and passes the reason, wrapped in a mutable reference, to the confirm
 * listener on the quit button.
 */
package com.ky.easyback.ui.user;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ky.easyback.R;
import com.ky.easyback.base.BaseActivity;

import app.ui.logoff.flow.LogOffConfirmClickListener;

import kotlin.jvm.internal.Ref;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class LogOffActivityThree extends BaseActivity {

  public static final int DEFAULT_INT = 0;

  public Map<Integer,View> viewCache = new LinkedHashMap<>();;

  /**
   * Starts empty and holds the "code" extra once onCreate has run.
   */
  public String code = "";

  @Override
  public int getLayoutId() {
    return R.layout.activity_logoff3;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String code = getIntent().getStringExtra("code");
    // A missing extra throws NullPointerException here, so onCreate ends before any listener is
    // bound.
    Objects.requireNonNull(code);
    this.code = code;
    // The holder gives the listener and this method one shared mutable slot for the reason.
    Ref.ObjectRef<String> reason2 = new Ref.ObjectRef<>();
    String reason = getIntent().getStringExtra("reason");
    Objects.requireNonNull(reason);
    reason2.element = reason;
    Log.e("test", "reason3:" + reason);
    int btnId = R.id.btn_logoff_quit;
    View view = viewCache.get(btnId);
    // Inline version of the cached lookup: a miss falls back to findViewById and caches only
    // non-null views.
    if (view == null) {
      view = findViewById(btnId);
      if (view != null) {
        viewCache.put(btnId, view);
      }
    }
    TextView btn_logoff_quit = (TextView) view;
    btn_logoff_quit.setOnClickListener(new LogOffConfirmClickListener(this,reason2));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

  }
}
