/*
 * Dagger factory that returns one dependency of the installation gateway component, chosen by the
 * id given at construction, with each result passed through Preconditions5.checkNotNull. Nothing
 * is cached: every get call goes back to the component getter.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import dagger.internal.Factory;

public final class RemoteControlProvider implements Factory {
    public final int id;
    public final InstallationGatewayProvider component;

    public RemoteControlProvider(InstallationGatewayProvider installationGatewayProvider, int i) {
        // The id is stored unchecked; any value outside 0 to 6 falls through to the contractor
        // repository, e.g. id 7 or id -1.
        this.id = i;
        this.component = installationGatewayProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.id;
        // The provider field is used through the InstallationGatewayComponent type, whose getters
        // are called below.
        InstallationGatewayComponent component = this.component;
        switch (i) {
            case 0:
                RemoteControlAssignmentManager remoteControlAssignmentManager = component.getRemoteControlAssignmentManager();
                Preconditions5.checkNotNull(remoteControlAssignmentManager);
                return remoteControlAssignmentManager;
            case 1:
                TileProvider tileAnalysis = component.getTileAnalysis();
                Preconditions5.checkNotNull(tileAnalysis);
                return tileAnalysis;
            case 2:
                CalculatorState calculatorState = component.getCalculatorState();
                Preconditions5.checkNotNull(calculatorState);
                return calculatorState;
            // Ids 3 and 4 call the same getter, so either id gives the history data source.
            case 3:
                HistoryDataSource historyDataSource = component.getHistoryDataSource();
                Preconditions5.checkNotNull(historyDataSource);
                return historyDataSource;
            case 4:
                HistoryDataSource historyDataSource2 = component.getHistoryDataSource();
                Preconditions5.checkNotNull(historyDataSource2);
                return historyDataSource2;
            case 5:
                // Id 5 uses the same getter that ManagerSupplier4 uses for its ids 1 and 6.
                InstallationModelManager installationModelManager = component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 6:
                // Id 6 yields the mode setter, which PresenterFactory13 casts its eighth
                // provider's result to for the operating mode presenter.
                ModeSetter modeSetter = component.getModeSetter();
                Preconditions5.checkNotNull(modeSetter);
                return modeSetter;
            default:
                ContractorRepository contractorRepository = component.getContractorRepository();
                Preconditions5.checkNotNull(contractorRepository);
                return contractorRepository;
        }
    }
}
