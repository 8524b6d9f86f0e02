/*
 * Supplies one of several analysis dependencies from a single InstallationGatewayProvider, chosen
 * by the integer index fixed at construction. Each get() call asks the gateway again and caches
 * nothing. Every branch passes the result through Dagger's null check, so a null from the gateway
 * surfaces as a NullPointerException at the call site instead of being injected.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Switching provider for the analysis dependencies; the index selects which one is returned.
 */
public final class AnalysisServiceFactory implements Provider {
    /**
     * Gateway that every branch reads from; each index calls a different getter on it.
     */
    public final InstallationGatewayProvider source;

    /**
     * The index is not validated here, so any value outside the listed cases reaches the default
     * branch when get() runs.
     */
    public  AnalysisServiceFactory(InstallationGatewayProvider  inst, int dev) {
        index = dev;
        source = inst;
    }

    public final int index;

    @Override
    public final Object get() {
        // Indices 3 and 5 both return the gateway's installation model manager, so two slots draw
        // on the same getter.
        return switch (index) {
            case 0 -> {
                TileProvider tileAnalysis = source.getTileAnalysis();
                Preconditions.checkNotNull(tileAnalysis);
                yield tileAnalysis;
            }
            case 1 -> {
                FlowProvider4 analysisMessageProvider = source.getAnalysisMessageProvider();
                Preconditions.checkNotNull(analysisMessageProvider);
                yield analysisMessageProvider;
            }
            case 2 -> {
                ItemRepository remoteItemRepository = source.getRemoteItemRepository();
                Preconditions.checkNotNull(remoteItemRepository);
                yield remoteItemRepository;
            }
            case 3 -> {
                InstallationModelManager installationModelManager = source.getInstallationModelManager();
                Preconditions.checkNotNull(installationModelManager);
                yield installationModelManager;
            }
            case 4 -> {
                SingleRepository analysisMessageRepository = source.getAnalysisMessageRepository();
                Preconditions.checkNotNull(analysisMessageRepository);
                yield analysisMessageRepository;
            }
            case 5 -> {
                InstallationModelManager installationModelManager2 = source.getInstallationModelManager();
                Preconditions.checkNotNull(installationModelManager2);
                yield installationModelManager2;
            }
            case 6 -> {
                TimeFrameSelectionListener timeFrameSelectionTracker = source.getTimeFrameSelectionTracker();
                Preconditions.checkNotNull(timeFrameSelectionTracker);
                yield timeFrameSelectionTracker;
            }
            // Index 7 and every unlisted value, including negatives, yield the recommendation
            // provider.
            default -> {
                RecommendationsProvider recommendationProvider = source.getRecommendationProvider();
                Preconditions.checkNotNull(recommendationProvider);
                yield recommendationProvider;
            }
        };
    }
}
