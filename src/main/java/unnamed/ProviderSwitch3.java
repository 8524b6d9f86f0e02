/*
 * A Dagger Factory that serves sixteen bindings from one class: switchIndex, fixed at
 * construction, picks how get() turns the receiver into a value. Indexes 0 and 11 return fields
 * the receiver already holds. Indexes 2 to 6 return a getter's result after a not-null check, and
 * 7 delegates to a module. The remaining branches build a new object, mostly from a Context or
 * Resources fetched from the receiver.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.vicare.view.address.impl.AddressViewWidget;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderSwitch3 implements Factory {
    public final int switchIndex;
    /**
     * Its runtime type must match switchIndex, because each branch casts it to a different type. A
     * mismatch throws ClassCastException on get().
     */
    public final Object receiver;

    public ProviderSwitch3(Object obj, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = obj;
    }

    @Override
    public final Object get() {
        Object obj;
        int i = this.switchIndex;
        Object source = this.receiver;
        // Any index outside 0 to 14 falls through to the default branch, which builds a
        // WidgetWorkerFactory rather than failing.
        switch (i) {
            case 0:
                // Returns the stored widget itself, so every get() hands out the same object.
                obj = (AddressViewWidget) ((AddressWidgetHolder) source).widget;
                break;
            case 1:
                Context context = (Context) ((DependencyProvider7) source).get();
                // A new FinanceChartProvider is built on every get(), and nothing here caches it.
                obj = new FinanceChartProvider(context);
                break;
            case 2:
                LocationCommissioningView locationCommissioningView = (LocationCommissioningView) source;
                LocationCommissioningPresenter locationCommissioningContract$Presenter = locationCommissioningView.getPresenter();
                // The getter result goes through Preconditions5.checkNotNull before it is
                // returned. Cases 3 to 6 repeat this pattern with other receivers.
                Preconditions5.checkNotNull(locationCommissioningContract$Presenter);
                obj = locationCommissioningContract$Presenter;
                break;
            case 3:
                AppComponentHolder appComponentHolder = (AppComponentHolder) source;
                InstallationModelManager installationModelManager = appComponentHolder.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                obj = installationModelManager;
                break;
            case 4:
                DeviceCommissioningPresenter deviceCommissioningPresenter = (DeviceCommissioningPresenter) source;
                NavigationManager navigationManager = deviceCommissioningPresenter.getNavigationManager();
                Preconditions5.checkNotNull(navigationManager);
                obj = navigationManager;
                break;
            case 5:
                TracerImpl providedService = ((ServiceComponent) source).getServiceComponent();
                Preconditions5.checkNotNull(providedService);
                obj = providedService;
                break;
            case 6:
                SrcCommissioningManager srcCommissioningManager = ((CommissioningSource) source).commissioningManager();
                Preconditions5.checkNotNull(srcCommissioningManager);
                obj = srcCommissioningManager;
                break;
            case 7:
                // This delegates creation to the module. Whether the result is shared depends on
                // resources().
                obj = ((ScheduleAssistantModule) source).resources();
                break;
            case 8:
                // The view comes from the InstanceFactory's stored instance, while the presenter
                // wrapping it is new on each call.
                FrequencyView2 frequencyView2 = (FrequencyView2) ((InstanceFactory) source).instance;
                obj = new com.zenbetor.vicare.view.frequency.FrequencyPresenter(frequencyView2);
                break;
            case 9:
                Context context2 = (Context) ((Provider) source).get();
                obj = new RoomControlModeResources(context2);
                break;
            case 10:
                Context context3 = (Context) ((Provider) source).get();
                obj = new AppContextHolder(context3);
                break;
            case 11:
                ValueHolder valueHolder = (ValueHolder) source;
                obj = valueHolder.value;
                break;
            case 12:
                Context context4 = (Context) ((AddressCommissioningModule.ContextFactory) source).get();
                obj = new AppContextHolder3(context4, 2);
                break;
            case 13:
                Resources resources = (Resources) ((DependencyProvider4) source).get();
                obj = new AirFlowResourceMapper(resources);
                break;
            case 14:
                Resources resources2 = (Resources) ((Provider) source).get();
                obj = new VentilationLabelFormatter(resources2);
                break;
            default:
                Context context5 = (Context) ((DaggerWidgetComponent.ContextProvider) source).get();
                obj = new com.zenbetor.widget.presentation.worker.WidgetWorkerFactory(context5);
                break;
        }
        return obj;
    }
}
