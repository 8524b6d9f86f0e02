/*
 * Keeps the access point screen's state, starting from the default state and a no-op intent, and
 * carries out its actions. Back navigates back through the NavigationManager, and next tracks the
 * click and replaces the current fragment with the find-QR-code screen.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint;

import android.app.Activity;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCodeFragment;

import unnamed.CurrentActivityProvider;
import unnamed.NavigationManager;

public final class FirmwareAccessPointViewModel extends StateViewModel<FirmwareAccessPoint.ScreenState> implements FirmwareAccessPoint.Actions {
    public final NavigationManager navigator;

    public FirmwareAccessPointViewModel(NavigationManager navigationManager) {
        super(FirmwareAccessPoint.Companion.getDEFAULT_STATE(), ViewIntent.NoopIntent.INSTANCE);
        this.navigator = navigationManager;
    }

    @Override
    public final void onCustomBack() {
        this.navigator.navigateBack();
    }

    @Override
    public final void next() {
        AnalyticsTracker.trackNamed("software_update_vt300e_action", "next_clicked");
        CurrentActivityProvider activityProvider = this.navigator.activityProvider;
        // Navigation happens only when the current activity is a MainActivity; any other activity,
        // or none, ends in logNavigationFailure. The activity is fetched twice, so the cast relies
        // on it not changing between the two calls.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = activityProvider.getCurrentActivity();
            ((MainActivity) currentActivity).replaceFragment(FindQrCodeFragment.Companion.newFragment(), "FindQrCodeFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
