/*
 * Dagger factory that builds a new object on every `get` from three injected providers. A variant
 * of 0 yields a `NetworkCommissioningScreenPresenter2`, and any other variant yields a
 * `FeedInTariffDetailsFactory`.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenProviderFactory implements Factory {
    public final int variant;
    /**
     * The fields are typed as `Factory` but are used as `Provider`s, which Dagger's `Factory`
     * extends.
     */
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;

    public ScreenProviderFactory(Factory firstProvider, Factory secondProvider, Factory thirdProvider, int variant) {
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
        switch (i) {
            case 0:
                // Java evaluates arguments left to right, so the providers are queried first,
                // second, third. Each value is cast to the expected constructor type.
                return new NetworkCommissioningScreenPresenter2((ComposedContract) first.get(), (NetworkCommissioningPresenter) second.get(), (BackCallback) third.get());
            default:
                return new FeedInTariffDetailsFactory((TariffSummaryFormatter) first.get(), (ConnectionLabelFormatter) second.get(), (TimeZoneProvider2) third.get());
        }
    }
}
