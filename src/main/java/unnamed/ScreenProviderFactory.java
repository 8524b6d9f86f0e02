package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import javax.inject.Provider;

public final class ScreenProviderFactory implements Provider2 {
    public final int variant;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;

    public ScreenProviderFactory(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    // The variant selects which object is built from the three providers.
    @Override
    public final Object get() {
        int i = this.variant;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        // Providers are resolved on every call to get, so each call builds a new object. Variant 0
        // builds the commissioning presenter; any other value builds the tariff details factory.
        switch (i) {
            case 0:
                // The casts throw ClassCastException if a provider yields another type.
                return new NetworkCommissioningScreenPresenter2((ComposedContract) first.get(), (NetworkCommissioningPresenter) second.get(), (BackCallback) third.get());
            default:
                return new FeedInTariffDetailsFactory((TariffSummaryFormatter) first.get(), (ConnectionLabelFormatter) second.get(), (TimeZoneProvider2) third.get());
        }
    }
}
