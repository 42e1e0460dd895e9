/*
 * Shows a dialog with a single-choice list of either outlets or station names, depending on which
 * factory built it. onCreateView reads the arguments, checking for an outlets list first and
 * otherwise showing the stations array. A row tap only records the chosen item. The positive
 * button dismisses the dialog and passes that item to the host activity through SelectionListener,
 * or shows a toast when nothing has been chosen.
 */
package com.zalsaro.fot.vendor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.model.Outlet;

import java.util.ArrayList;
import java.util.List;

public class PickerFragment extends DialogFragment {
    @BindView(R.id.tv_toolbar)
    TextView tvTitle;
    @BindView(R.id.btn_positive)
    Button btnPositive;
    @BindView(R.id.lv_outlets)
    ListView lvOutlets;

    /**
     * At most one of these gets set, since each instance lists only outlets or only stations.
     */
    private Outlet selectedOutlet;
    private String selectedStation;

    private SelectionListener listener;

    /**
     * setCancelable(false) keeps back presses and outside taps from closing the dialog, so it
     * closes through dismiss calls such as the one in onSelected.
     */
    public static PickerFragment newOutletInstance(ArrayList<Outlet> outlets) {
        PickerFragment fragment = new PickerFragment();
        fragment.setCancelable(false);
        Bundle args = new Bundle();
        args.putParcelableArrayList("outlets_list", outlets);
        fragment.setArguments(args);
        return fragment;
    }

    public static PickerFragment newStationInstance(String[] stations) {
        PickerFragment fragment = new PickerFragment();
        fragment.setCancelable(false);
        Bundle args = new Bundle();
        args.putStringArray("stations_list", stations);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dismisses before notifying the listener. An outlet choice with no listener does nothing at
     * all; the station branch calls the listener directly and relies on onAttach having set it.
     */
    @OnClick
    public void onSelected() {
        if (selectedOutlet != null) {
            if (listener != null) {
                dismiss();
                listener.onOutletSelected(selectedOutlet);
            }
        } else if (selectedStation != null) {
            dismiss();
            listener.onStationSelected(selectedStation);
        } else {
            Toast.makeText(getContext(), R.string.msg_no_selection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outlet_picker, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();

        // With no arguments the list stays empty and both the title and the button keep their
        // layout text.
        if (args != null) {
            lvOutlets.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            btnPositive.setText(R.string.select);

            // Any instance not built with an outlets list falls through to the stations branch.
            if (args.getParcelableArrayList("outlets_list") != null) {
                List<Outlet> outlets = args.getParcelableArrayList("outlets_list");
                tvTitle.setText(R.string.choose_outlet);

                // ArrayAdapter renders each Outlet row with the Outlet's toString.
                lvOutlets.setAdapter(new ArrayAdapter<Outlet>(getContext(),
                        android.R.layout.simple_list_item_single_choice, outlets));
                // The tap only stores the choice; the positive button confirms it.
                lvOutlets.setOnItemClickListener((parent, itemView, position, id) -> selectedOutlet = outlets.get(position));
            } else {
                String[] stations = args.getStringArray("stations_list");
                tvTitle.setText(R.string.choose_station);

                lvOutlets.setAdapter(new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_list_item_single_choice, stations));
                lvOutlets.setOnItemClickListener((parent, itemView, position, id) -> selectedStation = stations[position]);
            }
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken from getActivity(), not from context, so getActivity() must
        // implement SelectionListener or attaching throws.
        if (!(getActivity() instanceof SelectionListener)) {
            throw new RuntimeException(getActivity().getClass().getSimpleName()
                    + " should implement SelectionListener");
        } else {
            this.listener = (SelectionListener) getActivity();
        }
    }

    public interface SelectionListener {
        void onOutletSelected(Outlet outlet);

        void onStationSelected(String station);
    }
}
