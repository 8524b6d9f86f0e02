/*
 * A Dagger factory that builds one of five objects from three providers, selected by kind. Each
 * get() call asks the providers for values and constructs a new object, and nothing is cached
 * here. Several branches cast a provider to a concrete factory type, so each kind must be
 * constructed with providers of the matching types.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter;
import com.zenbetor.vicare.service.wifi.impl.WiFiStateChangeReceiver;
import com.zenbetor.vicare.service.wifi.impl.WifiNetworkManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import dagger.internal.Factory;

public final class ServiceFactory20 implements Factory {
    public final Factory firstProvider;
    /**
     * Selects the branch in get(): 0 to 3 pick a case, and any other value builds the
     * WifiNetworkManager.
     */
    public final int kind;
    public final Factory secondProvider;
    public final Factory thirdProvider;

    public ServiceFactory20(Factory firstProvider, Factory secondProvider, Factory thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The first provider is an InstanceFactory whose stored instance is read directly
                // instead of through get().
                return new CongratulationsPresenter((DashboardCallbacks) ((InstanceFactory) this.firstProvider).instance, (NetworkCommissioningPresenter) ((ProviderFactory24) this.secondProvider).get(), (InstallationRepository) ((ProviderSupplier2) this.thirdProvider).get());
            case 1:
                RefreshableScreen refreshableScreen = (RefreshableScreen) ((InstanceFactory) this.firstProvider).instance;
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ScheduleCopyFactory.InstallationModelSupplier) this.secondProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ScheduleCopyFactory.ConnectionManagerSupplier) this.thirdProvider).get();
                // The screen is null-checked before it becomes the view model's third argument.
                // The argument order differs from the order of the providers.
                refreshableScreen.getClass();
                return new InstallationViewModel(installationModelManager, connectionManager, refreshableScreen);
            case 2:
                // Context and AppWidgetManager come through plain get() calls, while the navigator
                // comes through its own provider type.
                return new DhwBoostWidgetView((Context) this.firstProvider.get(), (AppWidgetManager) this.secondProvider.get(), (Navigator) ((DaggerWidgetComponent.NavigatorProvider) this.thirdProvider).get());
            case 3:
                RxPushAndDismissTriggeredSmartNoteProvider smartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) this.firstProvider.get();
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) this.secondProvider.get();
                MonetizationPackageBundleDetailsArgsFactory monetizationPackageBundleDetailsArgsFactory = (MonetizationPackageBundleDetailsArgsFactory) this.thirdProvider.get();
                // Both inputs are null-checked before the subscription is built; the
                // package-bundle factory is not checked.
                smartNoteProvider.getClass();
                smartNoteFlows.getClass();
                SmartNoteAdapter smartNoteAdapter = new SmartNoteAdapter();
                // Each trigger is mapped through switchMapSingle, which drops the Single still
                // pending from the previous trigger when a new one arrives, and the results go to
                // the adapter's observer. The subscription starts as soon as get() runs.
                smartNoteProvider.observeTriggers().switchMapSingle(new MappingAdapter(new DispatchFunction1(8, monetizationPackageBundleDetailsArgsFactory, smartNoteFlows), 16)).subscribe(smartNoteAdapter.observer);
                // The adapter is returned already subscribed, so it receives results from the
                // first trigger onward.
                return smartNoteAdapter;
            default:
                // Any kind other than 0 to 3 builds a WifiNetworkManager from the three plain
                // get() results.
                return new WifiNetworkManager((WifiManager) this.firstProvider.get(), (ConnectivityManager) this.secondProvider.get(), (WiFiStateChangeReceiver) this.thirdProvider.get());
        }
    }
}
