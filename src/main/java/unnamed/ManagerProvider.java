/*
 * Factory that returns one of several services held by a Component, picked by an index fixed at
 * construction. Each get call asks the component again and passes the result through
 * Preconditions5.checkNotNull before returning it, so this class keeps no cached value. Indices 1
 * and 6 both yield the installation model manager. Any index other than 0 to 7 falls back to the
 * legal document repository, the same as index 2.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class ManagerProvider implements Factory {
    public final Component component;
    /**
     * Values 0 to 7 select explicit cases. Negative or larger values reach the default branch.
     */
    public final int serviceIndex;

    public ManagerProvider(Component componentHolder2, int i) {
        this.serviceIndex = i;
        this.component = componentHolder2;
    }

    @Override
    public final Object get() {
        // Index 0 gives single sources, 1 and 6 the installation model manager, 2 and default
        // legal documents, 3 history data, 4 the session, 5 contractors and 7 monetization.
        switch (this.serviceIndex) {
            case 0: {
                SingleSources singleSources = this.component.getSingleSources();
                Preconditions5.checkNotNull(singleSources);
                return singleSources;
            }
            case 1: {
                InstallationModelManager manager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 2: {
                LegalDocumentRepository legalDocumentRepository = this.component.getLegalDocumentRepository();
                Preconditions5.checkNotNull(legalDocumentRepository);
                return legalDocumentRepository;
            }

            case 3: {
                HistoryDataSource historyDataSource = this.component.getHistoryDataSource();
                Preconditions5.checkNotNull(historyDataSource);
                return historyDataSource;
            }
            case 4: {
                // The session is resolved on each call, so a factory created earlier still returns
                // whatever session the component holds at call time.
                Session session = this.component.getSession();
                Preconditions5.checkNotNull(session);
                return session;
            }
            case 5: {
                ContractorRepository contractorRepository = this.component.getContractorRepository();
                Preconditions5.checkNotNull(contractorRepository);
                return contractorRepository;
            }
            case 6: {
                InstallationModelManager manager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }

            case 7: {
                MonetizationManager monetizationManager = this.component.getMonetizationManager();
                Preconditions5.checkNotNull(monetizationManager);
                return monetizationManager;
            }

            default: {
                LegalDocumentRepository legalDocumentRepository = this.component.getLegalDocumentRepository();
                Preconditions5.checkNotNull(legalDocumentRepository);
                return legalDocumentRepository;
            }
        }
    }
}
