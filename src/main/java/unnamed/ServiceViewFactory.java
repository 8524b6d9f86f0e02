package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import javax.inject.Provider;

/**
 * Builds the presenter of one screen of the network commissioning flow from the screen (the module
 * instance), the shared network commissioning presenter and one dependency of the screen, the screen
 * chosen by the kind (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class ServiceViewFactory implements Provider {
    public final Provider module;
    public final Provider networkPresenter;
    public final Provider service;
    public final int kind;

    public ServiceViewFactory(Provider module, Provider networkPresenter, Provider service, int kind) {
        this.module = module;
        this.networkPresenter = networkPresenter;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                // The E3 error screens build the same graph as WiFiSetupConnectingDeviceToNetworkFragment,
                // where the factory in this place (ConnectingPresenterFactory(.., DeviceServiceProvider(.., 5), 5))
                // gives its presenter, cast to NetworkCommissioningPresenter: among the presenters
                // implementing it, NetworkCommissioningViewPresenter(ScreenView, NetworkCommissioningPresenter,
                // GatewayWifiApi) takes the view, the shared presenter and the device's Wi-Fi API.
                return new NetworkCommissioningViewPresenter(
                        (ScreenView) module.get(),
                        (NetworkCommissioningPresenter) networkPresenter.get(),
                        (GatewayWifiApi) service.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
