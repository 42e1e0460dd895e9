/*
 * Binds LoginFragment's mobile and password fields by resource id. It routes taps on the login
 * text to onLogin and taps on the signup row to onSignupClick, and throws during construction if
 * an id is missing.
 */
package com.zalsaro.fot.vendor.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Both fields must be bound before onLogin runs, because it reads them without null checks.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    View view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // quick double tap sends a single login request.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signup, "method 'onSignupClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignupClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
