/*
 * Connects OrderDetailFragment's annotated fields to views in the inflated layout and sends button
 * clicks to the fragment's handler methods. The constructor looks up each id under the given root
 * and casts it to the field's type. Any missing id or wrong type stops binding with an exception
 * that quotes the description string. The five buttons get DebouncingOnClickListener wrappers that
 * call the matching target method. These wrappers ignore further clicks until the main thread has
 * handled the first, so a double tap cannot start two calls or two status requests.
 */
package com.zalsaro.fot.vendor.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.custom.FontedTextView;

/**
 * Every lookup here is required, so a layout missing any of these ids fails at bind time instead
 * of leaving a null field for later code to hit.
 */
public class OrderDetailFragment_ViewBinding implements Unbinder {
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View view) {
    // Throws IllegalStateException naming the field when the id is absent or the view is not a
    // LinearLayout.
    target.llParent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tv_toolbar, "field 'tvToolbarTitle'", TextView.class);
    target.tvPnr = Utils.findRequiredViewAsType(view, R.id.tv_pnr, "field 'tvPnr'", FontedTextView.class);
    target.tvPassengerName = Utils.findRequiredViewAsType(view, R.id.tv_passenger, "field 'tvPassengerName'", TextView.class);
    target.tvPassengerMob = Utils.findRequiredViewAsType(view, R.id.tv_passenger_mobile, "field 'tvPassengerMob'", TextView.class);
    target.tvDeliveryDetails = Utils.findRequiredViewAsType(view, R.id.tv_delivery_details, "field 'tvDeliveryDetails'", TextView.class);
    target.tvScheduleTime = Utils.findRequiredViewAsType(view, R.id.tv_schedule_time, "field 'tvScheduleTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(view, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(view, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvDeliveryCharges = Utils.findRequiredViewAsType(view, R.id.tv_delivery_charge, "field 'tvDeliveryCharges'", TextView.class);
    target.rvCart = Utils.findRequiredViewAsType(view, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
    // Clickable views are first fetched untyped so the same view can be cast into the field and
    // also receive the listener; the description names both the field and the method for error
    // messages.
    View callView = Utils.findRequiredView(view, R.id.btn_call, "field 'btnCall' and method 'onCallClick'");
    target.btnCall = Utils.castView(callView, R.id.btn_call, "field 'btnCall'", Button.class);
    // Routes taps to onCallClick; the debounce also suppresses rapid taps on the other bound
    // buttons, since they share one gate.
    callView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallClick();
      }
    });
    View changeStatusView = Utils.findRequiredView(view, R.id.btn_change_status, "field 'btnChangeStatus' and method 'onChangeStatusClick'");
    target.btnChangeStatus = Utils.castView(changeStatusView, R.id.btn_change_status, "field 'btnChangeStatus'", Button.class);
    // onChangeStatusClick starts a network fetch, so the debounce keeps a quick double tap from
    // issuing it twice.
    changeStatusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeStatusClick();
      }
    });
    target.tvPayment = Utils.findRequiredViewAsType(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.gDeliveryCharge = Utils.findRequiredViewAsType(view, R.id.g_delivery_charge, "field 'gDeliveryCharge'", Group.class);
    target.gDiscount = Utils.findRequiredViewAsType(view, R.id.g_discount, "field 'gDiscount'", Group.class);
    // Bound as FontedTextView to match the field type; a plain TextView in the layout fails the
    // cast.
    target.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount_amount, "field 'tvDiscount'", FontedTextView.class);
    target.tvComment = Utils.findRequiredViewAsType(view, R.id.tv_comment_text, "field 'tvComment'", FontedTextView.class);
    target.gComment = Utils.findRequiredViewAsType(view, R.id.g_comment, "field 'gComment'", Group.class);
    View callAltView = Utils.findRequiredView(view, R.id.btn_call_alt, "field 'btnCallAlt' and method 'onCallAltClick'");
    target.btnCallAlt = Utils.castView(callAltView, R.id.btn_call_alt, "field 'btnCallAlt'", Button.class);
    callAltView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallAltClick();
      }
    });
    View callDeliveryView = Utils.findRequiredView(view, R.id.btn_call_delivery, "field 'btnCallDelivery' and method 'onCallDeliveryClick'");
    target.btnCallDelivery = Utils.castView(callDeliveryView, R.id.btn_call_delivery, "field 'btnCallDelivery'", Button.class);
    callDeliveryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallDeliveryClick();
      }
    });
    View nextStatusView = Utils.findRequiredView(view, R.id.btn_next_status, "field 'btnChangeToNextStatus' and method 'changeToNextStatus'");
    target.btnChangeToNextStatus = Utils.castView(nextStatusView, R.id.btn_next_status, "field 'btnChangeToNextStatus'", Button.class);
    // changeToNextStatus can send a status update immediately for some statuses, so a repeated tap
    // is dropped here before it can send a second request.
    nextStatusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeToNextStatus();
      }
    });
  }
}
