/*
 * Dagger factory that builds one of several products from two wrapped providers, chosen by kind.
 * Kinds 0 to 5 build a location helper, a deeplink manager, a location presenter, reference-room
 * args, automation items and viewer options. Every other kind, including 6 from the second
 * constructor, looks up tariff data by a key. Each get call reads the providers again and builds a
 * new object. The casts in each branch fix which provider classes that kind accepts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.location.impl.LocationPresenter;

import java.util.Map;
import java.util.Objects;
import dagger.internal.Factory;

/**
 * Provider whose {@code kind} selects which object is built from the two wrapped providers.
 */
public final class MultiServiceProvider implements Factory {
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;

    /**
     * kind is stored as given; any value outside 0 to 5 takes the default branch.
     */
    public MultiServiceProvider(Factory firstProvider, Factory secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // colorUtils is not used
    public MultiServiceProvider(ColorUtils colorUtils, TariffRepositoryProvider tariffRepositoryProvider, InstanceFactory instanceFactory) {
        // Kind 6 has no case of its own, so this constructor always reaches the default branch.
        this.kind = 6;
        this.firstProvider = tariffRepositoryProvider;
        this.secondProvider = instanceFactory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The context comes from the first provider but is the second LocationHelper
                // argument.
                Context context = (Context) ((ContextProviders.ApplicationContextProvider) this.firstProvider).get();
                LocationClient locationClient = (LocationClient) this.secondProvider.get();
                return new LocationHelper(locationClient, context);
            }
            case 1:
                // A new SharedHelpers2 is made on each call and not shared.
                return new DeeplinkManager((Map) ((UnmodifiableLazyMap) this.firstProvider).get(), new SharedHelpers2(), (AppBuildConfiguration) this.secondProvider.get());
            case 2:
                // The view is the instance held by the InstanceFactory, not the result of a get
                // call.
                return new LocationPresenter((LocationCommissioningView) ((InstanceFactory) this.firstProvider).instance, (LocationCommissioningPresenter) ((DependencyProvider10) this.secondProvider).get());
            case 3:
                return new ReferenceRoomsArgs((CircuitNameSource) this.firstProvider.get(), (Context) this.secondProvider.get());
            case 4:
                return new SavingsOverviewAutomationItems((ResourceStrings2) ((AppDependencyFactory) this.firstProvider).get(), (Environment3) ((ServiceProvider14) this.secondProvider).get());
            case 5: {
                Resources resources = (Resources) ((DispatchSupplier) this.firstProvider).get();
                UserRoleProvider userRoleProvider = (UserRoleProvider) ((ServiceSupplier3) this.secondProvider).get();
                // requireNonNull makes get throw when no user role is set.
                return new TariffSummaryOptions.ViewerOptions(resources, Objects.requireNonNull(userRoleProvider.getUserRole()));
            }
            default:
                // The InstanceFactory's held instance is cast to String and used as the tariff
                // key.
                return ((TariffRepository) this.firstProvider.get()).getTariffData((String) ((InstanceFactory) this.secondProvider).instance);
        }
    }
}
