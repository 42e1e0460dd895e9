/* Stand-in for the material Snackbar: a message bar with an action button, added at the bottom of the given FrameLayout until dismissed. */
package com.google.android.material.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    private final FrameLayout parent;
    private final LinearLayout view;
    private final TextView actionView;

    private Snackbar(FrameLayout parent, CharSequence text) {
        this.parent = parent;
        Context context = parent.getContext();
        int pad = dp(context, 16);

        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(0xFF323232);
        view.setPadding(pad, 0, pad / 2, 0);
        view.setMinimumHeight(dp(context, 48));
        view.setClickable(true);

        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setPadding(0, pad * 3 / 4, pad, pad * 3 / 4);
        view.addView(message, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        actionView = new TextView(context);
        actionView.setAllCaps(true);
        actionView.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        actionView.setTextColor(a.getColor(0, Color.WHITE));
        a.recycle();
        view.addView(actionView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Makes a snackbar showing the string resource in view, a FrameLayout, until dismissed (the app asks for no other duration). */
    public static Snackbar make(View view, int resId, int duration) {
        // The view is cast to FrameLayout and the duration ignored here; the material library
        // walks up from view to a suitable parent and dismisses on its own after the duration
        // unless it is LENGTH_INDEFINITE.
        return new Snackbar((FrameLayout) view, view.getResources().getText(resId));
    }

    /** Sets the action button's text and click listener; a click also dismisses the snackbar. */
    public Snackbar setAction(int resId, View.OnClickListener listener) {
        actionView.setText(resId);
        actionView.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    /** Whether the snackbar is showing. */
    public boolean isShown() {
        return view.getParent() != null;
    }

    /** Shows the snackbar. */
    public void show() {
        // No animation or one-at-a-time queue here, unlike the material library's show.
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /** Dismisses the snackbar. */
    public void dismiss() {
        if (view.getParent() != null) {
            parent.removeView(view);
        }
    }

    private static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
