/*
 * Looks up each view of the status change dialog's layout by resource id and stores it in the
 * matching field of the given StatusChangeDialogFragment. The positive button, negative button and
 * back image also get click listeners that call the fragment's onPositiveClick, onNegativeClick
 * and onBack. Both steps run once, in the constructor.
 */
package com.zalsaro.fot.vendor.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;

public class StatusChangeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Every lookup is required, so the layout must already be inflated into source. If any id is
   * missing or its view has the wrong type, construction throws with the quoted description
   * instead of leaving a field null.
   */
  public StatusChangeDialogFragment_ViewBinding(final StatusChangeDialogFragment target,
      View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvStatus = Utils.findRequiredViewAsType(source, R.id.lv_status, "field 'lvStatus'", ListView.class);
    View view;
    // Each clickable view is found once and used twice, cast into the field and given the
    // listener. That is why its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onPositiveClick'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onPositiveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onNegativeClick'");
    target.btnNegative = Utils.castView(view, R.id.btn_negative, "field 'btnNegative'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // The fields from here on are bound for reading only and get no listeners.
    target.lvRemark = Utils.findRequiredViewAsType(source, R.id.lv_remarks, "field 'lvRemark'", ListView.class);
    target.rvMenuItems = Utils.findRequiredViewAsType(source, R.id.rv_menu_items, "field 'rvMenuItems'", RecyclerView.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", EditText.class);
    target.llAgentInfo = Utils.findRequiredViewAsType(source, R.id.ll_agent_info, "field 'llAgentInfo'", LinearLayout.class);
    target.etAgentName = Utils.findRequiredViewAsType(source, R.id.et_agent_name, "field 'etAgentName'", EditText.class);
    target.etAgentMobile = Utils.findRequiredViewAsType(source, R.id.et_agent_contact, "field 'etAgentMobile'", EditText.class);
  }

  /**
   * Releases nothing, so the target's fields keep their views after this returns.
   */
  @Override
  public void unbind() {
  }
}
