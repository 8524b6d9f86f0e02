package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Base of the presenters of one gateway's device screens. Each gateway model that the
 * installation base attaches is handed to onGatewayModelLoaded, and each visibility change
 * to refreshView. The clipboard is kept for the screens that copy device data.
 */
public abstract class GatewayPresenter<V> extends BasePresenter<V> {
    public final ClipboardManager clipboardManager;

    /**
     * The model the subclass keeps from onGatewayModelLoaded.
     */
    public GatewayModel model;

    public GatewayPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, V view, ClipboardManager clipboardManager) {
        super(installationModelManager, connectionManager, view);
        this.clipboardManager = clipboardManager;
    }

    /**
     * Called with every gateway model that gets attached (through setGatewayModel); subclasses
     * that override setGatewayModel themselves need not use it.
     */
    public void onGatewayModelLoaded(GatewayModel model) {
    }

    @Override
    public void setGatewayModel(GatewayModel gatewayModel) {
        super.setGatewayModel(gatewayModel);
        this.onGatewayModelLoaded(gatewayModel);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        this.refreshView(visible);
    }

    /**
     * Redraws the screen's fixed parts; called on every visibility change.
     */
    public void refreshView(boolean visible) {
    }

    /**
     * Hook for the screens with shortcut buttons, called with whether the device has a shortcut.
     */
    public void updateShortcutButtons(boolean hasShortcut) {
    }

    /**
     * Hides the view's progress when the view shows one.
     */
    public void hideLoading() {
        this.setLoading(false);
    }

    /**
     * The product label's copy click (ClickActionHandler kind 0, through BaseProductLabelFragment's
     * presenter) passes the serial number shown on the label; it goes to the clipboard.
     */
    public void showMessage(String message) {
        this.clipboardManager.setPrimaryClip(ClipData.newPlainText("serialNumber", message));
    }

    /**
     * A command to the device failed: the progress is hidden and the error logged.
     */
    public void showConnectionError(Throwable error) {
        this.hideLoading();
        this.logger.error("Command failed", error);
    }
}
