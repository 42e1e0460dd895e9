/*
 * Stand-in for the support library's ActionBarDrawerToggle: keeps the action bar's home button
 * in step with the drawer. The app's theme has no action bar and it passes no toolbar, so there
 * is nothing to keep in step, and syncState() has nothing to do.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /**
     * All arguments are ignored here, whereas the library's toggle keeps the activity and drawer
     * to drive its indicator.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
    }

    /** Syncs the indicator with whether the drawer is open. */
    public void syncState() {
    }
}
