/*
 * A Dagger factory whose constructor fixes a kind: kind 0 builds DeviceDateTimeSettingsPresenter,
 * and any other kind builds TariffFeedinRemunerationPresenter. Both constructors fill the same
 * seven slots, but with different contents and in a different parameter order. get casts each slot
 * back to the concrete provider type stored for that kind. InstanceFactory slots are read through
 * their instance field and the rest through get or, in one case, a component. Every call builds a
 * new presenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.datetime.DeviceDateTimeScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.remuneration.TariffsFeedinRemunerationScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.List;
import dagger.internal.Factory;

public final class ScreenStateFactory implements Factory {
    /**
     * Only the constructors set this, and always to 0 or 1. Slot names do not describe what they
     * hold; for example, viewStateProvider yields the model manager for kind 0 and the tariff
     * repository for kind 1.
     */
    public final int kind;
    public final InstanceFactory prefsProvider;
    public final InstanceFactory tariffsProvider;
    public final Factory viewStateProvider;
    public final Factory itemProvider;
    public final Factory sessionProvider;
    public final InstanceFactory session2Provider;
    public final Factory navigationProvider;

    /**
     * Kind 1: prefsProvider holds the ItemsListener2, tariffsProvider the view state and
     * session2Provider the list. viewStateProvider, itemProvider, sessionProvider and
     * navigationProvider supply the tariff repository, the component for the offer fetcher, the
     * connection manager and the feed-in tariff resolver.
     */
    public ScreenStateFactory(InstanceFactory prefsProvider, InstanceFactory tariffsProvider, IndexedSupplier2 viewStateProvider, ProviderSupplier6 itemProvider, ServiceSupplier4 sessionProvider, InstanceFactory session2Provider, ProviderSwitch navigationProvider) {
        this.kind = 1;
        this.prefsProvider = prefsProvider;
        this.tariffsProvider = tariffsProvider;
        this.viewStateProvider = viewStateProvider;
        this.itemProvider = itemProvider;
        this.sessionProvider = sessionProvider;
        this.session2Provider = session2Provider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Kind 0: the parameter order differs from the kind 1 constructor. prefsProvider,
     * tariffsProvider and session2Provider hold the view, the key string and the view state. The
     * other four slots yield the model manager, connection manager, repository and navigation
     * manager.
     */
    public ScreenStateFactory(ModelManagerProvider viewStateProvider, ConnectionManagerProvider itemProvider, InstanceFactory prefsProvider, InstanceFactory tariffsProvider, InstanceFactory session2Provider, InstallationRepositoryProvider sessionProvider, NavigationManagerProvider navigationProvider) {
        this.kind = 0;
        this.viewStateProvider = viewStateProvider;
        this.itemProvider = itemProvider;
        this.prefsProvider = prefsProvider;
        this.tariffsProvider = tariffsProvider;
        this.session2Provider = session2Provider;
        this.sessionProvider = sessionProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The presenter takes model manager, connection manager, view, key, view state,
                // repository and navigation manager, which is not the order the slots are declared
                // in.
                InstallationModelManager modelManager = (InstallationModelManager) ((ModelManagerProvider) this.viewStateProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ConnectionManagerProvider) this.itemProvider).get();
                DateTimeView view = (DateTimeView) this.prefsProvider.instance;
                // The key is cast from the stored instance, so a null instance reaches the
                // presenter as null.
                String key = (String) this.tariffsProvider.instance;
                DeviceDateTimeScreen.ViewState viewState = (DeviceDateTimeScreen.ViewState) this.session2Provider.instance;
                InstallationRepository repository = (InstallationRepository) ((InstallationRepositoryProvider) this.sessionProvider).get();
                NavigationManager navigationManager = (NavigationManager) ((NavigationManagerProvider) this.navigationProvider).get();
                return new DeviceDateTimeSettingsPresenter(modelManager, connectionManager, view, key, viewState, repository, navigationManager);
            }
            // Covers kind 1, the only other value a constructor assigns.
            default: {
                ItemsListener2 listener = (ItemsListener2) this.prefsProvider.instance;
                TariffsFeedinRemunerationScreen.ViewState viewState = (TariffsFeedinRemunerationScreen.ViewState) this.tariffsProvider.instance;
                TariffRepository repository = (TariffRepository) ((IndexedSupplier2) this.viewStateProvider).get();
                // This slot is not called through get. The offer fetcher is taken from the
                // supplier's component field on each call.
                OfferFetcher offerFetcher = ((ProviderSupplier6) this.itemProvider).component.offerFetcher();
                ConnectionManager connectionManager = (ConnectionManager) ((ServiceSupplier4) this.sessionProvider).get();
                List list = (List) this.session2Provider.instance;
                FeedInTariffResolver resolver = (FeedInTariffResolver) ((ProviderSwitch) this.navigationProvider).get();
                // Every provider slot is read on each get, including the instance-backed list and
                // view state.
                return new TariffFeedinRemunerationPresenter(listener, viewState, repository, offerFetcher, connectionManager, list, resolver);
            }
        }
    }
}
