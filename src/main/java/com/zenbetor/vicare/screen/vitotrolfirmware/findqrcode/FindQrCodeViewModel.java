/*
 * Backs the find-QR-code step. It starts from FindQrCode's default state with a no-op intent and
 * implements the step's Actions. navigateUp hands off to the navigation manager's back navigation.
 * next records an analytics event and then shows the QR-code scanner fragment on the current
 * activity, if that activity is a MainActivity.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode;

import android.app.Activity;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.vitotrolfirmware.qrcodescan.QrCodeScannerFragment;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import unnamed.CurrentActivityProvider;
import unnamed.NavigationManager;

public final class FindQrCodeViewModel extends StateViewModel<FindQrCode.ScreenState> implements FindQrCode.Actions {
    /**
     * Besides back navigation, it supplies the activity provider that next() uses to find the
     * activity that shows the scanner.
     */
    public final NavigationManager navigator;

    public FindQrCodeViewModel(NavigationManager navigator) {
        super(FindQrCode.Companion.getDEFAULT_STATE(), ViewIntent.NoopIntent.INSTANCE);
        this.navigator = navigator;
    }

    @Override
    public final void navigateUp() {
        navigator.navigateBack();
    }

    @Override
    public final void next() {
        // The event is recorded before the activity check, so it is counted even when the scanner
        // cannot be shown.
        AnalyticsTracker.trackNamed("software_update_vt300e_action", "next_clicked");
        CurrentActivityProvider activityProvider = navigator.activityProvider;
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            // The activity is fetched a second time after the type check; the getClass call below
            // null-checks this second value before the cast.
            Activity activity = activityProvider.getCurrentActivity();
            activity.getClass();
            ((MainActivity) activity)
                    .showFragment(QrCodeScannerFragment.Companion.newInstance(), "QrCodeScannerFragment");
            return;
        }
        // The scanner can only be shown on top of the main activity
        NavigationManager.logNavigationFailure();
    }
}
