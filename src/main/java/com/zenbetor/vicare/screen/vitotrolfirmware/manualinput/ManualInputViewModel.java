/*
 * Keeps the SSID and password typed on the manual-entry screen and stores them when the user
 * confirms. Each change handler trims the input, reads the current state and pushes a copy through
 * stateProcessor with only its own field replaced. It also recomputes whether both fields are
 * non-empty. onConfirm then writes both values to shared preferences under "ssidKey" and
 * "passwordKey" before opening the remote controller summary.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.manualinput;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import unnamed.FirmwareUpdateManager2;
import unnamed.NavigationManager;
import unnamed.StringTruncation;
import unnamed.StringUtils;

public final class ManualInputViewModel extends StateViewModel<ManualInput.ScreenState> implements ManualInput.Listener {

    public final NavigationManager router;

    public final FirmwareUpdateManager2 preferences;

    public ManualInputViewModel(ManualInput.ScreenState screenState, NavigationManager router, FirmwareUpdateManager2 preferences) {
        super(screenState, ViewIntent.NoopIntent.INSTANCE);

        this.router = router;
        this.preferences = preferences;
    }

    @Override
    public final void onPasswordChanged(String password) {
        synchronized (this) {
            ManualInput.ScreenState state = getViewState();
            // Validity is checked on the trimmed text before takeFirst is applied with a limit of
            // 63. The synchronized block stops two concurrent edits from reading the same old
            // state, which would let one overwrite the other's field.
            String trimmedPassword = StringUtils.trim(password).toString();
            // Mask 1 keeps the current SSID
            stateProcessor.onNext(state.copy(state.getSsid(), StringTruncation.takeFirst(63, trimmedPassword), areInputsValid(state.getSsid(), trimmedPassword)));
        }
    }

    @Override
    public final void onConfirm() {
        AnalyticsTracker.trackNamed("software_update_vt300e_action", "confirm_clicked");

        // A null SSID is stored as an empty string so the preference write always receives a
        // value.
        String str = getViewState().getSsid();
        FirmwareUpdateManager2 fusVt300ESharedPrefs = preferences;

        ((SharedPrefsConfiguration) fusVt300ESharedPrefs.configurationProvider.get()).putString("ssidKey", str != null ? str : "");

        String str2 = getViewState().getPassword();
        ((SharedPrefsConfiguration) fusVt300ESharedPrefs.configurationProvider.get()).putString("passwordKey", str2 != null ? str2 : "");

        // Navigation only happens after both values are written, so the summary screen sees the
        // saved pair.
        router.openRemoteControllerSummary();
    }

    @Override
    public final void onBack() {
        router.navigateBack();
    }

    @Override
    public final void onSsidChanged(String ssid) {
        synchronized (this) {
            ManualInput.ScreenState state = getViewState();
            // Same pattern as the password handler, with takeFirst given a limit of 32 and
            // validity checked on the untruncated trimmed SSID.
            String trimmedSsid = StringUtils.trim(ssid).toString();
            // Mask 2 keeps the current password
            stateProcessor.onNext(state.copy(StringTruncation.takeFirst(32, trimmedSsid), state.getPassword(), areInputsValid(trimmedSsid, state.getPassword())));
        }
    }

    /**
     * Both arguments must be non-null. For example, "net" and "" gives false, while "net" and "x"
     * gives true.
     */
    public static boolean areInputsValid(String ssid, String password) {
        return ssid.length() > 0 && password.length() > 0;
    }
}
