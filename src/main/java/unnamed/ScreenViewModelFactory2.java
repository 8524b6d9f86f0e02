/*
 * Dagger factory that builds one of three presenters, chosen by which constructor was used. Each
 * constructor sets a kind and stores its six providers in the same six fields, but in a different
 * order. get() reads the kind, casts each field back to the type that constructor stored there,
 * pulls the dependencies and passes them to the presenter. Kind 0 builds
 * HeatingCircuitSettingsPresenter, kind 1 the purchase congratulations presenter and kind 2
 * DisplayOrientationPresenter.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsScreen;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.etrv.displayorientation.ZigbeeDisplayOrientationScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ScreenViewModelFactory2 implements Factory {
    /**
     * Set only by the constructors to 0, 1 or 2; it fixes both what each provider field holds and
     * which presenter get() builds.
     */
    public final int kind;
    /**
     * In every kind, viewHolder supplies the view or listener and argsHolder the screen input: an
     * int index, args or a view state. The provider fields change meaning per kind; for example,
     * provider1 is a ServiceProvider18 in kind 0 but a ComponentLookup in kind 2.
     */
    public final Factory viewHolder;
    public final Factory argsHolder;
    public final Factory provider1;
    public final Factory provider2;
    public final Factory provider3;
    public final Factory provider4;

    /**
     * Kind 1 builds the purchase congratulations presenter. viewHolder and argsHolder hold the
     * view and args, and provider1 is an InstanceFactory holding the PermissionHelper.
     */
    public ScreenViewModelFactory2(Factory instanceFactory, Factory instanceFactory2, Factory instanceFactory3, ComponentLookup componentLookup, DependencyProvider4 dependencyProvider4, DependencyProvider8 dependencyProvider8) {
        this.kind = 1;
        this.viewHolder = instanceFactory;
        this.argsHolder = instanceFactory2;
        this.provider1 = instanceFactory3;
        this.provider2 = componentLookup;
        this.provider3 = dependencyProvider4;
        this.provider4 = dependencyProvider8;
    }

    /**
     * Kind 2, display orientation: provider1 gets ComponentLookup, provider2 DependencyProvider4,
     * provider3 DependencyProvider8 and provider4 NonNullProvider2.
     */
    public ScreenViewModelFactory2(ComponentLookup componentLookup, DependencyProvider4 dependencyProvider4, Factory instanceFactory, Factory instanceFactory2, DependencyProvider8 dependencyProvider8, NonNullProvider2 nonNullProvider2) {
        this.kind = 2;
        this.provider1 = componentLookup;
        this.provider2 = dependencyProvider4;
        this.viewHolder = instanceFactory;
        this.argsHolder = instanceFactory2;
        this.provider3 = dependencyProvider8;
        this.provider4 = nonNullProvider2;
    }

    /**
     * Kind 0, heating circuit settings: provider1 gets ServiceProvider18, provider2
     * ProviderFactory40, provider3 ComponentProvider4 and provider4 ServiceFactory6.
     */
    public ScreenViewModelFactory2(ServiceProvider18 serviceProvider18, Factory instanceFactory, Factory instanceFactory2, ProviderFactory40 providerFactory40, ComponentProvider4 componentProvider4, ServiceFactory6 serviceFactory6) {
        this.kind = 0;
        this.provider1 = serviceProvider18;
        this.viewHolder = instanceFactory;
        this.argsHolder = instanceFactory2;
        this.provider2 = providerFactory40;
        this.provider3 = componentProvider4;
        this.provider4 = serviceFactory6;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        // The local names do not match the fields they read: provider2_ is provider4, provider2_2
        // is provider3, provider2_3 is provider2 and provider2_4 is provider1.
        Factory provider2_ = this.provider4;
        Factory provider2_2 = this.provider3;
        Factory instanceFactory = this.argsHolder;
        Factory instanceFactory2 = this.viewHolder;
        Factory provider2_3 = this.provider2;
        Factory provider2_4 = this.provider1;
        // Values in InstanceFactory holders and the others all come from get(). A field
        // holding the wrong provider type for this kind throws ClassCastException here, not in the
        // constructor.
        switch (i) {
            case 0:
                // Kind 0 reads provider1 first, then both holders, then provider2 to provider4,
                // matching the HeatingCircuitSettingsPresenter argument order.
                ResourceStrings2 stringResolver = (ResourceStrings2) ((ServiceProvider18) provider2_4).get();
                SelectionListener3 selectionListener3 = (SelectionListener3) instanceFactory2.get();
                // The held Integer is unboxed to int, so a null value throws NullPointerException
                // here.
                int intValue = (Integer) instanceFactory.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ProviderFactory40) provider2_3).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ComponentProvider4) provider2_2).get();
                NavigationManager navigationManager = (NavigationManager) ((ServiceFactory6) provider2_).get();
                return new HeatingCircuitSettingsPresenter(stringResolver, selectionListener3, intValue, installationModelManager, connectionManager, navigationManager);
            case 1:
                // Kind 1 takes the view and args from the holders, then provider1 to provider4 for
                // the permission helper, subscription state, navigation and resources.
                final PurchaseSuccessfulCongratulationsScreen.View screen$View = (PurchaseSuccessfulCongratulationsScreen.View) instanceFactory2.get();
                final PurchaseSuccessfulCongratulationsScreen.Args args = (PurchaseSuccessfulCongratulationsScreen.Args) instanceFactory.get();
                // In kind 1, provider1 must be an Factory, and its held value is used, not a get()
                // result.
                final PermissionHelper permissionHelper = (PermissionHelper) ((Factory) provider2_4).get();
                // In kind 1 the ComponentLookup sits in provider2, but in kind 2 it sits in
                // provider1, so each constructor's field order must match its branch here.
                final ResettableState subscriptionState = (ResettableState) ((ComponentLookup) provider2_3).get();
                final NavigationManager navigationManager2 = (NavigationManager) ((DependencyProvider4) provider2_2).get();
                final Resources resources = (Resources) ((DependencyProvider8) provider2_).get();
                return new com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsPresenter(screen$View, args, permissionHelper, subscriptionState, navigationManager2, resources);
            default:
                // Reached by every kind other than 0 and 1; of the values the constructors set,
                // only 2 gets here.
                InstallationModelManager installationModelManager2 = (InstallationModelManager) ((ComponentLookup) provider2_4).get();
                ConnectionManager connectionManager2 = (ConnectionManager) ((DependencyProvider4) provider2_3).get();
                // In this branch the two managers are pulled before the view and view state,
                // following DisplayOrientationPresenter's argument order.
                AlertView2 alertView2 = (AlertView2) instanceFactory2.get();
                ZigbeeDisplayOrientationScreen.ViewState zigbeeDisplayOrientationScreen$ViewState = (ZigbeeDisplayOrientationScreen.ViewState) instanceFactory.get();
                NavigationManager navigationManager3 = (NavigationManager) ((DependencyProvider8) provider2_2).get();
                Resources resources2 = (Resources) ((NonNullProvider2) provider2_).get();
                return new DisplayOrientationPresenter(installationModelManager2, connectionManager2, alertView2, zigbeeDisplayOrientationScreen$ViewState, navigationManager3, resources2);
        }
    }
}
