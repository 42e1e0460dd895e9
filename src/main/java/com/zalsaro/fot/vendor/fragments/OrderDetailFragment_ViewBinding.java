package com.zalsaro.fot.vendor.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.custom.FontedTextView;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View view) {
    target.llParent = c.b(view, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ivBack = c.b(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = c.b(view, R.id.tv_toolbar, "field 'tvToolbarTitle'", TextView.class);
    target.tvPnr = c.b(view, R.id.tv_pnr, "field 'tvPnr'", FontedTextView.class);
    target.tvPassengerName = c.b(view, R.id.tv_passenger, "field 'tvPassengerName'", TextView.class);
    target.tvPassengerMob = c.b(view, R.id.tv_passenger_mobile, "field 'tvPassengerMob'", TextView.class);
    target.tvDeliveryDetails = c.b(view, R.id.tv_delivery_details, "field 'tvDeliveryDetails'", TextView.class);
    target.tvScheduleTime = c.b(view, R.id.tv_schedule_time, "field 'tvScheduleTime'", TextView.class);
    target.tvStatus = c.b(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTotal = c.b(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvSubtotal = c.b(view, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.tvTax = c.b(view, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvDeliveryCharges = c.b(view, R.id.tv_delivery_charge, "field 'tvDeliveryCharges'", TextView.class);
    target.rvCart = c.b(view, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
    View view2 = c.a(view, R.id.btn_call, "field 'btnCall' and method 'onCallClick'");
    target.btnCall = c.a(view2, R.id.btn_call, "field 'btnCall'", Button.class);
    // The clicked view is ignored; the click just forwards to the target's method.
    view2.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onCallClick();
      }
    });
    // Forwards to onChangeStatusClick, which fetches the order before opening the status dialog.
    View view3 = c.a(view, R.id.btn_change_status, "field 'btnChangeStatus' and method 'onChangeStatusClick'");
    target.btnChangeStatus = c.a(view3, R.id.btn_change_status, "field 'btnChangeStatus'", Button.class);
    view3.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onChangeStatusClick();
      }
    });
    target.tvPayment = c.b(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.gDeliveryCharge = c.b(view, R.id.g_delivery_charge, "field 'gDeliveryCharge'", Group.class);
    target.gDiscount = c.b(view, R.id.g_discount, "field 'gDiscount'", Group.class);
    target.tvDiscount = c.b(view, R.id.tv_discount_amount, "field 'tvDiscount'", FontedTextView.class);
    target.tvComment = c.b(view, R.id.tv_comment_text, "field 'tvComment'", FontedTextView.class);
    target.gComment = c.b(view, R.id.g_comment, "field 'gComment'", Group.class);
    View view4 = c.a(view, R.id.btn_call_alt, "field 'btnCallAlt' and method 'onCallAltClick'");
    target.btnCallAlt = c.a(view4, R.id.btn_call_alt, "field 'btnCallAlt'", Button.class);
    view4.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onCallAltClick();
      }
    });
    View view5 = c.a(view, R.id.btn_call_delivery, "field 'btnCallDelivery' and method 'onCallDeliveryClick'");
    target.btnCallDelivery = c.a(view5, R.id.btn_call_delivery, "field 'btnCallDelivery'", Button.class);
    // Forwards to onCallDeliveryClick, which dials the delivery person's number.
    view5.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onCallDeliveryClick();
      }
    });
    // Forwards to changeToNextStatus, which returns early while nextStatus is null.
    View view6 = c.a(view, R.id.btn_next_status, "field 'btnChangeToNextStatus' and method 'changeToNextStatus'");
    target.btnChangeToNextStatus = c.a(view6, R.id.btn_next_status, "field 'btnChangeToNextStatus'", Button.class);
    view6.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.changeToNextStatus();
      }
    });
  }
}
