/*
 * Shows the login form and checks only the lengths of the mobile number and password before
 * calling authManager.login. While the request runs, the host activity shows a progress indicator,
 * and the host's OnCompleteListener is notified when login succeeds. The signup link opens a URL
 * read from remote config. onAttach requires the host to implement both listener interfaces, and
 * authManager must be injected in onCreate before any login tap.
 */
package com.zalsaro.fot.vendor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsaro.fot.vendor.BaseFragment;
import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.VendorApp;
import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.network.ItemEventListener;
import com.zalsaro.fot.vendor.listeners.OnActionListener;
import com.zalsaro.fot.vendor.listeners.OnCompleteListener;
import com.zalsaro.fot.vendor.notification.ActionUtils;
import com.zalsaro.fot.vendor.notification.RemoteConfigHelperKt;

/**
 * LoginFragment display login screen and handle login and signup event.
 */
public class LoginFragment extends BaseFragment {
  /**
   * Host's completion callback. Its null state after detach is what onSuccess checks.
   */
  private OnCompleteListener loginListener;
  /**
   * Unlike loginListener, this is never cleared, so onFailure still reaches the host after detach.
   */
  private OnActionListener progressListener;
  @BindView
  EditText etMobile;
  @BindView
  EditText etPassword;

  public AuthManager authManager;

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // After this, a success callback still in flight skips completion, because onSuccess
    // checks loginListener for null.
    loginListener = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    View view = inflater.inflate(R.layout.fragment_login, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both checks run on each attach, and either missing interface throws before the fragment can
    // be used.
    if (context instanceof OnCompleteListener) {
      loginListener = (OnCompleteListener)context;
    } else {
      throw new RuntimeException(context.toString() + " must implement LoginListener");
    }
    if (context instanceof OnActionListener) {
      progressListener = (OnActionListener)context;
    } else {
      throw new RuntimeException(context.toString() + " must implement ProgressLoaderListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // authManager stays null until this injection runs.
    VendorApp.get(getContext()).getActivityComponent(getActivity()).injectLoginFragment(this);
  }

  @OnClick
  public void onLogin() {
    // Only the length is checked: "98765" (5 chars) and "12345678901" (11 chars) are rejected,
    // while any 10 characters pass.
    if (etMobile.getText().toString().length() != 10) {
      Toast.makeText(getContext(), R.string.msg_invalid_mobile_number, Toast.LENGTH_SHORT).show();
      return;
    }
    // "abc" is rejected and "abcd" is accepted; there is no upper limit.
    if (etPassword.getText().toString().length() < 4) {
      Toast.makeText(getContext(), R.string.msg_invalid_password, Toast.LENGTH_SHORT).show();
      return;
    }
    // Shown before the request; each callback below hides it again, except a success that arrives
    // after detach.
    progressListener.showProgress();
    authManager.login(etMobile.getText().toString(), etPassword.getText().toString(), new ItemEventListener() {
      @Override
      public void onSuccess(int position, int totalCount, Object item) {
        // After detach, a success leaves the progress shown and skips completion.
        if (loginListener != null) {
          progressListener.hideProgress();
          loginListener.onComplete();
        }
      }

      @Override
      public void onFailure(int position, Object message) {
        // Only hides progress; no error message is shown from here.
        progressListener.hideProgress();
      }
    });
  }

  @OnClick
  public void onSignupClick() {
    // The URL comes from remote config at tap time.
    ActionUtils.openUrl(getContext(), RemoteConfigHelperKt.getSignupUrl(), true);
  }
}
