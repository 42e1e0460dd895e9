/*
 * Stand-in for the support library's drawer toggle (ActionBarDrawerToggle): listens to the
 * drawer and keeps the action bar's home button description in step with it (open/close
 * strings); b() syncs that state with the drawer.
 */
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class b implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;

    public b(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
             int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
    }

    /** Syncs the indicator with whether the drawer is open. */
    public void b() {
        update(drawerLayout.e(GravityCompat.START));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        update(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        update(false);
    }

    private void update(boolean open) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeActionContentDescription(open ? closeDrawerContentDescRes : openDrawerContentDescRes);
        }
    }
}
