/*
 * Dagger factory that builds one of six objects from two stored dependencies, chosen by kind. The
 * typed constructors fix kind to 2 or 3, while the general constructor accepts any kind; values
 * outside 0 to 4 build a DeviceErrorDescriber. Each branch casts the dependencies to the provider
 * types it expects, so a kind paired with the wrong dependencies throws a ClassCastException in
 * get. InstanceFactory dependencies are read through their instance field rather than through get.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.zenbetor.vicare.service.wifi.impl.WiFiStateChangeReceiver;
import dagger.internal.Factory;

public final class ObjectFactory implements Factory {

    public final Factory dependencyA;
    public final Factory dependencyB;
    public final int kind;

    public ObjectFactory(final Factory dependencyA,
                        final Factory dependencyB, final int kind) {
        this.kind = kind;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }


    /**
     * This form sets kind to 2, the tariff lookup.
     */
    public ObjectFactory(final Object ignoredParam1,
                        final ModelProvider2 dependencyA,
                        final InstanceFactory dependencyB) {
        this.kind = 2;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }


    /**
     * The parameter order is the reverse of the fields: the instance factory goes into
     * dependencyB.
     */
    public ObjectFactory(final InstanceFactory dependencyB, final ServiceProvider21 dependencyA) {
        this.kind = 3;
        this.dependencyB = dependencyB;
        this.dependencyA = dependencyA;
    }

    @Override
    public Object get() {
        return switch (kind) {


            case 0 -> {
                final var navigationManager =
                        (NavigationManager) ((SwitchingProvider5) dependencyA).get();
                final var refreshListener =
                        (RefreshListener3) ((InstanceFactory) dependencyB).instance;
                yield new AddAccountPresenter(navigationManager, refreshListener);
            }

            case 1 -> {
                final var context =
                        (Context) ((DependencyProvider14) dependencyA).get();
                final var pendingDeviceChecker =
                        (PendingDeviceChecker) ((ProviderFactory15) dependencyB).get();
                yield new AppDependencies(context, pendingDeviceChecker);
            }

            // Returns the repository's tariff data for the string held by dependencyB, rather than
            // constructing a new object.
            case 2 -> ((TariffRepository) ((ModelProvider2) dependencyA).get())
                    .getTariffData((String) ((InstanceFactory) dependencyB).instance);


            case 3 -> {
                final var arg =
                        (ScreenArguments) ((InstanceFactory) dependencyB).instance;
                final var navigationManager =
                        (NavigationManager) ((ServiceProvider21) dependencyA).get();
                yield new ScreenArgumentsPresenter(arg, navigationManager);
            }

            // Kind 4 calls dependencyA.get() through the Factory interface, with no narrower
            // provider cast.
            case 4 -> {
                final var manager =
                        (WifiManager) dependencyA.get();
                final var receiver =
                        (WiFiStateChangeReceiver) ((WifiReceiverProvider) dependencyB).get();
                yield new WifiStateMonitor(manager, receiver);
            }

            default -> {
                final var deviceLabels =
                        (DeviceLabels) ((SwitchingProvider3) dependencyA).get();
                final var resourceStrings =
                        (ResourceStrings2) dependencyB.get();
                yield new DeviceErrorDescriber(deviceLabels, resourceStrings);
            }
        };
    }
}
