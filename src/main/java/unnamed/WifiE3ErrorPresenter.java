/*
 * Presents a Wi-Fi network error to its view during network commissioning and passes loading state
 * through.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;
import com.zenbetor.vicare.util.branding.StringLocator;

import java.util.List;

public class WifiE3ErrorPresenter extends ScreenPresenterBase3<WifiE3ErrorView> implements NetworkErrorView {
    public final String errorCode;

    public WifiE3ErrorPresenter(ComposedContract view, NetworkCommissioningPresenter presenter) {
        // The view must be a WifiE3ErrorView or this cast throws.
        super((WifiE3ErrorView) view, presenter);
        errorCode = "onb_wifi_e3s2_error_code_details";
    }

    @Override
    public final String getTitle() {
        return errorCode;
    }

    @Override
    public final void showNetworkError(E3NetworkError networkError) {
        ((WifiE3ErrorView) this.view).resetViews();
        ((WifiE3ErrorView) this.view).showImg(networkError.img);
        ((WifiE3ErrorView) this.view).showImage(networkError.image);
        ((WifiE3ErrorView) this.view).setCustomContentDescription(networkError.customContentDescription);
        // resetViews runs above before the image and description are set. An empty instruction
        // list skips showInstructions entirely, leaving the instructions as resetViews left them.
        List<StringLocator> instructions = networkError.instructions;
        if (!instructions.isEmpty()) {
            ((WifiE3ErrorView) this.view).showInstructions(instructions);
        }

    }

    @Override
    public final void showLoading() {
        ((WifiE3ErrorView) this.view).showLoadingState();
    }

    @Override
    public void hideLoading() {
        ((WifiE3ErrorView) this.view).hideLoading();
    }
}
