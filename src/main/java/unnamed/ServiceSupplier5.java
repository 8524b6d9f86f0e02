/*
 * Dagger factory that selects which service to fetch from an InstallationGatewayProvider by an
 * index fixed at construction. Each get asks the owner anew and passes the result through
 * Preconditions5.checkNotNull before returning it. Indexes 0, 1 and 4 to 8 yield the installation
 * model manager, 2 the report analysis controller, and 3 the calculator state. Any other value,
 * negative ones included, yields the item flag source.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceSupplier5 implements Factory {
    public final InstallationGatewayProvider owner;
    /**
     * Branch selector read by get; final, so one instance always serves the same service.
     */
    public final int index;

    public ServiceSupplier5(InstallationGatewayProvider owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Several cases have identical bodies, so giving one index a different service means
        // editing only that case.
        switch (this.index) {
            case 0: {
                InstallationModelManager service = owner.getInstallationModelManager();
                Preconditions5.checkNotNull(service);
                return service;
            }
            case 1: {
                InstallationModelManager service = owner.getInstallationModelManager();
                Preconditions5.checkNotNull(service);
                return service;
            }
            case 2: {
                ReportAnalysisController service = owner.getReportAnalysisController();
                Preconditions5.checkNotNull(service);
                return service;
            }
            case 3: {
                CalculatorState service = owner.getCalculatorState();
                Preconditions5.checkNotNull(service);
                return service;
            }
            case 4: {
                InstallationModelManager service = owner.getInstallationModelManager();
                Preconditions5.checkNotNull(service);
                return service;
            }
            case 5: {
                InstallationModelManager service = owner.getInstallationModelManager();
                Preconditions5.checkNotNull(service);
                return service;
            }
            case 6: {
                InstallationModelManager service = owner.getInstallationModelManager();
                Preconditions5.checkNotNull(service);
                return service;
            }
            case 7: {
                InstallationModelManager service = owner.getInstallationModelManager();
                Preconditions5.checkNotNull(service);
                return service;
            }
            case 8: {
                InstallationModelManager service = owner.getInstallationModelManager();
                Preconditions5.checkNotNull(service);
                return service;
            }
            // Catches 9 and above as well as negatives; index 12 or -1 both return
            // getItemFlagSource().
            default: {
                ItemFlagSource service = owner.getItemFlagSource();
                Preconditions5.checkNotNull(service);
                return service;
            }
        }
    }
}
