/*
 * Base presenter for a QR-code scanning screen that forwards scanner and camera events to its view
 * and turns the first scanned code into one call of the subclass's onCodeRead. The handled flag
 * blocks further codes until onCodeReset or onScreenVisible clears it. The paused flag is set on
 * camera error, denied permission or a refused camera permission, and it stops onScreenVisible
 * from resuming the scan until onResumeScan or onErrorDismissed clears it.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public abstract class CommissioningQrPresenter<V extends ViewApi> extends AbstractScreenPresenter implements SensorStatisticsView {
    public boolean handled;
    public boolean paused;
    public final NavigationManager scannerControl;
    public final String screenName;
    public final V view;

    public CommissioningQrPresenter(V v, NavigationManager navigationManager) {
        super(v);
        // The getClass calls throw NullPointerException on a null view or navigation manager
        // before either one is stored.
        v.getClass();
        navigationManager.getClass();
        this.view = v;
        this.scannerControl = navigationManager;
        // getTitle returns this fixed screen name.
        this.screenName = "src_commissioning_qr_code_scan";
    }

    @Override
    public final void setTorchEnabled(boolean z) {
        this.view.setTorchEnabled(z);
    }

    @Override
    public final void showScanner() {
        this.view.showScanner();
    }

    @Override
    public final void showNotDetected() {
        this.view.showNotDetected();
    }

    @Override
    public final ScreenView getView() {
        return this.view;
    }

    @Override
    public String getTitle() {
        return this.screenName;
    }

    public abstract void onCodeRead(String code);

    @Override
    public final void onScanStarted() {
        this.view.showScanStarted();
    }

    @Override
    public final void onScannerReady() {
        this.view.showScannerReady();
    }

    @Override
    public final void onCodeScanned(String uri) {
        // Sets handled before stopping the scan and calling onCodeRead, so repeat scan callbacks
        // that arrive during or after processing are ignored.
        if (!this.handled) {
            this.handled = true;
            this.view.stopScanning();
            onCodeRead(uri);
        }
    }

    @Override
    public final void onCodeReset() {
        this.handled = false;
    }

    @Override
    public final void onCameraError() {
        this.paused = true;
        this.view.showCameraUnavailable();
    }

    @Override
    public final void onResumeScan() {
        // Clears paused first, so that a later onScreenVisible can resume scanning, and then calls
        // refresh.
        this.paused = false;
        refresh();
    }

    @Override
    public final void onPermissionDenied() {
        this.paused = true;
        this.view.showCameraUnavailable();
    }

    @Override
    public final void showProgress(int i) {
        this.view.showProgress(i);
    }

    @Override
    public final void onCameraPermission(boolean z) {
        // A granted permission starts the camera. A refusal pauses and shows the same unavailable
        // state as a camera error.
        if (z) {
            this.view.startCamera();
            return;
        }
        this.paused = true;
        this.view.showCameraUnavailable();
    }

    @Override
    public final void showReticle() {
        this.view.setReticle(R.drawable.ic_reticle);
    }

    @Override
    public final void onErrorDismissed() {
        // Clears paused before asking the navigation manager to dismiss the screen and return.
        this.paused = false;
        ((NavigationManager) this.scannerControl).dismissScreenAndReturn();
    }

    @Override
    public final void hideLoading() {
        this.view.hideLoading();
    }

    @Override
    public final void onScreenVisible() {
        // Resumes only when not paused. It also resets handled, so the next code read is accepted
        // again.
        if (!this.paused) {
            this.handled = false;
            this.view.resumeScanning();
        }
    }

    @Override
    public final void onStop() {
        // Releases the camera before the base class runs its own stop handling.
        this.view.releaseCamera();
        super.onStop();
    }
}
