/*
 * Lets the user move one order to a new status in a dialog that switches between a status list and
 * a detail step. onCreateView fills the status, remark and item lists from the arguments, and
 * resetViews then shows the status step. selectStatus hides the status list and reveals the inputs
 * the picked status needs; the back icon returns to the list. onPositiveClick checks those inputs,
 * passes the result to the attached StatusChangeListener and dismisses. The host context must
 * implement StatusChangeListener, because onAttach throws otherwise and the remark list uses the
 * listener as its Context.
 */
package com.zalsaro.fot.vendor.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.adapters.LabeledArrayAdapter;
import com.zalsaro.fot.vendor.adapters.PartialItemsAdapter;
import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.model.MenuItem;
import com.zalsaro.fot.vendor.notification.InputValidatorKt;

import java.util.ArrayList;
import java.util.List;

public class StatusChangeDialogFragment extends DialogFragment {
    @BindView
    TextView tvTitle;
    @BindView
    ImageView ivBack;
    @BindView
    ListView lvStatus;
    @BindView
    ListView lvRemark;
    @BindView
    RecyclerView rvMenuItems;
    @BindView
    EditText etOtp;
    @BindView
    LinearLayout llAgentInfo;
    @BindView
    EditText etAgentName;
    @BindView
    EditText etAgentMobile;
    @BindView
    Button btnPositive;
    @BindView
    Button btnNegative;
    private StatusChangeListener listener;
    private String orderId;
    private List<String> statusList;
    private PartialItemsAdapter menuAdapter;
    /**
     * Null until a status is picked. onPositiveClick will not submit while it is null.
     */
    private String selectedStatus;
    /**
     * Holds the code from getRemarkCodes, not the label shown on screen. It is sent only for
     * ORDER_UNDELIVERED.
     */
    private String selectedRemark;

