/*
 * Dagger Factory that takes one upstream provider and, depending on the index fixed at
 * construction, either wraps its value in a new object or returns it after a null check. Every
 * get() asks the provider again, and the wrapping branches build a fresh instance each time, so
 * nothing is cached here. The provider's value is cast to the type each branch expects, so pairing
 * an index with the wrong provider fails with ClassCastException on get().
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.analysis.comparison.PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate;
import com.zenbetor.viconnect.logic.analysis.properties.impl.AnalysisDataSetPropertiesProvider;

import java.util.Objects;
import dagger.internal.Factory;

public final class ServiceFactoryProvider3 implements Factory {
    public final int index;
    public final Factory provider;

    public ServiceFactoryProvider3(Object owner, Factory provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    public ServiceFactoryProvider3(Factory provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                // The upstream supplier is wrapped twice: its value becomes a
                // NetworkManagerSupplier, which is itself wrapped in a new OptionalSupplier.
                OptionalSupplier stream = (OptionalSupplier) this.provider.get();
                return new OptionalSupplier<>(new NetworkManagerSupplier(stream));
            }
            case 1: {
                StorageService storageService = (StorageService) this.provider.get();
                return new StorageRepository(storageService);
            }
            case 2: {
                // The sessions' component cache; the result is the per-session monetization service
                // source (a SessionFactory).
                SessionComponentCache componentCache = (SessionComponentCache) this.provider.get();
                return new SessionScopedProvider(componentCache);
            }
            case 3: {
                AnalysisDataSource dataSource = (AnalysisDataSource) this.provider.get();
                AnalysisDataSetPropertiesProvider propertiesProvider = new AnalysisDataSetPropertiesProvider();
                AnalysisDataMapper mapper = AnalysisDataMapper.INSTANCE;
                // Only the data source comes from the provider. The properties provider and the
                // sufficiency predicate are created new on each call, while the mapper is the
                // shared INSTANCE.
                PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate predicate = new PastSevenDaysAnalysisDataSetPropertiesSufficiencyPredicate();
                return new AnalysisDataSetRepository(Objects.requireNonNull(dataSource), propertiesProvider, mapper, predicate);
            }
            case 4: {
                SharedService sharedService = (SharedService) this.provider.get();
                // getClass throws NullPointerException on a null value, so branches 4 to 6 return
                // the provider's value unchanged only when it is non-null.
                sharedService.getClass();
                return sharedService;
            }
            case 5: {
                ContractorRepository userService = (ContractorRepository) this.provider.get();
                userService.getClass();
                return userService;
            }
            case 6: {
                PlatformService platformService = (PlatformService) this.provider.get();
                platformService.getClass();
                return platformService;
            }
            case 7: {
                Context context = (Context) this.provider.get();
                return new ContextService(context);
            }
            case 8: {
                Resources resources = (Resources) this.provider.get();
                return new ResourceTextProvider(resources);
            }
            // Any index outside 0 to 8 lands here. The API key is read from string resources, and
            // requireNonNull rejects a null result.
            default: {
                Context context = (Context) this.provider.get();
                context.getClass();
                return new PlaceAutocompleteLauncher(context, Objects.requireNonNull(context.getString(R.string.google_api_key)));
            }
        }
    }
}
