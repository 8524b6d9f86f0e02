/*
 * Holds four collaborators, each assigned once in the constructor. Fields first to fourth follow
 * the constructor's argument order.
 */
package unnamed;

public final class DataHolder2 {
    public final ProviderHolder fourth;
    public final SubscriptionInfoResolver first;
    public final GatewayFlags second;
    public final CommandExecutabilityChecker third;

    public DataHolder2(SubscriptionInfoResolver paywallFeatureStateHolder, GatewayFlags paywallFeatureDownloadManager, CommandExecutabilityChecker paywallFeatureFetchManager, ProviderHolder paywallFeaturePendingWorksManager) {
        second = paywallFeatureDownloadManager;
        third = paywallFeatureFetchManager;
        fourth = paywallFeaturePendingWorksManager;
        first = paywallFeatureStateHolder;
    }
}
