/*
 * Drives the air-quality details screen. It subscribes to a gateway's ventilation feature and to
 * that feature's timeFeature snapshot, and it routes navigation through NavigationManager. If
 * setGatewayModel finds no snapshot, it dismisses the screen at once. consumeGatewayModel clears
 * the stored snapshot before handing the model back. Losing the Online connection status sends the
 * user to the installation item, and onDetach swaps MainActivity's content to the sensor
 * statistics fragment.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsFragment;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class AirQualityDetailsPresenter extends GatewayModelPresenter<LegendView5> implements ViewCallbacks8 {
    /**
     * Holds the snapshot taken from the ventilation feature in setGatewayModel. It is null before
     * that call, after consumeGatewayModel, or when the feature has no timeFeature.
     */
    public SensorFeature detailsSubscription;
    public final NavigationManager appController;
    public final SeriesFormatter dataModel;
    public final FunctionalGravityProvider refreshState;
    public final String screenName;

    public AirQualityDetailsPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, LegendView5 pickerRefreshableView, NavigationManager appController2, SeriesFormatter dataModel2) {
        super(installationModelManager, connectionManager, pickerRefreshableView);
        // Calling getClass() on each argument throws NullPointerException for null, so a missing
        // dependency fails here instead of later.
        connectionManager.getClass();
        pickerRefreshableView.getClass();
        appController2.getClass();
        dataModel2.getClass();
        appController = appController2;
        dataModel = dataModel2;
        this.refreshState = new FunctionalGravityProvider(false);
        this.screenName = "air_quality_details";
    }

    @Override
    public final String getTitle() {
        return screenName;
    }

    @Override
    public final void setGatewayModel(GatewayModel model) {
        model.getClass();
        gatewayModel = model;
        // The feature object is observed itself, and its timeFeature is observed separately below.
        // A null feature skips both subscriptions and dismisses the screen.
        ObservableNode sensorNode = model.getVentilationFeature();
        if (sensorNode != null) {
            addSubscription(sensorNode.observe(new SensorNodeListener(this, sensorNode, 0)));
        }
        VentilationFeature ventilationFeature = model.getVentilationFeature();
        SensorSnapshot snapshot = ventilationFeature != null ? ventilationFeature.timeFeature : null;
        detailsSubscription = snapshot;
        if (snapshot != null) {
            addSubscription(snapshot.observe(new SensorSnapshotListener(0, this, snapshot)));
        } else {
            appController.dismissScreenAndReturn();
        }
    }

    @Override
    public final GatewayModel consumeGatewayModel() {
        detailsSubscription = null;
        return super.consumeGatewayModel();
    }

    @Override
    public final void onConnectionStatusChanged(ConnectionManager.Status connectionStatus) {
        connectionStatus.getClass();
        // Any status other than Online triggers navigation, not only an offline one.
        if (connectionStatus != ConnectionManager.Status.Online) {
            Object logger = NavigationManager.Companion;
            appController.navigateInstallationItem(null);
        }
    }

    @Override
    public final void onAttach() {
        view.showConfiguration(AirQualityLegendKt.buildConfiguration());
    }

    @Override
    public final void onDetach() {
        CurrentActivityProvider currentActivityProvider = appController.activityProvider;
        // Only a MainActivity can host the replacement. Any other activity falls through to
        // logNavigationFailure, and no fragment changes.
        if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = currentActivityProvider.getCurrentActivity();
            currentActivity.getClass();
            AppActivity mainActivity = (MainActivity) currentActivity;
            AirQualitySensorStatisticsFragment.Companion.getClass();
            mainActivity.replaceFragment(new AirQualitySensorStatisticsFragment(), "AirQualitySensorStatisticsFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
