/*
 * Drives the summary screen's state and handles its listener calls. On start it reads the device
 * serial key from the firmware update manager and, if one is present, puts it into the state.
 * navigateUp goes back through the navigator. updateFirmware records an analytics event and then
 * opens the ongoing-update fragment.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.summary;

import android.app.Activity;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingFragment;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import unnamed.CurrentActivityProvider;
import unnamed.FirmwareUpdateManager2;
import unnamed.NavigationManager;
import unnamed.SwitchLambda3;

public final class RemoteControllerSummaryViewModel extends StateViewModel<RemoteControllerSummary.ScreenState> implements RemoteControllerSummary.Listener {
    public final NavigationManager navigator;
    public final FirmwareUpdateManager2 messageSource;

    public RemoteControllerSummaryViewModel(RemoteControllerSummary.ScreenState screenState, NavigationManager screenNavigator, FirmwareUpdateManager2 messageSource) {
        // Starts from the given state with a no-op intent.
        super(screenState, ViewIntent.NoopIntent.INSTANCE);
        this.navigator = screenNavigator;
        this.messageSource = messageSource;
    }

    @Override
    public final void onStart() {
        super.onStart();
        String serialKey = messageSource.getSerialKey();
        // A null key leaves the initial state unchanged.
        if (serialKey != null) {
            updateState(new SwitchLambda3(9, this, serialKey));
        }
    }

    @Override
    public final void navigateUp() {
        navigator.navigateBack();
    }

    @Override
    public final void updateFirmware() {
        // The click is recorded before navigation, so it is logged even when the fragment cannot
        // be shown.
        AnalyticsTracker.trackNamed("software_update_vt300e_action",
                "send_firmware_update_to_device_clicked");
        CurrentActivityProvider activityProvider = navigator.activityProvider;
        // The fragment can only be shown through MainActivity; any other current activity, or none
        // at all, falls through to a logged navigation failure.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getCurrentActivity();
            ((MainActivity) activity)
                    .showFragment(FirmwareUpdateOngoingFragment.factory.newInstance(),
                    "FirmwareUpdateOngoingFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
