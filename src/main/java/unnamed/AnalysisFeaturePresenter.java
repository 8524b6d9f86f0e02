/*
 * Decides which analysis views to show from two feature flags and keeps that choice current while
 * the screen is started. The energy flag is looked up in the FeatureFlagStore by the repository's
 * gateway id, and the thermal analysis flag by its installation id. setVisible reads both flags,
 * stores them and passes them to the view as controls. Between onStart and onStop a listener
 * registered with the store calls refreshAnalysisState on each flag change. That method compares
 * the fresh pair with the stored pair and calls a view method only when they differ.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Objects;
import java.util.Optional;

public final class AnalysisFeaturePresenter extends GatewayModelPresenter<AlertListView> implements Refreshable7 {

    @NonNull
    public final FeatureFlagStore featureChecker;
    @NonNull
    public final InstallationRepository settings;
    @NonNull
    public final NavigationManager errorReporter;
    @NonNull
    public final LimitationTextMapper dispatcher;

    @NonNull
    public final FeatureFlagStore.FeatureFlagListener connectionListener;
    /**
     * Energy flag, from the gateway id, last applied to the view; refreshAnalysisState compares
     * against it to detect a change, and feature2Enabled does the same for the thermal flag from
     * the installation id.
     */
    public boolean feature1Enabled;
    public boolean feature2Enabled;

    public AnalysisFeaturePresenter(
            @NonNull final InstallationModelManager installationModelManager,
            @NonNull final ConnectionManager connectionManager,
            @NonNull final AlertListView view,
            @NonNull final FeatureFlagStore featureChecker,
            @NonNull final InstallationRepository settings,
            @NonNull final NavigationManager errorReporter,
            @NonNull final LimitationTextMapper dispatcher
    ) {
        super(installationModelManager, connectionManager, view);
        this.featureChecker = Objects.requireNonNull(featureChecker);
        this.settings = Objects.requireNonNull(settings);
        this.errorReporter = Objects.requireNonNull(errorReporter);
        this.dispatcher = Objects.requireNonNull(dispatcher);

        // Both callbacks ignore the id they receive and recompute both flags from the repository,
        // so a change to either flag re-evaluates the whole pair.
        this.connectionListener = new FeatureFlagStore.FeatureFlagListener() {
            @Override
            public void onThermalAnalysisChanged(@NonNull final String installationId) {
                refreshAnalysisState(AnalysisFeaturePresenter.this);
            }

            @Override
            public void onEnergyChanged(@NonNull final String gatewaySerial) {
                refreshAnalysisState(AnalysisFeaturePresenter.this);
            }
        };
    }


    /**
     * Static so the anonymous listener can pass the outer presenter; the stored pair is
     * overwritten on every call, changed or not. Example: stored (energy true, thermal false) and
     * new (true, true) differ, so view.onClose runs; a repeat call with (true, true) matches and
     * touches nothing.
     */
    public static void refreshAnalysisState(@NonNull final AnalysisFeaturePresenter presenter) {
        final FeatureFlagStore store = presenter.featureChecker;
        final AlertListView view = presenter.view;
        final InstallationRepository setting = presenter.settings;

        // A null id short-circuits to false without asking the store, so a missing gateway or
        // installation counts as the feature being off.
        final boolean newFeature1Enabled = Optional.ofNullable(setting.getGatewayId())
                .map(store::isEnergyEnabled).orElse(false);
        final boolean newFeature2Enabled = Optional.ofNullable(setting.getInstallationId())
                .map(store::isThermalAnalysisEnabled).orElse(false);

        // Repeated notifications that leave both flags unchanged neither redraw the view nor
        // report the error again.
        if (newFeature1Enabled != presenter.feature1Enabled || newFeature2Enabled != presenter.feature2Enabled) {
            if (newFeature1Enabled && newFeature2Enabled) {
                view.onClose();
            } else if (newFeature1Enabled) {
                view.onRefresh4();
            } else if (newFeature2Enabled) {
                view.hideEmpty();
            } else {
                // Neither feature is on: the view gets onRetry and an IllegalStateException goes
                // to errorReporter, only on the transition into this state.
                view.onRetry();
                presenter.errorReporter.reportThrowable(new IllegalStateException("None analysis feature available"));
            }
        }
        presenter.feature1Enabled = newFeature1Enabled;
        presenter.feature2Enabled = newFeature2Enabled;
    }


    @Override
    @Nullable
    public String getTitle() {
        return null;
    }


    @Override
    public void setGatewayModel(@NonNull final GatewayModel gatewayModel) {
        this.gatewayModel = Objects.requireNonNull(gatewayModel);
        // Each gateway state change is handed to a TileStateUpdater built for this presenter; the
        // subscription is handed to addSubscription.
        addSubscription(gatewayModel.getState().changes.subscribe(new TileStateUpdater(this, 1)));
    }


    @Override
    public void refresh() {
        view.showEmpty();
    }


    @Override
    public void onStart() {
        super.onStart();

        final InstallationRepository setting = settings;
        final String gatewayId = setting.getGatewayId();
        final String validInstallationId = setting.getInstallationId();
        // The ids are read once here, so the store learns of the ids current at start time, which
        // may be null.
        featureChecker.register(connectionListener, gatewayId, validInstallationId);
    }


    @Override
    public void onStop() {
        // Removes the listener straight from the store's listener collection, undoing the register
        // call in onStart before the superclass stops.
        featureChecker.listeners.remove(connectionListener);
        super.onStop();
    }


    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);

        final InstallationRepository setting = settings;
        final FeatureFlagStore store = featureChecker;
        // Unlike refreshAnalysisState, this sets both flags with no change check and reports no
        // error, even when both come out false.
        feature1Enabled = Optional.ofNullable(setting.getGatewayId())
                .map(store::isEnergyEnabled).orElse(false);
        feature2Enabled = Optional.ofNullable(setting.getInstallationId())
                .map(store::isThermalAnalysisEnabled).orElse(false);

        view.setControls(feature1Enabled, feature2Enabled);
        view.setLoading(true);
    }

}
