/*
 * Presenter for a circulation schedule screen that reacts to connection status, routes day
 * selection to a details fragment and binds the view to a gateway model. Setting the gateway model
 * either subscribes to the heating feature's energyMonitor node, so updates reach the view through
 * a ViewUpdateConsumer, or, with no such node, shows the schedule once with a null schedule, the
 * level list locator and the schedule-options flag. When the connection is not Online, navigation
 * goes back through navigateInstallationItem(null).
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.scheduledetails.dhwcirculation.DhwCirculationScheduleDetailsFragment;
import com.zenbetor.vicare.service.resource.level.list.DhwCirculationLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DhwCirculationSchedulePresenter extends GatewayModelPresenter<DhwCirculationView> implements DhwCirculationContract {
    public final FeatureFlagManager featureChecker;
    public final String featureKey;
    public final DhwCirculationLevelListLocator levelListLocator;
    public final NavigationManager host;

    public DhwCirculationSchedulePresenter(DhwCirculationView dhwCirculationView, InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigationManager, DhwCirculationLevelListLocator dhwCirculationLevelListLocator, FeatureFlagManager featureFlagManager) {
        super(installationModelManager, connectionManager, dhwCirculationView);
        // Each getClass() call dereferences its argument, so a null argument throws
        // NullPointerException before any field is assigned.
        dhwCirculationView.getClass();
        installationModelManager.getClass();
        connectionManager.getClass();
        navigationManager.getClass();
        dhwCirculationLevelListLocator.getClass();
        featureFlagManager.getClass();
        this.host = navigationManager;
        this.levelListLocator = dhwCirculationLevelListLocator;
        this.featureChecker = featureFlagManager;
        // The key is fixed for every instance, and getFeatureKey returns it unchanged.
        this.featureKey = "circulationpump_settings";
    }

    @Override
    public final void onConnectionStatusChanged(ConnectionManager.Status status) {
        status.getClass();
        // Any status other than Online triggers the navigation, and Online does nothing.
        if (status != ConnectionManager.Status.Online) {
            Object defaultTarget = NavigationManager.Companion;
            this.host.navigateInstallationItem(null);
        }
    }

    @Override
    public final void selectDay(WeekDay weekDay) {
        weekDay.getClass();
        NavigationManager navigationManager = this.host;
        navigationManager.getClass();
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        // The details screen can only be shown from a MainActivity; for any other current activity
        // the failure is logged and nothing is shown.
        if (activityProvider.getActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getActivity();
            activity.getClass();
            AppActivity appActivity = (MainActivity) activity;
            AppFragment fragment = new DhwCirculationScheduleDetailsFragment();
            // The selected day is passed to the fragment under "arg_week_day", so the fragment
            // must read the same key.
            fragment.getArgumentsBundle().putSerializable("arg_week_day", weekDay);
            appActivity.showFragment(fragment, "DhwCirculationScheduleDetails");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final String getFeatureKey() {
        return featureKey;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        // Stores the model in the inherited field, replacing any model set before.
        this.gatewayModel = gatewayModel;
        FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
        ObservableNode observableNode = heatingFeature != null ? heatingFeature.energyMonitor : null;
        if (observableNode != null) {
            // The subscription is handed to addSubscription, so the base presenter holds it.
            addSubscription(observableNode.createNode(new ViewUpdateConsumer(this, 0)));
        } else {
            ((DhwCirculationView) this.view).showSchedule(null, this.levelListLocator, this.featureChecker.getBooleanValue(Feature2.ScheduleOptionsFeature.SCHEDULE_OPTIONS));
        }
    }
}
