/*
 * Drives the gateway QR scan screen. On start it shows the unscanned reticle; onPause enables the
 * view and onStop disables it again. Scanned text is parsed, and a serial with a backend password
 * goes to the base class's submitGatewayData. Text without both values calls view.refresh if it
 * holds a marketing URL, and view.showProgress otherwise. hideLoading, dismiss and
 * setVisible2(false) all go through showLoading, which records the manual-entry analytics event
 * and clears the view.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

public final class QrCodeScanPresenter extends AbstractGatewayVerificationPresenter<SettingsScreenView> implements DashboardTileView {
    public final AccessPointCredentialsFactory cameraHelper;

    public final BackCallback navigator;

    public final String screenName;


    public QrCodeScanPresenter(final PresenterView screenView, final CommissioningView2 commissioningView2, final AccessPointCredentialsFactory cameraHelper, final BackCallback navigator, final InstallationRepository installationRepository) {
        super((SettingsScreenView) screenView, commissioningView2, installationRepository);
        screenView.getClass();
        commissioningView2.getClass();
        cameraHelper.getClass();
        navigator.getClass();
        installationRepository.getClass();
        this.cameraHelper = cameraHelper;
        this.navigator = navigator;
        // Fixed analytics screen name, returned by getTitle.
        screenName = "onb_scan_qr_code_camera";
    }

    @Override
    public final void onHeatingTypeSelected(final HeatingType currentHeatingType) {
        currentHeatingType.getClass();
        logger.debug("onHeatingTypeSelected: showOverlay", new Object[0]);
        view.hideProgress2();
        view.setEnabled(false);
        // The view is disabled before the base class handles the selection.
        super.onHeatingTypeSelected(currentHeatingType);
    }

    @Override
    public final void onResume() {
        // onResume only asks the navigator to go back; it does not refresh any view state.
        this.navigator.navigateBack();
    }

    /**
     * true passes the scanning reticle drawable to view.setCount and makes it visible; false
     * passes the scanned reticle drawable and hides it.
     */
    public final void updateReticle(final boolean b) {
        if (b) {
            view.setCount(R.drawable.ic_reticle);
            view.setVisible(true);
            return;
        }
        view.setCount(R.drawable.ic_reticle_scanned);
        view.setVisible(false);
    }

    @Override
    public final void hideLoading() {
        this.showLoading();
    }

    @Override
    public final void showLoading() {
        AnalyticsTracker.trackEvent("onb_qr_code_manual", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
        view.clear();
    }

    @Override
    public final void setVisible2(final boolean b) {
        if (b) {
            view.navigateBack();
            return;
        }
        this.showLoading();
    }

    @Override
    public final void showTitle(final String s) {
        // The reticle switches to scanned and view.onBack runs before parsing, so both happen
        // whatever the parse result is.
        this.updateReticle(false);
        view.onBack();
        final QrCodeParseResult parse = QRCodeParser.parse(s);
        final String serial = parse.serial;
        final String backendPassword = parse.backendPassword;
        // Serial and backend password must both be non-null and non-empty. For example, a code
        // with a serial but an empty password falls through to the marketing URL check.
        if (serial != null && serial.length() != 0 && backendPassword != null && backendPassword.length() != 0) {
            // The callback receives this presenter, the serial, the full parse result and mode 2.
            super.submitGatewayData(serial, backendPassword, new ScreenStateMapper2(this, serial, parse, 2));
            return;
        }
        final String marketingUrl = parse.marketingUrl;
        if (marketingUrl == null || marketingUrl.length() == 0) {
            // No usable credentials and no marketing URL.
            view.showProgress();
            return;
        }
        // Only a marketing URL was found.
        view.refresh();
    }

    @Override
    public final void showError() {
        view.reset();
    }

    @Override
    public final void showEmpty() {
        view.setVisible(true);
    }

    @Override
    public final void setProgress(final int n) {
        view.setPosition(n);
    }

    @Override
    public final void setEnabled(final boolean b) {
        view.setChecked(b);
    }

    @Override
    public final void onSkipped() {
        view.showRetry();
    }

    @Override
    public final void openDialog() {
        view.showDialog();
    }

    @Override
    public final void dismiss() {
        this.showLoading();
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final void onStart() {
        // The base onStart runs first; then the reticle resets to unscanned and any dialog is
        // dismissed.
        super.onStart();
        this.updateReticle(true);
        view.dismissDialog();
    }

    @Override
    public final void onPause() {
        logger.debug("onCameraPermissionGranted", new Object[0]);
        view.setEnabled(true);
    }

    @Override
    public final void onStop() {
        view.setEnabled(false);
        // The view is disabled before the base class stops.
        super.onStop();
    }
}
