package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the FeedInTariffDetailsFactory from the three providers TariffsFeedinListingFragment.kt
 * hands it (kind 1): each feeds the constructor parameter of its position (a new factory per call).
 * ScreenProviderFactory builds the same but takes only Factory providers, not the DoubleCheck
 * providers this caller passes.
 */
public final class TariffCardsMapperFactory implements Factory<FeedInTariffDetailsFactory> {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public TariffCardsMapperFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public FeedInTariffDetailsFactory get() {
        switch (kind) {
            case 1:
                return new FeedInTariffDetailsFactory(
                    (TariffSummaryFormatter) first.get(),
                    (ConnectionLabelFormatter) second.get(),
                    (TimeZoneProvider) third.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
