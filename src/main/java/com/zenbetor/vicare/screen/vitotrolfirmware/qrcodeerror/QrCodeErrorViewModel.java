/*
 * Backs the QR-code error screen, starting from QrCodeError.Defaults' default state, which neither
 * action changes. cancel logs "cancel_clicked" and clears the app activity stack. scanAgain logs
 * "scan_again_clicked" and navigates back one step.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import unnamed.NavigationManager;

public final class QrCodeErrorViewModel extends StateViewModel<QrCodeError.ScreenState> implements QrCodeError.Listener {

    public final NavigationManager router;

    public QrCodeErrorViewModel(NavigationManager navigationManager) {
        super(QrCodeError.Defaults.getDefaultState(), ViewIntent.NoopIntent.INSTANCE);

        this.router = navigationManager;
    }

    @Override
    public final void cancel(){
        AnalyticsTracker.trackNamed("software_update_vt300e_action", "cancel_clicked");
        // The analytics event is sent before navigation.
        router.clearAppActivityStack();
    }

    @Override
    public final void scanAgain(){
        AnalyticsTracker.trackNamed("software_update_vt300e_action", "scan_again_clicked");
        router.navigateBack();
    }
}
