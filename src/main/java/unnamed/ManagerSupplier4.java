/*
 * Dagger factory that hands out one dependency of the installation gateway component, chosen by
 * the id given at construction. Each get call reads the component getter again and passes the
 * result through Preconditions5.checkNotNull before returning it, so nothing is cached here.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ManagerSupplier4 implements Factory {
    public final int id;
    public final InstallationGatewayProvider component;

    public ManagerSupplier4(InstallationGatewayProvider installationGatewayProvider, int i) {
        this.id = i;
        this.component = installationGatewayProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.id;
        // The provider field is used through the InstallationGatewayComponent type, whose getters
        // are called below.
        InstallationGatewayComponent component = this.component;
        // Ids 0 to 7 map to fixed getters; any other id, negative ones included, falls to the
        // listener store, e.g. id 5 gives the session and id 9 the listener store.
        switch (i) {
            case 0:
                ReportAnalysisController reportAnalysisController = component.getReportAnalysisController();
                Preconditions5.checkNotNull(reportAnalysisController);
                return reportAnalysisController;
            case 1:
                // Ids 1 and 6 call the same getter, so both return the installation model manager.
                InstallationModelManager installationModelManager = component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 2:
                FlowProvider4 flowProvider = component.getFlowProvider();
                Preconditions5.checkNotNull(flowProvider);
                return flowProvider;
            case 3:
                // Id 3 yields the API client; id 4 below yields the offer fetcher.
                ViconnectApi viconnectApi = component.getViconnectApi();
                Preconditions5.checkNotNull(viconnectApi);
                return viconnectApi;
            case 4:
                OfferFetcher offerFetcher = component.getOfferFetcher();
                Preconditions5.checkNotNull(offerFetcher);
                return offerFetcher;
            case 5:
                Session session = component.getSession();
                Preconditions5.checkNotNull(session);
                return session;
            case 6:
                InstallationModelManager installationModelManager2 = component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager2);
                return installationModelManager2;
            case 7:
                // Id 7 yields the color palette; the default branch is the only way to reach the
                // listener store.
                ColorPalette colorPalette = component.getColorPalette();
                Preconditions5.checkNotNull(colorPalette);
                return colorPalette;
            default:
                ListenerStore listenerStore = component.getListenerStore();
                Preconditions5.checkNotNull(listenerStore);
                return listenerStore;
        }
    }
}
