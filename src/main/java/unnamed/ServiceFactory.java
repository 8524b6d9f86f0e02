/*
 * Builds one of twelve kinds of object on each get call, selected by factoryId and fed by the
 * wrapped provider's value. Ids 0 to 4 and 9 wrap that value in a new object, and ids 5 to 8 and
 * 10 return it as is after a cast. Any other id wraps it as Resources in a WaterSoftenerLocator.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
   
    public final int factoryId;
    /**
     * Its value type must match the cast for the id, or get throws ClassCastException.
     */
    public final Factory provider;

    public ServiceFactory(Object serviceCaller, Factory serviceHandler, int factoryId) {
        this.factoryId = factoryId;
        this.provider = serviceHandler;
    }

    public ServiceFactory(Factory provider, int factoryId) {
        this.factoryId = factoryId;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int id = this.factoryId;
        Provider factory = this.provider;
        switch (id) {
            // The wrapping branches build a fresh instance on every call; nothing is cached here.
            case 0: {
                Context context = (Context) factory.get();
                return new ResourceProvider(context);
            }
            case 1: {
                SessionComponentCache componentCache = (SessionComponentCache) factory.get();
                return new ComponentSessionResolver(componentCache);
            }
            case 2: {
                PvInverterStrings text = (PvInverterStrings) factory.get();
                return new TariffCardMapper(text);
            }
            case 3: {
                AppBuildConfiguration buildConfig = (AppBuildConfiguration) factory.get();
                return new BuildInfoProvider(buildConfig);
            }
            case 4: {
                CurrentActivityProvider activityProvider = (CurrentActivityProvider) factory.get();
                return new ActivityServiceBridge(activityProvider);
            }
            // These branches only narrow the type; the returned object is whatever the provider
            // gives.
            case 5: {
                ApiClient httpClient = (ApiClient) factory.get();
                return httpClient;
            }
            case 6: {
                EventHandler handler = (EventHandler) factory.get();
                return handler;
            }
            case 7: {
                SmartClimateNoteCard presenter = (SmartClimateNoteCard) factory.get();
                return presenter;
            }
            case 8: {
                SmartNoteDetailsCell presenter = (SmartNoteDetailsCell) factory.get();
                return presenter;
            }
            case 9: {
                Context context = (Context) factory.get();
                return new PriceFormatter(context);
            }
            case 10: {
                TariffEditor configProvider = (TariffEditor) factory.get();
                return configProvider;
            }
            // Ids outside 0 to 10, including negative ones, land here.
            default: {
                Resources resources = (Resources) factory.get();
                return new WaterSoftenerLocator(resources);
            }
        }
    }
}
