/*
 * Dagger factory whose get builds one of several dependencies, chosen by id, from the single
 * upstream provider stored in module. Ids 0 to 5, 10 and the default pass the upstream value to a
 * new object, casting it to the type that constructor needs. Ids 6 to 9 return the upstream value
 * itself after a null check. The wrapping ids create a new object on each call, and nothing is
 * cached here.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiTypeState;
import com.zenbetor.vicare.service.onboarding.OnboardingPagesSource;
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory46 implements Factory {
    public final int id;
    /**
     * Upstream source. Dagger's Factory extends Provider, so get is called on it directly.
     */
    public final Factory module;

    public ProviderFactory46(MultiAdapter adapter, Factory module, int id) {
        this.id = id;
        this.module = module;
    }

    public ProviderFactory46(Factory module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider source = this.module;
        // The id selects which dependency this factory creates.
        switch(id) {
            case 0: {
                // If the upstream value is not of the type this id expects, the cast throws
                // ClassCastException.
                Context context = (Context) source.get();
                return new NewEnergyStorageAverageAdapter(context);
            }
            case 1: {
                Context context = (Context) source.get();
                return new BurnerStatusProvider(context);
            }
            case 2: {
                NavigationManager navigationManager = (NavigationManager) source.get();
                return new NavigationController(navigationManager);
            }
            case 3: {
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) source.get();
                return new PickHmiTypeState(featureFlagManager);
            }
            case 4: {
                EnvironmentHostProvider hostProvider = (EnvironmentHostProvider) source.get();
                // A null host provider fails here with NullPointerException before the service is
                // built.
                return new FeaturesService(Objects.requireNonNull(hostProvider));
            }
            case 5: {
                JsonStreamParser parser = (JsonStreamParser) source.get();
                return new OnboardingPagesSource(parser);
            }
            case 6: {
                // Ids 6 to 9 act alike: the upstream value passes through unchanged, and a null
                // one fails with NullPointerException.
                Object instance = source.get();
                Objects.requireNonNull(instance);
                return instance;
            }
            case 7: {
                Object instance = source.get();
                Objects.requireNonNull(instance);
                return instance;
            }
            case 8: {
                Object instance = source.get();
                Objects.requireNonNull(instance);
                return instance;
            }
            case 9: {
                Object instance = source.get();
                Objects.requireNonNull(instance);
                return instance;
            }
            case 10: {
                Context context = (Context) source.get();
                return new TariffSummaryFormatter(context);
            }
            // Every id outside 0 to 10, negative ones included, builds BusAddressCommands.
            default: {
                ResourceStrings2 busAddressSource = (ResourceStrings2) source.get();
                return new BusAddressCommands(busAddressSource);
            }
        }
    }
}
