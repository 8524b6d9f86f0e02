/*
 * Injects one of three objects taken from the wrapped InstallationGatewayProvider, chosen by kind:
 * 0 gives the report chart controller, 1 the object pair holder and any other value the offer
 * fetcher. Each value passes through Preconditions5.checkNotNull before get returns it.
 */
package unnamed;

import javax.inject.Provider;

public final class NonNullGetter
        implements Provider {
    public final int kind;
    public final InstallationGatewayProvider provider;

    public NonNullGetter(InstallationGatewayProvider installationGatewayProvider, int i) {
        this.kind = i;
        this.provider = installationGatewayProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ReportChartController reportChartController = this.provider.getReportChartController();
                Preconditions5.checkNotNull(reportChartController);
                return reportChartController;
            case 1:
                ObjectPairHolder objectPairHolder = this.provider.getObjectPairHolder();
                Preconditions5.checkNotNull(objectPairHolder);
                return objectPairHolder;
            default:
                OfferFetcher offerFetcher = this.provider.getOfferFetcher();
                Preconditions5.checkNotNull(offerFetcher);
                return offerFetcher;
        }
    }
}
