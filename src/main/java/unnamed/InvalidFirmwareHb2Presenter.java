/*
 * Presenter for the invalid-firmware screen. Once ready, it asks the navigator to open a web view
 * built from two string resources and a tracking name. Its title is the fixed error key, updates
 * do nothing, and stopping dismisses the screen through the model.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen;

import java.util.Objects;

/**
 * Presenter for the invalid HB2 firmware screen; opens the web page with the details.
 */
public final class InvalidFirmwareHb2Presenter
    extends ScreenPresenterBase3<InvalidFirmwareHb2Contract> implements LifecycleListener3 {

    public final String errorKey;
    public final CircuitNameSource resourceHolder;

    public InvalidFirmwareHb2Presenter(
        final ComposedContract model,
        final CommissioningView2 view,
        final CircuitNameSource resourceHolder
    ) {
        // The model is cast to InvalidFirmwareHb2Contract, so a model of another type fails here
        // with ClassCastException.
        super((InvalidFirmwareHb2Contract) model, view);
        this.resourceHolder = resourceHolder;
        this.errorKey = "invalid_firmware_hb2";
    }

    @Override
    public void onReady() {
        // requireNonNull makes a null string fail here rather than inside WebViewData.
        navigator.openWebView(new WebViewData(
            Objects.requireNonNull(resourceHolder.context.getString(
                R.string.screen_commissioning_dialog_installation_device_communication_error)
            ),
            Objects.requireNonNull(resourceHolder.context.getString(
                R.string.invalid_firmware_hb2_link)), true,
            new ConsumptionScreen.Tracking("invalid_firmware_hb2_details")));
    }

    @Override
    public String getTitle() {
        return errorKey;
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onStop9() {
        // Leaving the screen dismisses it, so returning to it does not reopen the web page.
        model.dismissScreen();
    }
}
