/*
 * Dagger Factory for two presenter kinds, chosen by $at, which each constructor fixes. get()
 * builds a fresh presenter on every call, reading each dependency from the stored providers at
 * that moment. Each field's type and meaning depend on $at, because the two constructors store
 * different provider types in the same fields. With $at 1, some fields are read as stored
 * instances or storage rather than through get().
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi.TariffsFeedinSummaryMultiPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.multi.TariffsFeedinSummaryMultiScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import dagger.internal.Factory;

public final class PresenterFactory3 implements Factory {
    /**
     * 0 or 1; any value other than 0 takes the default branch in get().
     */
    public final int $at;

    public final Factory connectionManagerProvider;
    public final Factory eventProvider;
    /**
     * Its instance is passed as the screen: as ScreenWithItems when $at is 0, and as
     * FeedInLegendView otherwise.
     */
    public final InstanceFactory holder;
    public final Factory installationModelProvider;
    public final Factory secondSettingsProvider;
    public final Factory settingsProvider;
    public final Factory userProvider;
    public final Factory vgProvider;

    public PresenterFactory3(
            DependencyProvider9 installationModelProvider,
            DependencyFactory connectionManagerProvider,
            InstanceFactory holder,
            ProviderFactory27 userProvider,
            SwitchingProvider3 settingsProvider,
            Settings2 vgProvider,
            SwitchingProvider3 secondSettingsProvider,
            ProviderFactory15 eventProvider) {

        // This constructor fixes $at to 0, so get() builds a DeviceListPresenter. settingsProvider
        // and secondSettingsProvider must both supply DeviceLabels, vgProvider supplies
        // DeviceNameFormatter, and eventProvider supplies PendingDeviceChecker.
        this.$at = 0;
        this.installationModelProvider = installationModelProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.holder = holder;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.vgProvider = vgProvider;
        this.secondSettingsProvider = secondSettingsProvider;
        this.eventProvider = eventProvider;
    }

    public PresenterFactory3(
            InstanceFactory holder,
            InstanceFactory installationModelProvider,
            SwitchSupplier connectionManagerProvider,
            IndexedValueSupplier userProvider,
            ProviderGetter2 settingsProvider,
            InstanceFactory secondSettingsProvider,
            Factory vgProvider,
            ScreenProviderFactory eventProvider) {

        // get() relies on these parameter types. It casts installationModelProvider and
        // secondSettingsProvider back to InstanceFactory to read their instance, and userProvider
        // back to IndexedValueSupplier to reach source.
        this.$at = 1;
        this.holder = holder;
        this.installationModelProvider = installationModelProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.secondSettingsProvider = secondSettingsProvider;
        this.vgProvider = vgProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public final Object get() {
        int at = this.$at;

        Factory events;
        switch (at) {
            case 0: {
                events = this.eventProvider;
                Factory vg = this.vgProvider;
                Factory secondSettings = this.secondSettingsProvider;
                Factory settings = this.settingsProvider;
                Factory user = this.userProvider;
                Factory connectionManager = this.connectionManagerProvider;
                Factory installationModel = this.installationModelProvider;
                // userProvider supplies the NavigationManager. holder.instance is passed as the
                // screen without any get() call. A provider of the wrong type fails only here,
                // with ClassCastException.
                return new DeviceListPresenter((InstallationModelManager) installationModel.get(), (ConnectionManager) connectionManager.get(), (ScreenWithItems) this.holder.instance, (NavigationManager) user.get(), (DeviceLabels) settings.get(), (DeviceNameFormatter) vg.get(), (DeviceLabels) secondSettings.get(), (PendingDeviceChecker) events.get());
            }
            default: {
                events = this.eventProvider;
                Factory vg = this.vgProvider;
                Factory secondSettings = this.secondSettingsProvider;
                Factory settings = this.settingsProvider;
                Factory user = this.userProvider;
                Factory connectionManager = this.connectionManagerProvider;
                Factory installationModel = this.installationModelProvider;
                // Only connectionManager, settings, vg and events are called through get(). Here
                // connectionManagerProvider supplies the TariffRepository and settingsProvider the
                // ConnectionManager. installationModel and secondSettings contribute their stored
                // instances, as the ViewState and the FeedInTariff.
                return new TariffsFeedinSummaryMultiPresenter((FeedInLegendView) this.holder.instance, (TariffsFeedinSummaryMultiScreen.ViewState) ((InstanceFactory) installationModel).instance, (TariffRepository) connectionManager.get(), ((IndexedValueSupplier) user).source.getStorage(), (ConnectionManager) settings.get(), (FeedInTariff) ((InstanceFactory) secondSettings).instance, (FeedInTariffTexts) vg.get(), (FeedInTariffDetailsFactory) events.get());
            }
        }
    }
}
