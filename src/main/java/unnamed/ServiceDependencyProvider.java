/*
 * A Dagger Factory whose get() picks one of thirteen recipes by the index fixed at construction
 * and takes its result from source, whose expected type depends on that index. Some branches fetch
 * an object from an upstream component and null-check it. Others wrap an upstream provider's
 * output in a new object.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;

import com.zenbetor.vicare.screen.analysis.cockpit.power.PowerStateFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceDependencyProvider implements Factory {

    public final int index;
    public final Object source;

    /**
     * A source whose type does not match the index is not rejected here. It fails later, with
     * ClassCastException, when get() runs.
     */
    public ServiceDependencyProvider(Object source, int i) {
        this.index = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                NavigationManager navigationManager = ((CommissioningSource) this.source).navigationManager();
                Preconditions.checkNotNull(navigationManager);
                return navigationManager;
            case 1:
                CommissioningView2 viewModel = ((DeviceCommissioningPresenter) this.source).getViewModel();
                Preconditions.checkNotNull(viewModel);
                return viewModel;
            case 2:
                NewsfeedItem newsfeedItem = ((ScreenViewModel2) this.source).getNewsfeedItem();
                Preconditions.checkNotNull(newsfeedItem);
                return newsfeedItem;
            case 3:
                // Unlike indices 0, 1, 2 and 4, this result is returned without a null check.
                return ((DeviceCommissioningPresenter) this.source).getDeviceName();
            case 4:
                Listener3 listener3 = ((ConnectionAndInstallationSource) this.source).getListener();
                Preconditions.checkNotNull(listener3);
                return listener3;
            case 5:
                // Each call asks the upstream factory again and constructs a new
                // ConfigurationLoader. The same holds for every branch here that uses new.
                return new ConfigurationLoader((InstallationRepository) ((Factory) this.source).get());
            case 6:
                Object systemService = ((Context) ((Factory) this.source).get()).getSystemService("power");
                // getClass() makes a null power service throw NullPointerException here, before
                // the cast.
                systemService.getClass();
                return (PowerManager) systemService;
            case 7:
                return new VolumeFormatter((Resources) ((DependencyProvider8) this.source).get(), 0);
            case 8:
                return new PowerStateFactory((GatewayDeviceQuery) ((ServiceFactoryProvider3) this.source).get());
            case 9:
                return new ContextHolder15((Context) ((Factory) this.source).get());
            case 10:
                return new PromotionalBannerProvider3((NavigationManager) ((ServiceProvider3) this.source).get());
            case 11:
                return (UserEmailFragment) ((TaskResumeListener) this.source).target;
            default:
                // Serves index 12 and every other value outside 0 to 11, including negatives.
                return new ResourcesHolder4((Resources) ((SystemServiceProvider) this.source).get());
        }
    }
}
