/*
 * Binds HomeFragment's tab layout, pager and swipe container by resource id. It also routes taps
 * on the refresh icon and the hamburger icon to onRefreshClick and onMenuClick, and throws during
 * construction if any id is absent from the layout.
 */
package com.zalsaro.fot.vendor.fragments;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalsaro.fot.vendor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Both icons get listeners but are not stored in fields, so the fragment cannot reach them
   * afterwards.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.mSwipeRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // quick double tap triggers a single rebuild.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onRefreshClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hamburger, "method 'onMenuClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
