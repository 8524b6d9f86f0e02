/*
 * Dagger factory that serves one of two objects from a shared component, chosen by id. Id 3 yields
 * the analysis time source, and every other id yields the installation model manager. Each branch
 * passes the result to Preconditions5.checkNotNull before returning it.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ManagerSupplier2 implements Factory {
    public final InstallationGatewayProvider component;
    /**
     * Ids 0, 1 and 2, and any value other than 3, all lead to the same manager lookup, so only 3
     * changes the result.
     */
    public final int id;

    public ManagerSupplier2(InstallationGatewayProvider component, int i) {
        this.id = i;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                ServiceLocator4 locator = this.component;
                InstallationModelManager manager = locator.getInstallationModelManager();
                // Nothing is cached here, so each get queries the component again.
                Preconditions5.checkNotNull(manager);
                return manager;
            case 1:
                ServiceLocator4 locator2 = this.component;
                InstallationModelManager manager2 = locator2.getInstallationModelManager();
                Preconditions5.checkNotNull(manager2);
                return manager2;
            case 2:
                ServiceLocator4 locator3 = this.component;
                InstallationModelManager manager3 = locator3.getInstallationModelManager();
                Preconditions5.checkNotNull(manager3);
                return manager3;
            case 3:
                ServiceLocator4 locator4 = this.component;
                // This is the only branch that reads a different getter of the component.
                AnalysisTimeSource timeSource = locator4.getAnalysisTimeSource();
                Preconditions5.checkNotNull(timeSource);
                return timeSource;
            default:
                ServiceLocator4 locator5 = this.component;
                InstallationModelManager manager4 = locator5.getInstallationModelManager();
                Preconditions5.checkNotNull(manager4);
                return manager4;
        }
    }
}
