/*
 * Dagger factory that builds a new FeedinOptionBase.OwnerOptions on each get call. It uses
 * Resources and the user role, both fetched from the injected suppliers at that moment.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.FeedinOptionBase;
import dagger.internal.Factory;

public final class FeedInTariffProvider implements Factory {
    public final ProviderSupplier6 resourcesProvider;
    public final SettingsProviderSupplier settingsProvider;

    public FeedInTariffProvider(ProviderSupplier6 providerSupplier6, SettingsProviderSupplier settingsProviderSupplier) {
        this.resourcesProvider = providerSupplier6;
        this.settingsProvider = settingsProviderSupplier;
    }

    @Override
    public final Object get() {
        Resources resources = (Resources) this.resourcesProvider.get();
        // The role is read on every get, so each options object reflects the role current when it
        // is built.
        UserRoleProvider userRoleProvider = (UserRoleProvider) this.settingsProvider.get();
        return new FeedinOptionBase.OwnerOptions(resources, userRoleProvider.getUserRole());
    }
}
