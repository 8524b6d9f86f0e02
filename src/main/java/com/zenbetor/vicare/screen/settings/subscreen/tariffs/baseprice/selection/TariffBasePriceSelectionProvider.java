/*
 * Supplies a newly constructed TariffBasePriceSelectionPresenter on every get() call. The nine
 * dependencies given to the constructor are stored unchanged and read only inside get(). At that
 * point two instance holders supply the view intent and view state, two providers supply the
 * tariff repository and a TariffPriceData value, and component accessors supply the remaining
 * repositories and managers. All of them are resolved at the moment of the call, not when the
 * provider is constructed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection;

import com.zenbetor.mvi.ViewIntent;

import unnamed.InjectionProvider;
import unnamed.InstanceFactory;
import unnamed.SelectionConnectionManagerProvider;
import unnamed.SelectionDeviceRepositoryProvider;
import unnamed.SelectionTariffRepositoryProvider;
import unnamed.SelectionUserSettingsProvider;
import unnamed.SwitchSupplier;
import unnamed.TariffPriceData;
import unnamed.TariffRepository;
import unnamed.ValueGetter;

public final class TariffBasePriceSelectionProvider implements InjectionProvider {

    public final SelectionConnectionManagerProvider connectionProvider;

    public final SelectionUserSettingsProvider userSettingsProvider;

    public final SelectionDeviceRepositoryProvider deviceProvider;

    /**
     * Its instance is cast to ViewIntent in get(), so it must hold an object of that type by the
     * time get() runs.
     */
    public final InstanceFactory store;

    /**
     * Its instance is cast to TariffBasePriceSelection.ViewState in get(), so the same type rule
     * applies.
     */
    public final InstanceFactory viewStateHolder;

    /**
     * Typed as a TariffPriceData provider, so get() forwards its result to the presenter without a
     * cast.
     */
    public final InjectionProvider<TariffPriceData> selectionProvider;

    public final SwitchSupplier installationProvider;

    public final ValueGetter modelManagerProvider;

    public final SelectionTariffRepositoryProvider settingsProvider;

    /**
     * The parameters come in a different order from the presenter's arguments. Match each value by
     * type and name, not by position, when adding or moving a dependency.
     */
    public TariffBasePriceSelectionProvider(InstanceFactory store, InstanceFactory viewStateHolder, SelectionTariffRepositoryProvider settingsProvider, SelectionDeviceRepositoryProvider deviceProvider, SwitchSupplier installationProvider, ValueGetter modelManagerProvider, SelectionUserSettingsProvider userSettingsProvider, InjectionProvider selectionProvider, SelectionConnectionManagerProvider connectionProvider) {
        this.store = store;
        this.viewStateHolder = viewStateHolder;
        this.settingsProvider = settingsProvider;
        this.deviceProvider = deviceProvider;
        this.installationProvider = installationProvider;
        this.modelManagerProvider = modelManagerProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.selectionProvider = selectionProvider;
        this.connectionProvider = connectionProvider;
    }

    // Builds the presenter from the injected dependencies.
    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a holder or provider yields an object of another
        // type. Each component accessor is called again on every get(), so a later call can pick
        // up a different repository or manager.
        return new TariffBasePriceSelectionPresenter(
            (ViewIntent) store.instance,
                (TariffBasePriceSelection.ViewState) viewStateHolder.instance,
                (TariffRepository) settingsProvider.get(),
                deviceProvider.component.deviceRepository(),
                installationProvider.component.installationRepository(),
                modelManagerProvider.component.installationModelManager(),
                userSettingsProvider.component.userSettings(),
                selectionProvider.get(),
                connectionProvider.component.connectionManager()
        );
    }
}
