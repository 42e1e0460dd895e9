/*
 * Shows order groups for a date range as a sorted, paged list that reloads itself every five
 * minutes while the fragment is resumed. onAttach takes three callbacks from the host, onCreate
 * gets OrderService and AuthManager injected, and onCreateView binds the views and creates the
 * Handler and Timer that onResume needs. The timer task posts a first-page load to the main
 * thread, and its callback replaces orderGroups and the adapter. A load-more click raises
 * pageNumber and requests the next page, whose callback appends, re-sorts and rebuilds the
 * adapter. Every failure ends in showNetworkError.
 */
package com.zalsaro.fot.vendor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.zalsaro.fot.vendor.BaseFragment;
import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.VendorApp;
import com.zalsaro.fot.vendor.adapters.OrderListAdapter;
import com.zalsaro.fot.vendor.adapters.viewholder.TrainInfoItem;
import com.zalsaro.fot.vendor.api.AuthManager;
import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.network.ItemEventListener;
import com.zalsaro.fot.vendor.custom.FontedTextView;
import com.zalsaro.fot.vendor.listeners.OnActionListener;
import com.zalsaro.fot.vendor.listeners.OnResultListener;
import com.zalsaro.fot.vendor.listeners.ResultCallback;
import com.zalsaro.fot.vendor.notification.DateUtils;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderListFragment extends BaseFragment {
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_load_more)
    FontedTextView tvLoadMore;

    OrderService orderService;
    AuthManager authManager;
    private OnResultListener orderListener;
    private OnActionListener progressListener;
    private ResultCallback snackbarListener;

    /**
     * Set only by a non-empty first-page result; the next-page callback and countOrders use it
     * without a null check.
     */
    private List<TrainInfoItem> orderGroups;
    private OrderListAdapter orderListAdapter;
    /**
     * Total reported by the latest first-page response; the load-more button hides once
     * countOrders equals it.
     */
    private int totalOrders;
    /**
     * Page index sent with each request: the refresh task resets it to 1 and each load-more click
     * adds one, so the first click asks for page 2.
     */
    private int pageNumber;
    /**
     * True while a next-page request is outstanding; both next-page callbacks clear it.
     */
    private boolean loading;

    /**
     * Created on the main thread in onCreateView, so runnables posted from the timer thread run
     * where views may be touched.
     */
    private Handler handler;
    private Timer timer;
    private TimerTask refreshTask;


    /**
     * Both dates must be non-null or loadOrders sends no request. sortOrder true lists the latest
     * dates first (see sortOrderGroups).
     */
    public static OrderListFragment newInstance(String startDate,String endDate, boolean sortOrder) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("start_date", startDate);
        args.putString("end_date", endDate);
        args.putBoolean("sort_order", sortOrder);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows progress, then requests one page with a page size argument of 10; reset picks the
     * callback, so true replaces the list and false appends to it.
     */
    private void loadOrders(boolean reset) {
        progressListener.showProgress();


        if (getArguments() != null && getArguments().getString("start_date") != null
                && getArguments().getString("end_date") != null) {

            // The role match ignores case: VENDOR asks for filtered orders, AGGREGATOR asks for
            // the orders of the signed-in user's id, and any other role sends nothing.
            if ("VENDOR".equalsIgnoreCase(authManager.getUserRole())) {
                orderService.loadFilteredOrders(getArguments().getString("start_date"), getArguments().getString("end_date"), getArguments().getBoolean("sort_order"), 10, pageNumber,
                        reset ? createFirstPageCallback() : createNextPageCallback());
            } else if ("AGGREGATOR".equalsIgnoreCase(authManager.getUserRole())) {
                orderService.loadVendorOrders(authManager.getUserId(), getArguments().getString("start_date"), getArguments().getString("end_date"), getArguments().getBoolean("sort_order"), 10, pageNumber,
                        reset ? createFirstPageCallback() : createNextPageCallback());
            }
        }


    }

    private void sortOrderGroups(boolean sortOrder) {
        // Equal date strings compare as 0; otherwise the timestamps decide. With sortOrder true
        // and timestamps 100 and 200, o1 at 100 gets 1 and sorts after o2, so the later date comes
        // first.
        Collections.sort(orderGroups, (o1, o2) -> {
            if (o1.getDate().equals(o2.getDate())) {
                return 0;
            } else {
                // true puts the latest dates first, false the earliest dates first //
                return sortOrder ? (DateUtils.toTimestamp(o1.getDate()) <= DateUtils.toTimestamp(o2.getDate()) ? 1 : -1) : (DateUtils.toTimestamp(o1.getDate()) >= DateUtils.toTimestamp(o2.getDate()) ? 1 : -1);
            }
        });
    }

    /**
     * Replaces the whole list: totalOrders comes from the response, and an empty group list only
     * shows llEmpty, leaving any earlier orderGroups and adapter in place.
     */
    private ItemEventListener createFirstPageCallback() {
        return new ItemEventListener() {
            @Override
            public void onSuccess(int position, int totalCount, Object groups) {
                totalOrders = totalCount;

                snackbarListener.dismiss("fragment_order_list");

                progressListener.hideProgress();
                // groups is cast unchecked to a TrainInfoItem list, so any other payload type
                // throws ClassCastException here.
                if(((List<TrainInfoItem>) groups).size() == 0){
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                 orderGroups = (List<TrainInfoItem>) groups;
                if(getArguments() != null){
                    sortOrderGroups(getArguments().getBoolean("sort_order"));
                    }else{
                        sortOrderGroups(false);
                    }
                 // Row taps report the order id as a string to the host's OnResultListener.
                 orderListAdapter = new OrderListAdapter(getContext(), orderGroups,
                        (view, orderItem) -> orderListener.onResult(String.valueOf(orderItem.getOrderId())));
                 rvOrders.setAdapter(orderListAdapter);
                 // showNetworkError hid the list; a later reload that succeeds shows it again.
                 rvOrders.setVisibility(View.VISIBLE);
                 // The button appears only when the total exceeds one page of 10: a totalCount of
                 // 25 shows it, while 10 does not.
                 if (totalOrders > 10) {
                        tvLoadMore.setVisibility(View.VISIBLE);
                     }
                }

            }

            @Override
            public void onFailure(int position, Object message) {
                showNetworkError();
            }
        };
    }

    /**
     * Sums the items inside each loaded group, the unit compared with totalOrders; groups holding
     * 3 and 4 items give 7.
     */
    private int countOrders() {
        int orderCount = 0;

        for (TrainInfoItem orderGroup : orderGroups) {
            orderCount += orderGroup.getItems().size();
        }

        return orderCount;
    }

    /**
     * Appends the new page to the existing groups, re-sorts them and rebuilds the adapter, keeping
     * the user's place in the list.
     */
    private ItemEventListener createNextPageCallback() {
        return new ItemEventListener() {
            @Override
            public void onSuccess(int position, int totalCount, Object groups) {
                snackbarListener.dismiss("fragment_order_list");
                progressListener.hideProgress();

                orderGroups.addAll((List<TrainInfoItem>) groups);
                if(getArguments() != null){
                    sortOrderGroups(getArguments().getBoolean("sort_order"));
                }else{
                    sortOrderGroups(false);
                }
                // The first visible position is read before the new adapter is set and restored
                // after it, because swapping adapters would otherwise jump the list back to the
                // top.
                int pos = 0;
                // onCreateView installs a LinearLayoutManager, so this cast holds whenever a
                // manager is present.
                if (rvOrders.getLayoutManager() != null) {
                    pos = ((LinearLayoutManager) rvOrders.getLayoutManager()).findFirstVisibleItemPosition();
                }

                orderListAdapter = new OrderListAdapter(getContext(), orderGroups,
                        (view, orderItem) -> orderListener.onResult(String.valueOf(orderItem.getOrderId())));
                rvOrders.setAdapter(orderListAdapter);
                rvOrders.scrollToPosition(pos);
                loading = false;

                // If there are no more remaining orders, hide the load more button //
                if (countOrders() == totalOrders) {
                    tvLoadMore.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int position, Object message) {
                // Clearing the flag lets a later load-more click send a request again.
                loading = false;
                showNetworkError();
            }
        };
    }

    /**
     * Bound to tv_load_more by the view binding; the loading flag drops clicks while a next-page
     * request is still running.
     */
    @OnClick
    void loadMoreOrders() {
        if (!loading) {
            loading = true;
            pageNumber++;
            loadOrders(false);
        }
    }

    /**
     * Cancels any earlier task and drops posted runnables before scheduling, so resuming twice
     * still leaves a single active refresh.
     */
    private void startAutoRefresh() {
        if (refreshTask != null) {
            refreshTask.cancel();    // Cancel the task if exists //
        }

        handler.removeCallbacksAndMessages(null);

        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the reload is posted to
                // handler rather than touching views directly.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        pageNumber = 1;     // Reset page number //
                        llEmpty.setVisibility(View.GONE);
                        loadOrders(true);
                    }
                });
            }
        };

        // Schedule to run task immediately. Every 5 minutes //
        timer.schedule(refreshTask, 0, 1000 * 60 * 5);
    }

    /**
     * Hides the list and the load-more button, shows llEmpty, and raises an indefinite snackbar
     * tagged fragment_order_list, which the next successful callback dismisses by that tag.
     */
    private void showNetworkError() {
        progressListener.hideProgress();
        rvOrders.setVisibility(View.GONE);
        tvLoadMore.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);

        snackbarListener.showSnackbar(R.string.msg_no_internet, "fragment_order_list", "fragment_home", Snackbar.LENGTH_INDEFINITE);
    }

    // Stops the periodic order refresh //
    @Override
    public void onPause() {
        super.onPause();
        if (refreshTask != null) {
            refreshTask.cancel();
        }

        // Also drops a reload that the timer thread has already posted but that has not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    // Starts the periodic order refresh //
    @Override
    public void onResume() {
        super.onResume();
        startAutoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        ButterKnife.bind(this, view);


        // The next-page callback casts this manager to LinearLayoutManager to read the first
        // visible position.
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        // startAutoRefresh and onPause use these, so they rely on onCreateView having run first.
        handler = new Handler();
        timer = new Timer();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement all three callback types; the checks run in this order, and the
        // first one missing throws a RuntimeException naming the host.
        if (!(context instanceof OnResultListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OrderListener");
        } else {
            this.orderListener = (OnResultListener) context;
        }

        if (!(context instanceof OnActionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement ProgressLoaderListener");
        } else {
            this.progressListener = (OnActionListener) context;
        }

        if (!(context instanceof ResultCallback)) {
            throw new RuntimeException(context.toString()
                    + " must implement SnackbarListener");
        } else {
            this.snackbarListener = (ResultCallback) context;
        }
    }

    // Injects the dependencies of this fragment //
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onResume starts the loads that read orderService and
        // authManager.
        VendorApp.get(getContext()).getActivityComponent(getActivity()).injectOrderListFragment(this);
    }
}