    /**
     * selectedStatus is stored under "next_status" and preselects that entry when the dialog
     * opens. It must equal an entry of statusList; otherwise indexOf gives -1 and the later get
     * throws.
     */
    public static StatusChangeDialogFragment newInstance(
            String orderId,
            ArrayList<String> statusList,
            ArrayList<MenuItem> menuItems,
            String selectedStatus
    ) {
        StatusChangeDialogFragment fragment = new StatusChangeDialogFragment();
        Bundle args = new Bundle();
        args.putString("order_id", orderId);
        args.putStringArrayList("status_list", statusList);
        args.putParcelableArrayList("menu_list", menuItems);
        args.putString("next_status", selectedStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns to the status step. Only the status list is shown, under the generic title, and both
     * choices are cleared, so a status or remark from an earlier step cannot reach the next
     * submission. Text typed into the OTP and agent fields is kept.
     */
    private void resetViews() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText(R.string.change_status_title);
        lvStatus.setVisibility(View.VISIBLE);
        lvRemark.setVisibility(View.GONE);
        rvMenuItems.setVisibility(View.GONE);
        etOtp.setVisibility(View.GONE);
        llAgentInfo.setVisibility(View.GONE);

        selectedStatus = null;
        selectedRemark = null;

        lvStatus.clearChoices();
        lvRemark.clearChoices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the dialog window as wide as the screen while its height follows the content.
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_status_change, container, true);
        ButterKnife.bind(this, rootView);

        Bundle arguments = getArguments();
        if (arguments != null) {
            orderId = arguments.getString("order_id");
            statusList = arguments.getStringArrayList("status_list");
            // The parcelable menu items go to the adapter, whose getItems later supplies the list
            // sent for a partial delivery.
            menuAdapter = new PartialItemsAdapter(arguments.getParcelableArrayList("menu_list"));
            String nextStatus = arguments.getString("next_status");

            // Items recycler
            rvMenuItems.setAdapter(menuAdapter);
            // Status list
            lvStatus.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            LabeledArrayAdapter statusAdapter = new LabeledArrayAdapter(getContext(), statusList);
            lvStatus.setAdapter(statusAdapter);
            // Tapping a status moves straight to its detail step.
            lvStatus.setOnItemClickListener((parent, view, position, id) -> selectStatus(position));

            // Remark list
            ArrayAdapter<String> remarkAdapter = new ArrayAdapter<String>((Context) listener,
                    android.R.layout.simple_list_item_single_choice, getRemarkOptions());
            // The remark adapter above uses listener as its Context. onAttach has already set it,
            // because attaching comes before view creation.
            lvRemark.setAdapter(remarkAdapter);
            lvRemark.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // A remark position maps to the code at the same index, so getRemarkOptions and
            // getRemarkCodes must keep the same order and length.
            lvRemark.setOnItemClickListener((parent, view, position, id) -> selectedRemark = getRemarkCodes().get(position));

            // Filtering input
            InputValidatorKt.applyLettersOnlyFilter(etAgentName);

            // Runs before the preselect below, since it clears selectedStatus.
            resetViews();

            // Example: if nextStatus is "ORDER_DELIVERED", the dialog opens directly on the OTP
            // step.
            if (nextStatus != null)
                selectStatus(statusList.indexOf(nextStatus));
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once, naming the host class, when the host does not implement the callback.
        if (!(context instanceof StatusChangeListener)) {
            throw new RuntimeException(context.getClass().getSimpleName() + " should implement StatusChangeListener");
        }
        listener = (StatusChangeListener) context;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the dialog under the tag and commits. The commit is scheduled rather than run
        // inside this call.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(this, tag);

        // Commit the transaction
        transaction.commit();
    }

    void selectStatus(int position) {
        // position indexes statusList. A value of -1, or one past the end, throws here.
        selectedStatus = statusList.get(position);
        String title = OrderService.orderStatusLabel(selectedStatus);
        // Matching here is exact and case-sensitive, while onPositiveClick compares statuses
        // ignoring case.
        switch (selectedStatus) {
            // The OTP is optional for this status. The remark and item lists stay hidden, as
            // resetViews left them.
            case "ORDER_DELIVERED":
                ivBack.setVisibility(View.VISIBLE);
                lvStatus.setVisibility(View.GONE);
                etOtp.setVisibility(View.VISIBLE);
                etOtp.setHint(R.string.enter_otp_optional);
                llAgentInfo.setVisibility(View.GONE);
                break;

            // The item list appears together with an OTP field whose hint marks it as required.
            case "ORDER_PARTIALLY_DELIVERED":
                ivBack.setVisibility(View.VISIBLE);
                tvTitle.setText(OrderService.orderStatusLabel(selectedStatus));
                lvStatus.setVisibility(View.GONE);
                rvMenuItems.setVisibility(View.VISIBLE);
                etOtp.setVisibility(View.VISIBLE);
                etOtp.setHint(R.string.enter_otp);
                llAgentInfo.setVisibility(View.GONE);
                break;


            // Shows only the agent name and mobile inputs. The OTP field stays hidden.
            case "ORDER_OUT_FOR_DELIVERY":
                ivBack.setVisibility(View.VISIBLE);
                lvStatus.setVisibility(View.GONE);
                llAgentInfo.setVisibility(View.VISIBLE);
                break;

            // Shows the remark list. A remark must be tapped before submitting will succeed.
            case "ORDER_UNDELIVERED":
                ivBack.setVisibility(View.VISIBLE);
                tvTitle.setText(OrderService.orderStatusLabel(selectedStatus));
                lvRemark.setVisibility(View.VISIBLE);
                lvStatus.setVisibility(View.GONE);
                etOtp.setVisibility(View.GONE);
                llAgentInfo.setVisibility(View.GONE);
                break;

            // Any other status keeps the status list on screen and only records the choice under
            // the generic title. Submitting then sends it with no extra data.
            default:
                title = getString(R.string.change_status_title);
                break;
        }
        // Every branch reaches this line, so the label set inside two of the cases is simply set
        // again here.
        tvTitle.setText(title);
    }

    /**
     * Labels shown to the user. The entry at position i corresponds to getRemarkCodes().get(i).
     */
    public List<String> getRemarkOptions() {
        List<String> options = new ArrayList<>();
        options.add("Customer not available");
        options.add("Customer denied");
        options.add("Law & order");
        options.add("Natural calamity");
        options.add("Vendor inability");
        options.add("Customer journey cancelled");
        options.add("Vendor closed");
        return options;
    }

    /**
     * Back icon handler. It drops the chosen status and remark and returns to the status list.
     */
    @OnClick
    public void onBack() {
        resetViews();
    }

    @OnClick
    public void onNegativeClick() {
        dismiss();
    }

    @OnClick
    public void onPositiveClick() {
        // The checks run in order. The first one that fails shows a toast and keeps the dialog
        // open. Pressing with no status chosen only shows a toast.
        if (selectedStatus != null) {
            if ("ORDER_UNDELIVERED".equalsIgnoreCase(selectedStatus) && selectedRemark == null) {
                Toast.makeText(getContext(), R.string.nondelivery_reason_missing, Toast.LENGTH_SHORT).show();
                return;
            }
            // && binds tighter than ||, so this reads: (DELIVERED with a non-blank OTP, or
            // PARTIALLY_DELIVERED) and a trimmed OTP shorter than 4. Example: DELIVERED with an
            // empty OTP passes, but with "12" it fails. PARTIALLY_DELIVERED with an empty OTP
            // fails, and with " 1234 " it passes.
            if (("ORDER_DELIVERED".equalsIgnoreCase(selectedStatus) && !etOtp.getText().toString().trim().isEmpty()
                    || "ORDER_PARTIALLY_DELIVERED".equalsIgnoreCase(selectedStatus))
                    && etOtp.getText().toString().trim().length() < 4) {
                Toast.makeText(getContext(), R.string.msg_invalid_otp, Toast.LENGTH_SHORT).show();
                etOtp.requestFocus();
                return;
            }
            // The agent mobile is optional. Only a non-blank value is checked with isValidMobile,
            // which receives the untrimmed text.
            if ("ORDER_OUT_FOR_DELIVERY".equalsIgnoreCase(selectedStatus) &&
                    !etAgentMobile.getText().toString().trim().isEmpty() && !InputValidatorKt.isValidMobile(etAgentMobile.getText().toString())) {
                Toast.makeText(getContext(), R.string.invalid_mobile, Toast.LENGTH_SHORT).show();
                etAgentMobile.requestFocus();
                return;
            }
            if (listener != null) {
                // Each extra is non-null only for its status. The remark goes with UNDELIVERED,
                // the items with PARTIALLY_DELIVERED, and the untrimmed OTP with both delivered
                // states. Agent data goes with OUT_FOR_DELIVERY: the name is sent only with a
                // non-blank mobile, and the mobile may be an empty string.
                listener.onStatusChanged(
                        orderId,
                        selectedStatus,
                        "ORDER_UNDELIVERED".equalsIgnoreCase(selectedStatus) ? selectedRemark : null,
                        "ORDER_PARTIALLY_DELIVERED".equalsIgnoreCase(selectedStatus) ? menuAdapter.getItems() : null,
                        "ORDER_DELIVERED".equalsIgnoreCase(selectedStatus) || "ORDER_PARTIALLY_DELIVERED".equalsIgnoreCase(selectedStatus)
                                ? etOtp.getText().toString() : null,
                        "ORDER_OUT_FOR_DELIVERY".equalsIgnoreCase(selectedStatus) && !etAgentMobile.getText().toString().trim().isEmpty() ?
                                etAgentName.getText().toString().trim() : null,
                        "ORDER_OUT_FOR_DELIVERY".equalsIgnoreCase(selectedStatus) ?
                                etAgentMobile.getText().toString().trim() : null
                );
            } else {
                Toast.makeText(getContext(), R.string.msg_unknown_error, Toast.LENGTH_SHORT).show();
            }
            // Dismisses whether or not a listener received the change.
            dismiss();
        } else {
            Toast.makeText(getContext(), R.string.msg_no_selection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These codes are what the listener receives as the remark. For example, tapping position 5 of
     * the remark list yields PASSENGER_JOURNEY_CANCELLED.
     */
    public List<String> getRemarkCodes() {
        List<String> options = new ArrayList<>();
        options.add("CUSTOMER_NOT_AVAILABLE");
        options.add("CUSTOMER_DENIED");
        options.add("LAW_N_ORDER");
        options.add("NATURAL_CALAMITY");
        options.add("VENDOR_INABILITY");
        options.add("PASSENGER_JOURNEY_CANCELLED");
        options.add("VENDOR_CLOSED");
        return options;
    }

    /**
     * Receives one submitted status change. Values that do not apply to the chosen status arrive
     * as null.
     */
    public interface StatusChangeListener {
        void onStatusChanged(String orderId, String status, String remark, List<MenuItem> items,
                             String otp, String agentName, String agentMobile);
    }
}
