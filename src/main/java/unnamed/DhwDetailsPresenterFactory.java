package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the presenter of the DHW details screen (unnamed.DhwDetailsFragment.injectDependencies):
 * every get() resolves the providers again and returns a new DhwDetailsScreenPresenter, with the
 * screen itself as its view. The seven slots and their order are those of PresenterProvider9's
 * id-0 constructor, which builds this screen's presenter in another generation.
 */
public final class DhwDetailsPresenterFactory implements Factory {
    public final Provider installationManagerProvider;
    public final InstanceFactory viewHolder;
    public final Provider navigationProvider;
    public final Provider connectionProvider;
    public final Provider resourcesProvider;
    public final Provider popupFactoryProvider;
    public final Provider tariffResolverProvider;

    public DhwDetailsPresenterFactory(Provider installationManagerProvider, InstanceFactory viewHolder, Provider navigationProvider, Provider connectionProvider, Provider resourcesProvider, Provider popupFactoryProvider, Provider tariffResolverProvider) {
        this.installationManagerProvider = installationManagerProvider;
        this.viewHolder = viewHolder;
        this.navigationProvider = navigationProvider;
        this.connectionProvider = connectionProvider;
        this.resourcesProvider = resourcesProvider;
        this.popupFactoryProvider = popupFactoryProvider;
        this.tariffResolverProvider = tariffResolverProvider;
    }

    @Override
    public Object get() {
        InstallationModelManager manager = (InstallationModelManager) installationManagerProvider.get();
        // The view is taken from the holder's instance, not from a provider.
        DhwDetailsView view = (DhwDetailsView) viewHolder.instance;
        NavigationManager navigation = (NavigationManager) navigationProvider.get();
        ConnectionManager connection = (ConnectionManager) connectionProvider.get();
        Resources resources = (Resources) resourcesProvider.get();
        ShortcutPopupFactory popupFactory = (ShortcutPopupFactory) popupFactoryProvider.get();
        TariffLabelResolver tariffResolver = (TariffLabelResolver) tariffResolverProvider.get();
        return new DhwDetailsScreenPresenter(manager, view, navigation, connection, resources, popupFactory, tariffResolver);
    }
}
