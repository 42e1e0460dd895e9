/*
 * Runs the app's single-screen flow: onCreate shows a progress overlay and starts a remote config
 * fetch, and onConfigReady then chooses between an update dialog, a notification deep link, login,
 * home or the outlet picker. Screens are swapped through FragmentHelper under fixed tags, and
 * other methods find them again by those tags. Fragments and dialogs report back through the
 * listener interfaces implemented here, and those callbacks end in showHome, showLogin or
 * openOrderDetail. Shared state is updateMode, which tells the dialog buttons what they answer,
 * the retry snackbar with its tag, and intentConsumed, which survives recreation so a notification
 * intent is acted on once.
 */
package com.zalsaro.fot.vendor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.zalsaro.fot.vendor.listeners.OnCompleteListener;
import com.zalsaro.fot.vendor.listeners.ResultCallback;
import com.zalsaro.fot.vendor.dialogs.DialogInfoFragment;
import com.zalsaro.fot.vendor.dialogs.StatusChangeDialogFragment;
import com.zalsaro.fot.vendor.fragments.HomeFragment;
import com.zalsaro.fot.vendor.fragments.LoginFragment;
import com.zalsaro.fot.vendor.fragments.OrderDetailFragment;
import com.zalsaro.fot.vendor.fragments.PickerFragment;
import com.zalsaro.fot.vendor.api.FragmentHelper;
import com.zalsaro.fot.vendor.network.ItemEventListener;
import com.zalsaro.fot.vendor.model.MenuItem;
import com.zalsaro.fot.vendor.model.Outlet;
import com.zalsaro.fot.vendor.notification.ActionUtils;
import com.zalsaro.fot.vendor.notification.AppUtils;
import com.zalsaro.fot.vendor.notification.NotificationHelper;
import com.zalsaro.fot.vendor.notification.RemoteConfigHelperKt;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, OnCompleteListener,
        StatusChangeDialogFragment.StatusChangeListener, PickerFragment.SelectionListener,
        HomeFragment.Callbacks, DialogInfoFragment.DialogInfoListener, ResultCallback, RemoteConfigHelperKt.UpdateListener {

    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    // -1: no update dialog shown, 0: optional update, 1: forced update
    private int updateMode = -1;
    private DrawerLayout drawerLayout;
    /**
     * Tag key of the retry snackbar last shown, or null; showSnackbar and dismiss compare against
     * it, so one key reuses one snackbar and only that key can dismiss it.
     */
    private String snackbarTag;
    private Snackbar retrySnackbar;
    /**
     * Set once the launch intent's notification extras are acted on; saved in onSaveInstanceState
     * and restored in onCreate, so a recreated activity does not reopen the same order or URL.
     */
    private boolean intentConsumed;

    /**
     * Display notification to alert user that the app doesn't have permission
     * to fetch background data.
     */
    private void checkBackgroundRestriction() {
        // Only run this code on Android P and above
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;

        // Only show notification if app is restricted
        boolean isRestricted = AppUtils.isBackgroundRestricted(this);

        // Only the "VENDOR" role, matched ignoring case, is warned; other roles get no
        // notification even when restricted.
        if (isRestricted && "VENDOR".equalsIgnoreCase(authManager.getUserRole())) {
            NotificationHelper.showBackgroundRestrictedNotification(this);
        }
    }

    /**
     * Display notification to alert user about restrictions while the device
     * is in "Doze" mode
     */
    private void checkDozeMode() {
        // Only run this in Marshmallow+ (which introduced Doze mode)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;

        boolean shouldShowNotification = AppUtils.isDozeEnabled(this);

        // Same role gate as the background check; both checks run each time showHome finds an
        // outlet.
        if (shouldShowNotification && "VENDOR".equalsIgnoreCase(authManager.getUserRole())) {
            // Show warning notification
            NotificationHelper.showDozeNotification(this);
        }

    }

    /**
     * Navigation bar item click handler
     *
     * @param item menuitem object
     * @return always true
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // Unmatched ids do nothing, but the drawer is still closed and the selection reported as
        // handled.
        switch (item.getItemId()) {
            case R.id.menu_logout:
               logout();
                break;

            case R.id.menu_change_outlet:
                showOutletPicker();
                break;

            case R.id.menu_setting:
                AppUtils.openNotificationSettings(this);
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Logout and reset to the login page
     */

    public void logout() {
        // The overlay stays up until the logout callback runs; notifications are cleared there
        // before the screen is reset to login.
        showProgress();
        authManager.logout(() -> {
            NotificationHelper.dismissAllNotifications(this);
            hideProgress();
            resetToLogin();
        });
    }

    /**
     * Resets fragments to login page
     */

    private void resetToLogin() {
        // The back stack is emptied before login is shown; showLogin itself skips adding a second
        // login fragment.
        FragmentHelper.popAllBackStack(fragmentManager);
        showLogin();
    }

    /**
     * Shown if no outlets are found for the user; logs out afterwards
     */

    private void showNoOutletsDialog() {
        DialogInfoFragment noOutletsFrag = DialogInfoFragment
                .newInstance("No outlets", 0, "No outlets found. Please contact account manager in case of any clarifications",
                        "CLOSE", null);
        noOutletsFrag.show(fragmentManager, null);
        // Logout starts right after the dialog is shown, without waiting for CLOSE.
        logout();
    }

    public void openOrderDetail(final String orderId, boolean clearBackStack) {
        // With clearBackStack the stack is emptied and home shown first, so the detail screen
        // opens over home; without it the detail is pushed over whatever is current. Example: the
        // cold-start notification path passes true, while onResult and onNewIntent pass false.
        if (clearBackStack) {
            FragmentHelper.popAllBackStack(fragmentManager);
            showHome();
        }
        FragmentHelper.showFragment(fragmentManager,
                OrderDetailFragment.newInstance(orderId), "fragment_order_detail",
                true);

    }

    /**
     * Callback invoked by RemoteConfigHelper once config fetch completed. If a mandatory update
     * is required, nothing else is displayed
     */
    @Override
    public void onConfigReady() {
        // Pairs with the showProgress in setupRemoteConfig.
        hideProgress();
        authManager.ensureFcmRegistered(null, null);

        // Only a forced update stops here; an optional update dialog is shown and startup carries
        // on beneath it.
        if (checkForUpdate()) return;

        Intent intent = getIntent();
        boolean fromNotification = intent.hasExtra("order_id") ||
                intent.hasExtra("view_url");
        // A relaunch from recents replays the original intent, so history launches skip the deep
        // link even when the extras are present.
        boolean fromHistory = intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;

        if (!fromHistory && fromNotification && !intentConsumed) {
            intentConsumed = true;
            // order_id takes precedence when both extras are present.
            if (intent.hasExtra("order_id")) openOrderDetail(intent.getStringExtra("order_id"), true);
            else {
                // The URL path finishes the activity, so nothing else is shown for that launch.
                ActionUtils.openUrl(this, intent.getStringExtra("view_url"), true);
                finish();
            }
        } else {
            // State -1 with a non-empty role logs out, -1 with no role refreshes user info and
            // goes home, 0 shows login, and any other value shows home.
            switch (authManager.getLoginState()) {
                case -1:
                    String role = authManager.getUserRole();
                    if (role != null && !role.isEmpty())
                        logout();
                    else {
                        authManager.refreshUserInfo();
                        showHome();
                    }
                    break;
                case 0:
                    showLogin();
                    break;
                default:
                    showHome();
                    break;
            }
        }
    }

    @Override
    public void showSnackbar(int messageId, String tagKey, String tag, int duration) {
        // A snackbar is built only when tagKey differs from the stored one; a repeated key reuses
        // retrySnackbar, so repeated failures for one screen do not stack snackbars.
        if (snackbarTag == null || !snackbarTag.equals(tagKey)) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.fl_main), messageId, duration);
            snackbar.setAction(R.string.retry, view -> {

                // Retry acts only for the home tag: it refreshes the attached HomeFragment, or
                // rebuilds home if that fragment is missing or not added; other tags just clear
                // the stored key.
                if (tag.equals("fragment_home")) {
                    HomeFragment homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(tag);
                    if (homeFragment != null && homeFragment.isAdded())
                        homeFragment.onRefreshClick();
                    else
                        showHome();
                }

                // With the key cleared, the next showSnackbar call builds a fresh snackbar.
                snackbarTag = null;
            });
            retrySnackbar = snackbar;
        }

        // Example: two calls with key "k" while nothing is stored; the first builds, shows and
        // stores "k", the second reuses that snackbar and skips show while it is still visible.
        if (!retrySnackbar.isShown()) {
            retrySnackbar.show();
            snackbarTag = tagKey;
        }
    }

    @Override
    public void dismiss(String tagKey) {
        // Keys other than the stored one are ignored, so one screen cannot dismiss another's
        // snackbar.
        if (snackbarTag != null && snackbarTag.equals(tagKey)) {
            retrySnackbar.dismiss();
            snackbarTag = null;
        }
    }

    @Override
    public void onOutletSelected(Outlet outlet) {
        // The numeric outlet id is stored as a string, the same form station codes take in
        // onStationSelected.
        outletService.selectOutlet(String.valueOf(outlet.getId()), outlet.getName());
        showHome();
    }

    @Override
    public void onStatusChanged(String orderId, String status, String remark, List<MenuItem> items, String otp, String agentName, String agentMobile) {
        // If no order detail fragment is found under its tag, the update is dropped.
        if (FragmentHelper.findFragmentByTag(fragmentManager, "fragment_order_detail") != null)
            ((OrderDetailFragment) FragmentHelper.findFragmentByTag(fragmentManager, "fragment_order_detail"))
                    .updateOrderStatus(orderId, status, remark, items, otp, agentName, agentMobile);
    }

    public void showHome() {
        // Without a selected outlet home is never shown; the picker runs instead.
        if (outletService.hasOutlet()) {
            TextView tvOutlet = navigationView.getHeaderView(0).findViewById(R.id.tv_nav_header_title);
            tvOutlet.setText(outletService.getOutletName());
            // Home goes under the "fragment_home" tag, which the snackbar retry action looks up.
            FragmentHelper.showFragment(fragmentManager,
                    new HomeFragment(), "fragment_home", false);

            // The warnings are rechecked each time home is shown, not only at startup.
            checkDozeMode();
            checkBackgroundRestriction();
        } else {
            showOutletPicker();
        }
    }

    public void showLogin() {
        // Guards against a second login fragment and against showing a fragment after finish has
        // been called.
        if (FragmentHelper.findFragmentByTag(fragmentManager, "fragment_login") == null &&
                !isFinishing())
            FragmentHelper.showFragment(fragmentManager, LoginFragment.newInstance(),
                    "fragment_login", false);
    }

    @Override
    public void openMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void showOutletPicker() {
        // With no user id there is nothing to fetch; this dialog, unlike showNoOutletsDialog, is
        // not followed by logout.
        if (authManager.getUserId() == null) {
            DialogInfoFragment noOutletsFrag = DialogInfoFragment
                    .newInstance("No more outlets", 0, "No more outlets found. Please contact account manager in case of any clarifications",
                            "CLOSE", null);
            noOutletsFrag.show(fragmentManager, null);
        } else {
            showProgress();
            // Vendors pick from an outlet list received as an ArrayList and aggregators from
            // station codes received as a String array; both pickers use the same tag.
            if ("VENDOR".equalsIgnoreCase(authManager.getUserRole())) {
                outletService.fetchOutlets(authManager.getUserId(), new ItemEventListener() {
                    @Override
                    public void onSuccess(int position, int totalCount, Object obj) {
                        hideProgress();
                        if (obj != null && ((ArrayList) obj).size() > 0) {
                            FragmentHelper.showFragment(fragmentManager,
                                    PickerFragment.newOutletInstance((ArrayList) obj),
                                    "fragment_outlet_picker", false);
                        } else {
                            // A null or empty outlet list leads to the no-outlets dialog, which
                            // also logs out.
                            showNoOutletsDialog();
                        }
                    }

                    @Override
                    public void onFailure(int position, Object message) {
                        // Failure only hides the overlay; no message or retry is offered here.
                        hideProgress();
                    }
                });
            } else if ("AGGREGATOR".equalsIgnoreCase(authManager.getUserRole())) {
                outletService.fetchStations(authManager.getUserId(), new ItemEventListener() {
                    @Override
                    public void onSuccess(int position, int totalCount, Object obj) {
                        hideProgress();
                        if (obj != null && ((String[]) obj).length > 0) {
                            FragmentHelper.showFragment(fragmentManager,
                                    PickerFragment.newStationInstance((String[]) obj),
                                    "fragment_outlet_picker", false);
                        } else {
                            showNoOutletsDialog();
                        }
                    }

                    @Override
                    public void onFailure(int position, Object message) {
                        hideProgress();
                    }
                });
            }
        }
    }

    @Override
    public void onComplete() {
        // Home is rebuilt on an emptied stack, and showHome falls back to the picker if no outlet
        // is selected.
        FragmentHelper.popAllBackStack(fragmentManager);
        showHome();
    }

    /**
     * Opens the details fragment for the given order
     *
     * @param orderId Order ID to be displayed on order details
     */
    @Override
    public void onResult(String orderId) {
        openOrderDetail(orderId, false);
    }

    @Override
    public void onStationSelected(String stationCode) {
        // The station code is stored as the outlet id and the user's display name as its name,
        // which showHome then puts in the drawer header.
        outletService.selectOutlet(stationCode, authManager.getDisplayName());
        showHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        if (savedInstanceState != null) {
            // Restored before setupRemoteConfig, since onConfigReady reads the flag.
            intentConsumed = savedInstanceState.getBoolean("intent_consumed", false);
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // All further navigation waits for onConfigReady or onConfigFailed.
        setupRemoteConfig();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, as in onConfigReady, see this intent.
        setIntent(intent);

        // Unlike the cold-start path, the order opens over the current stack and the URL path does
        // not finish the activity.
        if (intent.hasExtra("order_id"))
            openOrderDetail(intent.getStringExtra("order_id"), false);
        else if (intent.hasExtra("view_url")) {
            ActionUtils.openUrl(this, intent.getStringExtra("view_url"), true);
        }
    }

    @Override
    public void showProgress() {
        rlProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        rlProgress.setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("intent_consumed", intentConsumed);
        super.onSaveInstanceState(outState);
    }

    private boolean checkForUpdate() {
        // Example: forced version 31 shows the forced dialog and returns true; forced 30 with show
        // version 32 shows the optional dialog and returns false; both at or below 30 show
        // nothing.
        if (30L < RemoteConfigHelperKt.getForcedUpdateVersion()) {
            showUpdateDialog(true);
            return true;
        } else if (30L < RemoteConfigHelperKt.getShowUpdateVersion()) {
            showUpdateDialog(false);
        }

        return false;
    }

    private void setupRemoteConfig() {
        showProgress();
        RemoteConfigHelperKt.fetchConfig(this);
    }

    private void showUpdateDialog(boolean forced) {
        // Skipped while finishing, which leaves updateMode unchanged.
        if (!isFinishing()) {
            DialogInfoFragment updateFrag = DialogInfoFragment.newInstance(getString(forced ? R.string.update_required_title : R.string.update_available_title), 0,
                    getString(R.string.update_msg), "Update", !forced ? "Later" : null);
            updateFrag.show(fragmentManager, null);
            // Recorded so onPositiveChosen and onNegativeChosen know which dialog answered.
            updateMode = forced ? 1 : 0;
        }
    }

    @Override
    public void onPositiveChosen() {
        // Positive answers while updateMode is -1, such as CLOSE on a no-outlets dialog, do
        // nothing here.
        if (updateMode == 0 || updateMode == 1) {
            String appPackageName = getPackageName();
            try {
                // The store app link is tried first; if it throws ActivityNotFoundException the
                // web store page is opened instead, and either way the activity finishes.
                ActionUtils.openUrl(this, "market://details?id=" + appPackageName, false);
            } catch (ActivityNotFoundException anfe) {
                ActionUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + appPackageName, true);
            }
            finish();
        }
    }

    @Override
    public void onNegativeChosen() {
        // "Later" on the optional dialog resumes normal navigation and resets the mode; any other
        // negative answer, with updateMode at -1 or 1, finishes the activity.
        if (updateMode == 0) {
            if (authManager.isLoggedIn())
                showHome();
            else
                showLogin();
            updateMode = -1;
        } else finish();
    }

    @Override
    public void onFragmentPause() {
        // Home reports its pause when another screen covers it; the drawer stays locked closed
        // until Home resumes.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onFragmentResume() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onConfigFailed() {
        // Only a toast is shown here; no screen is chosen.
        Toast.makeText(this, getString(R.string.config_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, then pops one fragment entry, and only with an empty
        // stack falls through to the default behaviour.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }
}
