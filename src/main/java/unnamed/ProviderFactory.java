/*
 * Dagger factory that builds one of four presenter or setting objects on each get, from five
 * stored providers. Each constructor fixes field and fills the slots in its own order, so a slot
 * name holds a different dependency in each case. InstanceFactory slots supply a fixed instance,
 * while the other slots are asked for a value on every get.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationPresenter;
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationScreen;
import com.zenbetor.vicare.screen.warning.boilererror.page2.BoilerErrorPage2Presenter;
import com.zenbetor.vicare.service.resource.level.list.DhwCirculationLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    /**
     * Set by the constructor used: 0 builds the boiler-error page, 1 the data-series
     * configuration, 2 the circulation schedule, and 3 the summer eco setting.
     */
    public final int field;
    public final Factory third;
    public final Factory first;
    public final Factory second;
    public final Factory fourth;
    public final Factory fifth;

    /**
     * For field 0, first gives the installation model manager, third the device error, fourth
     * navigation, fifth the error source, and second the settings listener.
     */
    public ProviderFactory(ServiceProvider11 first, InstanceFactory third, Factory fourth, Factory fifth, InstanceFactory second) {
        this.field = 0;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * For field 3, all slots are plain providers: first is the note store, third navigation,
     * second resources, fourth the label provider, and fifth the installation model manager.
     */
    public ProviderFactory(Factory first, Factory third, Factory second, Factory fourth, Factory fifth) {
        this.field = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * For field 2, third is the view instance; first, second, fourth and fifth provide the
     * installation model, connection, navigation and feature flags.
     */
    public ProviderFactory(InstanceFactory third, InstallationModelProvider first, ServiceProvider12 second, ServiceProvider15 fourth, ContextProvider3 fifth) {
        this.field = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * For field 1, third and second are the view and view-state instances; first, fourth and fifth
     * provide navigation, the chart controller and the formatter.
     */
    public ProviderFactory(InstanceFactory third, InstanceFactory second, ServiceProvider3 first, DependencyProvider18 fourth, SwitchingProvider12 fifth) {
        this.field = 1;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (this.field) {
            case 0:
                return new BoilerErrorPage2Presenter((InstallationModelManager) ((ServiceProvider11) this.first).get(), (DeviceError) ((InstanceFactory) this.third).instance, (NavigationManager) this.fourth.get(), (DeviceErrorSource) this.fifth.get(), (SettingsListener) ((InstanceFactory) this.second).instance);
            case 1:
                return new DataSeriesConfigurationPresenter((DataSeriesConfigurationView) ((InstanceFactory) this.third).instance, (DataSeriesConfigurationScreen.ViewState) ((InstanceFactory) this.second).instance, (NavigationManager) ((ServiceProvider3) this.first).get(), (ReportChartController) ((DependencyProvider18) this.fourth).get(), (ReportFormatter) ((SwitchingProvider12) this.fifth).get());
            case 2:
                // The level list locator is created directly here rather than injected, so each
                // presenter gets its own.
                return new DhwCirculationSchedulePresenter((DhwCirculationView) ((InstanceFactory) this.third).instance, (InstallationModelManager) ((InstallationModelProvider) this.first).get(), (ConnectionManager) ((ServiceProvider12) this.second).get(), (NavigationManager) ((ServiceProvider15) this.fourth).get(), new DhwCirculationLevelListLocator(), (FeatureFlagManager) ((ContextProvider3) this.fifth).get());
            default: {
                // Dependencies are fetched in slot order but passed to the constructor in its own
                // order, which is different.
                SmartNoteStore smartNoteStore = (SmartNoteStore) this.first.get();
                NavigationManager navigationManager = (NavigationManager) this.third.get();
                Resources resources = (Resources) this.second.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.fourth.get();
                InstallationModelManager manager = (InstallationModelManager) this.fifth.get();
                return new SummerEcoSetting(navigationManager, smartNoteStore, deviceLabelProvider, resources, manager);
            }
        }
    }
}
