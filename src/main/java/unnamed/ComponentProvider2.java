/*
 * Factory that returns one of several dependencies held by a Component, picked by an index fixed
 * at construction. Each get call asks the component again and passes the result through
 * Preconditions5.checkNotNull before returning it, so this class keeps no cached value. The index
 * only selects which component getter runs.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ComponentProvider2 implements Factory {
    /**
     * Values 0 to 4 each select a distinct getter. Any other value, including a negative one,
     * behaves like 0.
     */
    public final int index;
    public final Component component;

    public ComponentProvider2(Component componentHolder2, int index) {
        this.index = index;
        this.component = componentHolder2;
    }

    @Override
    public final Object get() {
        // Index 0 and the default branch return the same installation model manager, so an
        // out-of-range index never throws here.
        switch (this.index) {
            case 0: {
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
            case 1: {
                GeofencingRepository geofencingRepository = this.component.getGeofencingRepository();
                Preconditions5.checkNotNull(geofencingRepository);
                return geofencingRepository;
            }
            case 2: {
                TimeFrameSelectionListener timeFrameSelectionListener = this.component.getTimeFrameSelectionListener();
                Preconditions5.checkNotNull(timeFrameSelectionListener);
                return timeFrameSelectionListener;
            }
            case 3: {
                FirmwareUpdateApi firmwareUpdateApi = this.component.getFirmwareUpdateApi();
                Preconditions5.checkNotNull(firmwareUpdateApi);
                return firmwareUpdateApi;
            }
            case 4: {
                SingleRepository singleRepository = this.component.getSingleRepository();
                Preconditions5.checkNotNull(singleRepository);
                return singleRepository;
            }
            default: {
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            }
        }
    }
}
