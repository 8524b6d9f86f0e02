package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;
import com.zenbetor.vicare.util.branding.StringLocator;

import java.util.List;

/**
 * View contract for commissioning network errors: loading, a single error or a list of errors, the
 * empty state, and button enablement.
 */
public interface NetworkErrorView2 extends StringLocatorReceiver {

    public abstract void applyStringLocator(StringLocator locator);

    public abstract void setButtonEnabled(boolean enabled);

    public abstract void showError(E3NetworkError e3NetworkError);

    public abstract void showErrors(List<E3NetworkError> list);

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void showEmptyState();

    /**
     * Shows the screen's description text (the presenter passes the HMI type's error-codes description).
     */
    public abstract void showMessage(StringLocator message);

    /**
     * Shows that the gateway is connected and updating, when the connection is established for an S1, S2, S3, SE or
     * VitosetAqua HMI.
     */
    public abstract void showSuccess();

}
