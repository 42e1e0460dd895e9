/*
 * Shows one order to the vendor and lets them call the people involved and move the order to a
 * later status. newInstance puts the order id in the arguments, onCreateView binds the views and
 * calls loadOrder, and loadOrder fetches through orderService, stores the result in order and
 * fills the screen via bindOrderDetails. onResume refetches whenever an order is already held, and
 * a successful updateOrderStatus reloads the same way. The click handlers read the shared order
 * and nextStatus fields. The host context must implement OnActionListener, which onAttach checks,
 * because every request reports progress through it.
 */
package com.zalsaro.fot.vendor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsaro.fot.vendor.BaseFragment;
import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.VendorApp;
import com.zalsaro.fot.vendor.adapters.CartAdapter;
import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.network.ItemEventListener;
import com.zalsaro.fot.vendor.custom.FontedTextView;
import com.zalsaro.fot.vendor.dialogs.StatusChangeDialogFragment;
import com.zalsaro.fot.vendor.listeners.OnActionListener;
import com.zalsaro.fot.vendor.model.MenuItem;
import com.zalsaro.fot.vendor.model.Order;
import com.zalsaro.fot.vendor.notification.ActionUtils;
import com.zalsaro.fot.vendor.notification.AppUtils;
import com.zalsaro.fot.vendor.notification.DateFormatter;
import com.zalsaro.fot.vendor.notification.InputValidatorKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OrderDetailFragment extends BaseFragment {

    /**
     * Bundle key written by newInstance and read back in onCreateView.
     */
    private static final String ORDER_ID_KEY = "order_key";

    /**
     * Host activity, captured in onAttach; every fetch and update calls showProgress before the
     * request and hideProgress when it ends.
     */
    private OnActionListener progressListener;
    /**
     * Most recently fetched order; null until the first fetch succeeds and replaced on each later
     * success, so handlers always act on the last server copy.
     */
    private Order order;

    /**
     * First entry of orderService.nextStatuses for the current status, set by
     * setupNextStatusButton; while it is null, changeToNextStatus returns without doing anything.
     */
    private String nextStatus = null;

    @BindView(R.id.tv_toolbar)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_pnr)
    FontedTextView tvPnr;

    @BindView(R.id.tv_passenger)
    TextView tvPassengerName;

    @BindView(R.id.tv_passenger_mobile)
    TextView tvPassengerMob;

    @BindView(R.id.tv_delivery_details)
    TextView tvDeliveryDetails;

    @BindView(R.id.tv_schedule_time)
    TextView tvScheduleTime;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;

    @BindView(R.id.tv_tax)
    TextView tvTax;

    @BindView(R.id.g_discount)
    Group gDiscount;

    @BindView(R.id.tv_discount_amount)
    FontedTextView tvDiscount;

    @BindView(R.id.g_delivery_charge)
    Group gDeliveryCharge;

    @BindView(R.id.tv_delivery_charge)
    TextView tvDeliveryCharges;

    @BindView(R.id.tv_payment)
    TextView tvPayment;

    @BindView(R.id.g_comment)
    Group gComment;

    @BindView(R.id.tv_comment_text)
    FontedTextView tvComment;

    @BindView(R.id.btn_call)
    Button btnCall;

    @BindView(R.id.btn_call_alt)
    Button btnCallAlt;

    @BindView(R.id.btn_call_delivery)
    Button btnCallDelivery;

    @BindView(R.id.btn_change_status)
    Button btnChangeStatus;

    @BindView(R.id.btn_next_status)
    Button btnChangeToNextStatus;

    @BindView(R.id.rv_cart)
    RecyclerView rvCart;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * Filled in onCreate, which runs before onCreateView calls loadOrder.
     */
    @Inject
    OrderService orderService;

    /**
     * Keeps the id in the arguments bundle rather than a field, because arguments are restored
     * when the system recreates the fragment.
     */
    public static OrderDetailFragment newInstance(String orderId) {

        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID_KEY, orderId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Asynchronous fetch whose callbacks check isAdded before touching views or the activity,
     * since the reply may arrive after the fragment is detached.
     */
    private void loadOrder(String orderId) {

        progressListener.showProgress();
        orderService.fetchOrder(orderId, new ItemEventListener() {

            @Override
            public void onSuccess(int position, int totalCount, Object obj) {
                // order is replaced even when isAdded() is false, so a later reload uses the
                // fetched order's id. hideProgress runs on both paths to keep showProgress and
                // hideProgress paired.
                order = (Order) obj;

                if (isAdded()) {
                    bindOrderDetails();
                }

                progressListener.hideProgress();
            }

            @Override
            public void onFailure(int position, Object message) {
                progressListener.hideProgress();

                if (isAdded()) {
                    showErrorAndExit(true);
                }
            }
        });

    }

    /**
     * Leaves the screen through the activity's back handling; showError adds the generic error
     * toast first, and the back arrow passes false to leave quietly.
     */
    private void showErrorAndExit(boolean showError) {

        if (showError) {
            Toast.makeText(getContext(), R.string.msg_unknown_error, Toast.LENGTH_SHORT).show();
        }

        // Once detached getActivity is null, and then the call does nothing.
        if (getActivity() != null)
            getActivity().onBackPressed();

    }

    /**
     * Sums quantity times base price over items not marked undelivered. For example, 2 at 50
     * delivered plus 1 at 30 undelivered gives 100. Tax, delivery charge and discount are not part
     * of it; the total line uses getAmountPayable instead.
     */
    private double calculateSubtotal() {
        double subtotal = 0;

        for (MenuItem item : order.getMenuItems()) {
            if(!item.isUndelivered()) {
                subtotal += item.getQuantity() * item.getBasePrice();
            }
        }

        return subtotal;
    }

    /**
     * Offers a one-tap shortcut to the first next status, with its label formatted into
     * status_shortcut_btn; the button is hidden when the status is final or nothing follows it.
     */
    private void setupNextStatusButton() {
        ArrayList<String> nextStatuses = orderService.nextStatuses(order.getStatus());

        if(AppUtils.Companion.isFinalStatus(order.getStatus()) || nextStatuses.isEmpty()) {
            btnChangeToNextStatus.setVisibility(View.GONE);
        } else {
            this.nextStatus = nextStatuses.get(0);

            btnChangeToNextStatus.setText(String.format(getString(R.string.status_shortcut_btn), OrderService.orderStatusLabel(this.nextStatus)) );
        }
    }

    /**
     * Fills every view from order and is reached from the fetch callbacks; a null order shows the
     * error and leaves. The comment, delivery charge, discount and alternate-call views are only
     * ever switched to visible here, never back.
     */
    private void bindOrderDetails() {
        if (order == null) {
            showErrorAndExit(true);
            return;
        }

        tvToolbarTitle.setText(String.format("Order #%s", order.getId()));

        tvPnr.setText(order.getPnr());

        tvPassengerName.setText(order.getUserInfo().getFullName());

        tvPassengerMob.setText(order.getUserInfo().getMobile());

        // Three lines of text: train number and name, then station with coach and berth, then the
        // arrival time, which uses the ETA when present and the scheduled delivery date otherwise.
        tvDeliveryDetails.setText(String.format("%s - %s\n%s - %s, %s\n%s (ETA)",
                order.getTrainNo(),
                order.getTrainName(),
                order.getStationCode(),
                order.getCoach(),
                order.getBerth(),
                DateFormatter.formatIstDateTime(order.getEta() != null ? order.getEta() : order.getDeliveryDate())
        ));

        tvScheduleTime.setText(DateFormatter.formatIstDateTime(order.getDeliveryDate()));

        if (order.getComment() != null && !order.getComment().trim().isEmpty()) {
            tvComment.setText(order.getComment());
            gComment.setVisibility(View.VISIBLE);
        }

        rvCart.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCart.setAdapter(new CartAdapter(order.getMenuItems()));

        // Only the subtotal is computed on the device; the tax, charges, discount and total lines
        // show values taken from the order as they are.
        tvSubtotal.setText(DateFormatter.formatRupee(calculateSubtotal()));
        tvTax.setText(DateFormatter.formatRupee(order.getGst()));

        if (order.getDeliveryCharge() > 0) {
            tvDeliveryCharges.setText(DateFormatter.formatRupee(order.getDeliveryCharge()));
            gDeliveryCharge.setVisibility(View.VISIBLE);
        }

        tvDeliveryCharges.setText(DateFormatter.formatRupee(order.getDeliveryCharge()));

        if (order.getDiscount() > 0) {
            tvDiscount.setText(String.format("- %s", DateFormatter.formatRupee(order.getDiscount())));
            gDiscount.setVisibility(View.VISIBLE);
        }

        tvTotal.setText(DateFormatter.formatRupee(order.getAmountPayable()));

        tvStatus.setText(OrderService.orderStatusLabel(order.getStatus()));

        // Chooses the status chip background: red for cancelled or undelivered, primary for
        // pending, secondary for every other status. Upper-casing with Locale.ROOT makes the match
        // ignore case without device-locale casing rules.
        int drawableId;
        switch (order.getStatus().toUpperCase(Locale.ROOT)) {
            case "ORDER_CANCELLED":
            case "ORDER_UNDELIVERED":
                drawableId = R.drawable.filled_rounded_color_red;
                break;
            case "ORDER_PENDING":
                drawableId = R.drawable.filled_rounded_color_primary;
                break;
            default:
                drawableId = R.drawable.filled_rounded_color_secondary;
        }

        tvStatus.setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), drawableId));

        tvPayment.setText(OrderService.paymentLabel(order.getPaymentType()));

        //CALL
        btnCall.setText(String.format(getString(R.string.call_button_text),
                order.getUserInfo().getFullName(), order.getUserInfo().getMobile()));

        // The alternate-call button appears only when a non-blank alternate number exists.
        if(order.getAlternateMobileNumber() != null && !order.getAlternateMobileNumber().trim().isEmpty()) {
            btnCallAlt.setText(String.format(getString(R.string.call_alt_button_text), order.getAlternateMobileNumber()));
            btnCallAlt.setVisibility(View.VISIBLE);
        }

        //CALL DELIVERY PERSON
        if ("ORDER_DELIVERED".equalsIgnoreCase(order.getStatus()) || !InputValidatorKt.isLongEnough(order.getDeliveryPersonContactNo())) {
            // Hidden once the order is delivered or when the delivery contact number does not pass
            // isLongEnough.
            btnCallDelivery.setVisibility(View.GONE);
        } else {
            // The name is added with a leading space only when it is non-blank; otherwise an empty
            // string goes into call_delivery_btn.
            btnCallDelivery.setText(String.format(getString(R.string.call_delivery_btn),
                    (order.getDeliveryPersonName() != null && !order.getDeliveryPersonName().trim().isEmpty()) ? (" " + order.getDeliveryPersonName()) : ""));
            btnCallDelivery.setVisibility(View.VISIBLE);
        }

        //Setup status shortcut
        setupNextStatusButton();

        // Unlike the shortcut, this button depends only on whether any next status exists. So a
        // final status that still has next statuses shows this button but not the shortcut.
        btnChangeStatus.setVisibility(orderService.nextStatuses(order.getStatus()).isEmpty() ? View.GONE : View.VISIBLE);

        // The content container is made visible only after every field above has been filled.
        llParent.setVisibility(View.VISIBLE);
    }

    /**
     * Refetches on each resume once an order is held, so returning to the screen shows the
     * server's current state. On the first resume order is still null and onCreateView starts the
     * load.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (order != null && order.getId() != null) {
            loadOrder(order.getId());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);

        // Must run before any bound view field is used, including ivBack just below.
        ButterKnife.bind(this, view);

        ivBack.setVisibility(View.VISIBLE);
        // The back arrow leaves without the error toast.
        ivBack.setOnClickListener(v -> showErrorAndExit(false));

        // Missing arguments or no id under ORDER_ID_KEY show the error toast and leave the screen.
        if (getArguments() != null) {
            String orderId = getArguments().getString(ORDER_ID_KEY);

            if (orderId != null) {
                loadOrder(orderId);

                return view;
            }
        }

        showErrorAndExit(true);

        return view;
    }

    /**
     * Fails at attach time with a RuntimeException if the host cannot report progress, instead of
     * failing later on the first request.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnActionListener) {
            progressListener = (OnActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ProgressLoaderListener");
        }
    }

    /**
     * Sends a status change with optional remark, items, OTP and agent details. On success it
     * reloads the order; on failure it hides progress and shows the server message.
     */
    public void updateOrderStatus(String orderId, String status, String remark, List<MenuItem> items, String otp, String agentName, String agentMobile) {

        progressListener.showProgress();
        orderService.updateStatus(orderId, status, remark, items, otp, agentName, agentMobile, new ItemEventListener() {

            @Override
            public void onSuccess(int position, int totalCount, Object obj) {

                // Progress is left showing; loadOrder shows it again and hides it when its own
                // fetch completes.
                loadOrder(orderId);
            }

            @Override
            public void onFailure(int position, Object message) {

                progressListener.hideProgress();

                if (isAdded()) {
                    // The failure message is cast to String, so the service has to pass a String
                    // here.
                    Toast.makeText(getContext(), (String) message, Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependency injection through the application's activity component; it has to come before
        // onCreateView, which uses orderService.
        VendorApp.get(getContext())
                .getActivityComponent(getActivity())
                .injectOrderDetailFragment(this);
    }

    /**
     * Confirmed, preparing and prepared are sent directly with every extra left null. Delivered
     * and out-for-delivery open StatusChangeDialogFragment with nextStatus as its last argument.
     * Any other value does nothing.
     */
    @OnClick(R.id.btn_next_status)
    public void changeToNextStatus() {
        if (nextStatus == null) {
            return;
        }

        switch (nextStatus) {
            case "ORDER_CONFIRMED":
            case "ORDER_PREPARING":
            case "ORDER_PREPARED":
                updateOrderStatus(order.getId(), nextStatus, null, null, null, null, null);
                break;
            case "ORDER_DELIVERED":
            case "ORDER_OUT_FOR_DELIVERY":
                // The cast requires getMenuItems to return an ArrayList; any other List type
                // throws ClassCastException.
                StatusChangeDialogFragment.newInstance(order.getId(), orderService.nextStatuses(order.getStatus()), (ArrayList<MenuItem>) order.getMenuItems(), nextStatus)
                        .show(getChildFragmentManager(), null);
                break;
        }
    }

    @OnClick(R.id.btn_call_alt)
    public void onCallAltClick() {

        // Dials the alternate number, which this button only shows when that number is non-blank.
        ActionUtils.dialPhone(getContext(), order.getAlternateMobileNumber(), true);
    }

    @OnClick(R.id.btn_call)
    public void onCallClick() {

        // Dials the customer's mobile number, the same number shown on the call button's label.
        ActionUtils.dialPhone(getContext(), order.getUserInfo().getMobile(), true);

    }

    @OnClick(R.id.btn_call_delivery)
    public void onCallDeliveryClick() {
        // Dials the delivery contact; this button is hidden when that number fails isLongEnough.
        ActionUtils.dialPhone(getContext(), order.getDeliveryPersonContactNo(), true);
    }


    /**
     * Refetches before opening the dialog, so the next statuses it offers match the server's
     * latest status rather than the cached one. It passes null where the shortcut passes a
     * preselected status.
     */
    @OnClick(R.id.btn_change_status)
    public void onChangeStatusClick() {

        progressListener.showProgress();
        orderService.fetchOrder(order.getId(), new ItemEventListener() {

            @Override
            public void onSuccess(int position, int totalCount, Object obj) {
                // The fresh copy replaces the shared order before binding, so every later click
                // uses it.
                order = (Order) obj;

                bindOrderDetails();

                progressListener.hideProgress();

                // bindOrderDetails has already shown the error for a missing order.
                if (isAdded() && order != null) {

                    StatusChangeDialogFragment.newInstance(order.getId(), orderService.nextStatuses(order.getStatus()), (ArrayList<MenuItem>) order.getMenuItems(), null)
                            .show(getChildFragmentManager(), null);
                }
            }

            @Override
            public void onFailure(int position, Object message) {
                progressListener.hideProgress();

                if (isAdded()) {
                    Toast.makeText(getContext(), (String) message, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
