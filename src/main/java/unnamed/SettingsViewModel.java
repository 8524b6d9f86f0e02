/*
 * Backs the settings screen, whose view state holds the selected filter, whether adding devices is
 * shown and the full-potential activation progress. Attaching an installation subscribes to its
 * feature registry and loads the current user role, and both subscriptions are held in
 * attachedInstallation. Detaching clears the progress and the full-potential settings before the
 * base class detaches. showEmpty uses the stored role and feature flags to decide which add
 * options the device picker offers.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.app.Activity;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.ViewIntent.ValueIntent;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.Settings;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceFragment;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;

public final class SettingsViewModel extends AttachedInstallationViewModel<Settings.ViewState> implements SettingsFilterView
{
    public final NavigationManager navigator;
    public final InstallationRepository userRepository;
    public final FeatureFlagManager featureToggles;
    public final FullPotentialManager fullPotentialStore;
    /**
     * Stays null until assigned; showEmpty treats null as allowing neither the installation option
     * nor the extend-system option.
     */
    public UserRole userRole;
    
    static {
        // Touches the logger so that it is initialized together with this class
        final CopyOnWriteArraySet<LogWriter> sinks = Logger.writers;
    }
    
    public SettingsViewModel(final ValueIntent valueIntent, final NavigationManager navigator, final FeatureFlagManager featureToggles, final FullPotentialManager fullPotentialStore, final InstallationRepository userRepository, final SettingsNavigationStore settingsNavigationStore, final InstallationModelManager installationModelManager, final ConnectionManager connectionManager) {
        // The first state uses the stored filter, false for the add-device flag and no progress.
        super(new Settings.ViewState(initialFilter(settingsNavigationStore), false, null), valueIntent, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.featureToggles = featureToggles;
        this.fullPotentialStore = fullPotentialStore;
        this.userRepository = userRepository;
    }
    
    // Falls back to the device filter when no filter has been stored
    private static Settings.SettingsFilter initialFilter(final SettingsNavigationStore settingsNavigationStore) {
        final Settings.SettingsFilter filter = settingsNavigationStore.getSettingsFilter();
        return filter == null ? Settings.SettingsFilter.DEVICE : filter;
    }
    
    /**
     * Only asks the navigator to open the full-potential overview; no state changes here.
     */
    @Override
    public final void showLoading() {
        this.navigator.openFullPotentialOverview();
    }
    
    @Override
    public final void onInstallationAttached(final GatewayModel gatewayModel) {
        gatewayModel.getClass();
        super.onInstallationAttached(gatewayModel);
        // Feature registry updates go to a StateUpdateListener bound to this view model. The
        // handle joins attachedInstallation together with the role subscription below.
        final Disposable handle = gatewayModel.getFeatureRegistry().observe(new StateUpdateListener(this));
        final CompositeDisposable disposables = this.attachedInstallation;
        disposables.add(handle);
        // Takes the first value from the current user stream, or UserRole.Unknown if the stream
        // completes empty. Success and error are routed through the wrapper objects below.
        final Single userRoleSingle = this.userRepository.getCurrentUser().firstOrDefault(UserRole.Unknown);
        final SwitchedFunction1 roleFunction = new SwitchedFunction1(this, 28);
        final ErrorHandler4 onSuccess = new ErrorHandler4(13, roleFunction);
        final SwitchedCallback errorCallback = new SwitchedCallback(this, 27);
        disposables.add(userRoleSingle.subscribe(onSuccess, new ConsumerAdapter(12, errorCallback)));
        // Content is set last, after both subscriptions are registered.
        this.setAttachedContent((kotlin.jvm.functions.Function0) new DeferredValueProvider(this, 24));
    }
    
    @Override
    public final void onInstallationDetached(final GatewayModel gatewayModel) {
        gatewayModel.getClass();
        this.updateViewState(new ActionHandler6(this, 5));
        // Pushes an empty Optional so observers of the full-potential settings see none once the
        // installation is gone.
        this.fullPotentialStore.settingsSubject.onNext(Optional.empty());
        // Reads the current state and emits the copy under this instance's lock, so it cannot
        // interleave with applyFilter doing the same. The filter and add-device flag are kept and
        // the progress becomes null.
        synchronized (this) {
            this.viewStateSubject.onNext(((Settings.ViewState) this.getViewState()).copy(((Settings.ViewState) this.getViewState()).getSelectedFilter(), ((Settings.ViewState) this.getViewState()).getShowAddDevice(), null));
        }
        // The base class is told last, after this view model's own state is cleared.
        super.onInstallationDetached(gatewayModel);
    }
    
    @Override
    public final void applyFilter(final Settings.SettingsFilter settings$SettingsFilter) {
        settings$SettingsFilter.getClass();
        // Same locked read-then-emit as on detach, replacing only the filter.
        synchronized (this) {
            this.viewStateSubject.onNext(((Settings.ViewState) this.getViewState()).copy(settings$SettingsFilter, ((Settings.ViewState) this.getViewState()).getShowAddDevice(), ((Settings.ViewState) this.getViewState()).getActivateFullPotentialProgress()));
        }
    }
    
    @Override
    public final void showEmpty() {
        final ArrayList list = new ArrayList();
        final GatewayModel gatewayModel = this.installationModelManager.getGatewayModel();
        FeatureRegistry featureRegistry;
        ZigbeeCoordinator zigbeeCoordinator;
        // With no gateway or no feature registry, the Zigbee option is left out. The cast requires
        // the gateway model to be an InstallationGatewayModel.
        if (gatewayModel != null && (featureRegistry = ((InstallationGatewayModel)gatewayModel).getFeatureRegistry()) != null) {
            zigbeeCoordinator = featureRegistry.zigbeeCoordinator;
        }
        else {
            zigbeeCoordinator = null;
        }
        if (zigbeeCoordinator != null) {
            list.add(AddComponentSystemType.Src);
        }
        final UserRole userRole = this.userRole;
        // Each option needs both a role permission and its feature flag. For example, a role that
        // can add installations still gets no Installation entry while MultiInstallationFlag is
        // off.
        if (userRole != null && userRole.canAddInstallation() && this.featureToggles.getBooleanValue(FeatureFlag.MultiInstallationFlag.INSTANCE)) {
            list.add(AddComponentSystemType.Installation);
        }
        final UserRole userRole2 = this.userRole;
        if (userRole2 != null && userRole2.canExtendSystem() && this.featureToggles.getBooleanValue(FeatureFlag.MultiGatewaysFlag.INSTANCE)) {
            list.add(AddComponentSystemType.ExtendSystem);
        }
        final NavigationManager navigator = this.navigator;
        navigator.getClass();
        final CurrentActivityProvider activityProvider = navigator.activityProvider;
        // The picker opens only when MainActivity is current; otherwise only a navigation failure
        // is logged.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            final Activity currentActivity = activityProvider.getCurrentActivity();
            currentActivity.getClass();
            final AppActivity appActivity = (MainActivity)currentActivity;
            final FragmentCreator factory = SelectDeviceFragment.factory;
            factory.getClass();
            appActivity.showFragment(factory.newFragmentWithArgument(new SelectDevice.Args(list)), "SelectDeviceFragment");
        }
        else {
            NavigationManager.logNavigationFailure();
        }
        // The analytics event is recorded whether or not the picker opened.
        AnalyticsTracker.trackUserAction("device_type_list_open", AnalyticsNames.UserAction.PressRow, null);
    }
}
