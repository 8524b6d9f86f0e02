package unnamed;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a value from the one the wrapped provider gives, the kind chosen by the index fixed at
 * construction (a new value on every call, nothing cached). Indices that no caller is known to need
 * are not wired and fail like Dagger's switching providers.
 */
public final class MappedProvider implements Factory {
    public final Object source;
    public final int index;

    public MappedProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                // OperatingModeChooserFragment8.kt: MappedProvider(ComponentManagerProvider(..,
                // 11), 1) feeds HeatingZoneOperatingModeViewModel(.., GatewayDeviceQuery ..);
                // GatewayDeviceQuery is built from a InstallationRepository
                return new GatewayDeviceQuery((InstallationRepository) ((Provider) source).get());
            case 2:
                // FeedbackFragment.kt: MappedProvider(AppClientProvider(.., 7), 2) feeds
                // FeedbackPresenter(.., DeviceInfo2 ..) and ServiceContactManagerImpl's fifth
                // argument; DeviceInfo2 is built from a AppBuildConfiguration
                return new DeviceInfo2((AppBuildConfiguration) ((Provider) source).get());
            case 5:
                // HeatingCurveDiyCircuitFragment.kt: MappedProvider(StorageComponentProvider(..,
                // 9), 5) feeds HeatingCurveDiyCircuitPresenter(.., CircuitNameSource ..);
                // CircuitNameSource is built from a Context
                return new CircuitNameSource((Context) ((Provider) source).get());
            case 9:
                // InvitationDetailFragment.kt: MappedProvider(ComponentSourceProvider(.., 16), 9)
                // feeds UserDetailPresenter(.., ResourceWrapper ..); ResourceWrapper is built from
                // a Resources
                return new ResourceWrapper((Resources) ((Provider) source).get());
            default:
                throw new AssertionError(index);
        }
    }
}
