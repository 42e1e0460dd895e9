/*
 * Looks up the progress overlay and navigation view of MainActivity by id in the given root view;
 * findRequiredViewAsType fails if either view is missing or has the wrong type.
 */
package com.zalsaro.fot.vendor;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'",
                RelativeLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'",
                NavigationView.class);
    }

}
