/*
 * Dependency-injection factory. On each get call it pulls Resources and the role provider from its
 * two sources and builds a new read-only feed-in tariff options object from the resources and the
 * user role.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Factory;

public final class FeedInTariffProviderFactory implements Factory {
    public final ResourcesSource resourcesProvider;
    public final ModelProvider2 settingsProvider;

    public FeedInTariffProviderFactory(ResourcesSource resourcesProvider, ModelProvider2 settingsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Resources resources = (Resources) this.resourcesProvider.get();
        UserRoleProvider rolesProvider = (UserRoleProvider) this.settingsProvider.get();

        return new com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.FeedInTariffModels.ReadOnlyOptions(resources, rolesProvider.getUserRole());
    }
}
