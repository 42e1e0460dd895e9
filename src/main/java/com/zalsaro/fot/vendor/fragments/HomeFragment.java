/*
 * Shows three order-list pages in a ViewPager kept in step with a three-tab TabLayout, each page
 * covering its own date window, and opens on the middle tab. The swipe-to-refresh gesture is
 * enabled only while the first page is selected. A refresh, by swipe or by the refresh icon,
 * rebuilds the pager on the page currently shown. Pause, resume and menu taps go to the host
 * activity through Callbacks, which onAttach requires the host to implement.
 */
package com.zalsaro.fot.vendor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.notification.DateUtils;

/**
 * HomeFragment expose viewpager for order list tabs and handle tab switch.
 */
public class HomeFragment extends Fragment {
  /**
   * Created once per onCreateView and set again on the pager by every refresh.
   */
  private PagerAdapter pagerAdapter;
  /**
   * Set in onAttach; onPause, onResume and onMenuClick dereference it without a null check.
   */
  private HomeFragment.Callbacks callbacks;
  @BindView
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView
  TabLayout tabLayout;
  @BindView
  ViewPager viewPager;

  /**
   * With three tabs the offscreen limit is 3 - 1 = 2, so all pages stay alive while swiping. Tabs
   * must therefore be added before this runs, because the limit is read from the tab count.
   */
  private void setupViewPager(int preferTab) {
    viewPager.setOffscreenPageLimit(tabLayout.getTabCount() - 1);
    viewPager.setAdapter(pagerAdapter);
    // This listener moves the tab indicator when a page is swiped; the tab listener below does the
    // reverse and moves the pager when a tab is tapped.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        //Do nothing
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        //Do nothing
      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
      }
    });
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Pull-to-refresh works only on page 0, the "Past 4 days" list.
        setRefreshEnabled(position == 0);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //Do nothing
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        //Do nothing
      }
    });
    // onCreateView passes 1, which opens "Today"; a refresh passes the current item, so the
    // visible page stays the same.
    viewPager.setCurrentItem(preferTab);
  }

  private void setRefreshEnabled(boolean enabled) {
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setEnabled(enabled);
    }
  }

  /**
   * Position 0 spans day offsets -4 to 0, position 1 spans 0 to 1 and position 2 spans 1 to 4. The
   * count of 3 matches the three tabs added in onCreateView, so the default branch is reached only
   * for a position outside 0 to 2.
   */
  private PagerAdapter createPagerAdapter() {
    return new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public int getCount() {
        return 3;
      }

      @Override
      public Fragment getItem(int position) {
        switch (position) {
          case 0:
            // The third argument is true only for this past-days page.
            return OrderListFragment.newInstance(DateUtils.getDateAfterDays(-4), DateUtils.getDateAfterDays(0), true);
          case 1:
            return OrderListFragment.newInstance(DateUtils.getDateAfterDays(0), DateUtils.getDateAfterDays(1), false);
          case 2:
            return OrderListFragment.newInstance(DateUtils.getDateAfterDays(1), DateUtils.getDateAfterDays(4), false);
          default:
            return new OrderListFragment();
        }
      }
    };
  }

  @Override
  public void onPause() {
    super.onPause();
    // Reports the pause to the host on every pause, with no check of which page is shown.
    callbacks.onFragmentPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    callbacks.onFragmentResume();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    // Binding must come before any view is touched. The adapter and setupViewPager come after the
    // tabs are added, because setupViewPager reads the tab count.
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.bind(this, view);
    TabLayout.Tab tab;
    tab = tabLayout.newTab();
    tab.setText("Past 4 days");
    tabLayout.addTab(tab);
    tab = tabLayout.newTab();
    tab.setText("Today");
    tabLayout.addTab(tab);
    tab = tabLayout.newTab();
    tab.setText("Next 4 days");
    tabLayout.addTab(tab);
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    pagerAdapter = createPagerAdapter();
    setupViewPager(1);
    // The spinner is cleared right after onRefreshClick returns, since the rebuild runs
    // synchronously on this thread.
    mSwipeRefreshLayout.setOnRefreshListener(() -> {
      onRefreshClick();
      mSwipeRefreshLayout.setRefreshing(false);
    });
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A host that does not implement Callbacks fails at attach time, with a message naming the
      // context and the interface.
      callbacks = (HomeFragment.Callbacks) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement " + Callbacks.class.toString());
    }
  }

  @OnClick
  public void onMenuClick() {
    callbacks.openMenu();
  }

  @OnClick
  public void onRefreshClick() {
    // Sets the adapter again and keeps the current page selected.
    setupViewPager(viewPager.getCurrentItem());
  }

  public interface Callbacks {
    void openMenu();
    void onFragmentPause();
    void onFragmentResume();
  }
}
