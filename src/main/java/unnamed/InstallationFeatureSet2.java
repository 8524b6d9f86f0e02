/*
 * Binds an installation node to its feature model. The constructor looks up each installation
 * feature through the inherited model and subscribes this instance to the observable ones with a
 * callback. It wraps optional sub-features in toggles only if they are enabled at that moment.
 * Callbacks are built with this instance, and the status queries read the latest value held by
 * each ObservableFeature. Because the toggle fields are final and checked only once, a sub-feature
 * enabled later has no toggle here and its getter keeps returning null.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.List;

public final class InstallationFeatureSet2 extends InstallationFeatureTask<CommandInfo> implements CommandInfo {
    /**
     * The node given to the constructor, also handed to the superclass; getParent returns it.
     */
    public final HemsFeatureNode installation;
    public final ObservableFeature<CommandFeature> connectionFeature;
    public final ObservableFeature<CommandFeature> gatewayFeature;
    public final ObservableFeature<CommandFeature> updateFeature;
    public final ObservableFeature<CommandFeature> serverFeature;
    public final ObservableFeature<CommandFeature> diagnosticFeature;
    public final ObservableFeature<CommandFeatureHandle> commandFeatureG;
    public final ObservableFeature<CommandFeature> commandFeatureI;
    public final ObservableFeature<RequestBuilder> sceneFeature;

    /**
     * Each toggle is non-null only if its feature reported isEnabled() during construction;
     * callers of the getters must handle null.
     */
    public final FeatureToggle2 subFeatureQ;
    public final FeatureToggle2 subFeatureR;
    public final FeatureToggle2 subFeatureS;
    public final FeatureToggle2 subFeatureT;
    public final FeatureToggle2 subFeatureB;
    public final FeatureToggle2 subFeatureC;
    public final FeatureToggle2 subFeatureD;

    /**
     * Built from this instance alone when HEATING_SUB_FEATURE is enabled, otherwise null;
     * getTimeWindow returns it.
     */
    public final FeatureNumberValue heatingSubFeature;

    /**
     * These cached values start as null, Java's default for object fields, until something assigns
     * them; the getters return them as they stand.
     */
    public Boolean cachedConnected;
    public Boolean cachedEnabledU;
    public Boolean cachedEnabledW;
    public Boolean cachedEnabledM;
    public Boolean cachedEnabledY;
    /**
     * Returned by getItems, and null until assigned.
     */
    public List<PhotovoltaicPriority> primaryList;
    public List<PhotovoltaicPriority> secondaryList;
    public Boolean cachedEnabledH;
    public Boolean cachedEnabledF;
    public Boolean cachedEnabledE;
    public Boolean cachedEnabledO;

    public InstallationFeatureSet2(HemsFeatureNode node) throws FeatureException {
        super(node);

        this.installation = node;

        // Each observed feature is fetched once, stored in its field and then subscribed, with the
        // OnNext callback constructed with this instance.
        this.connectionFeature = this.model.getFeatureForDeviceInfo(FeatureRegistry.Installation.CONNECTION);
        connectionFeature.subscribe(this).dispatch(new ConnectionFeatureCallback(this, 8), FeatureChangeAdapter.Event.OnNext);
        this.gatewayFeature = this.model.getFeatureForDeviceInfo(FeatureRegistry.Installation.GATEWAY);
        gatewayFeature.subscribe(this).dispatch(new GatewayFeatureCallback(this, 9), FeatureChangeAdapter.Event.OnNext);

        // feature and featureManager below are both aliases of this.model, so every lookup in the
        // constructor goes through the same model.
        FeatureManager feature = this.model;
        // The feature is looked up twice: once to test isEnabled() and once to wrap it in the
        // toggle.
        if (feature.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_Q).isEnabled()) {
            this.subFeatureQ = new FeatureToggle2(this, this.model.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_Q));
        } else {
            this.subFeatureQ = null;
        }

        if (feature.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_R).isEnabled()) {
            this.subFeatureR = new FeatureToggle2(this, this.model.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_R));
        } else {
            this.subFeatureR = null;
        }

        FeatureManager featureManager = feature;

        FeatureToggle2 featureSwitch;
        if (featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_S).isEnabled()) {
            featureSwitch = new FeatureToggle2(this, featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_S));
        } else {
            featureSwitch = null;
        }
        this.subFeatureS = featureSwitch;

        if (featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_T).isEnabled()) {
            featureSwitch = new FeatureToggle2(this, featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_T));
        } else {
            featureSwitch = null;
        }
        this.subFeatureT = featureSwitch;

        this.updateFeature = featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.UPDATE);
        updateFeature.subscribe(this).dispatch(new UpdateFeatureCallback(this, 9), FeatureChangeAdapter.Event.OnNext);
        this.serverFeature = featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SERVER);
        serverFeature.subscribe(this).dispatch(new FeatureUpdater(this, 10), FeatureChangeAdapter.Event.OnNext);

        this.diagnosticFeature = featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.DIAGNOSTIC);
        diagnosticFeature.subscribe(this).dispatch(new DiagnosticFeatureCallback(this, 9), FeatureChangeAdapter.Event.OnNext);

        // MONITORED_STATE is the only feature also watched for OnDisabled. The dispatch-only listener
        // runs on both OnNext and OnDisabled.
        FeatureObserver stateObserver = featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.MONITORED_STATE).subscribe(this);
        stateObserver.dispatch(new StateValueCallback(this, 8), FeatureChangeAdapter.Event.OnNext);
        stateObserver.dispatch(new StateDisabledCallback(this, 6), FeatureChangeAdapter.Event.OnDisabled);
        stateObserver.dispatch(new ModeChangeListener(this, 7), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);

        FeatureToggle2 featureSwitchb;
        if (featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_B).isEnabled()) {
            featureSwitchb = new FeatureToggle2(this, featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_B));
        } else {
            featureSwitchb = null;
        }
        this.subFeatureB = featureSwitchb;

        if (featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_C).isEnabled()) {
            this.subFeatureC = new FeatureToggle2(this, featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_C));
        } else {
            this.subFeatureC = null;
        }

        if (featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_D).isEnabled()) {
            this.subFeatureD = new FeatureToggle2(this, featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SUB_FEATURE_D));
        } else {
            this.subFeatureD = null;
        }

        if (featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.HEATING_SUB_FEATURE).isEnabled()) {
            // Unlike the toggles, this one is not given the feature object itself.
            this.heatingSubFeature = new FeatureNumberValue(this);
        } else {
            this.heatingSubFeature = null;
        }

        this.commandFeatureG = featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.COMMAND_HANDLE);
        ObservableFeature<CommandFeatureHandle> featureForCommandstatus = commandFeatureG;
        // commandFeatureG holds CommandFeatureHandle values, which are queried with isInStatus
        // below rather than hasStatus.
        featureForCommandstatus.subscribe(this).dispatch(new CommandHandleCallback(this, 8), FeatureChangeAdapter.Event.OnNext);
        this.commandFeatureI = featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.COMMAND);
        ObservableFeature<CommandFeature> featureForCommand = commandFeatureI;
        featureForCommand.subscribe(this).dispatch(new CommandCallback(this, 8), FeatureChangeAdapter.Event.OnNext);

        sceneFeature = featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.SCENE);
        ObservableFeature<RequestBuilder> featureForScene = sceneFeature;
        featureForScene.subscribe(this).dispatch(new SceneCallback(this, 7), FeatureChangeAdapter.Event.OnNext);

        // The MONITORED_VALUE feature is not kept in a field; only its subscription and the
        // ViewStateUpdater callback remain.
        featureManager.getFeatureForDeviceInfo(FeatureRegistry.Installation.MONITORED_VALUE).subscribe(this).dispatch(new ViewStateUpdater(this, 7), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final boolean isGatewayInStatus(CommandStatus status) {
        // Before the first value arrives, feature is null and the check returns false, so false
        // cannot tell no data apart from a different status. The other status queries below follow
        // the same rule.
        if (this.gatewayFeature.feature != null) {
            return this.gatewayFeature.feature.hasStatus(status);
        }
        return false;
    }

    @Override
    public final boolean isConnectionInStatus(CommandStatus status) {
        if (this.connectionFeature.feature != null) {
            return this.connectionFeature.feature.hasStatus(status);
        }
        return false;
    }

    @Override
    public final boolean isUpdateInStatus(CommandStatus status) {
        if (this.updateFeature.feature != null) {
            return this.updateFeature.feature.hasStatus(status);
        }
        return false;
    }

    @Override
    public final boolean isServerInStatus(CommandStatus status) {
        if (this.serverFeature.feature != null) {
            return this.serverFeature.feature.hasStatus(status);
        }
        return false;
    }

    @Override
    public final boolean isDiagnosticInStatus(CommandStatus status) {
        if (this.diagnosticFeature.feature != null) {
            return this.diagnosticFeature.feature.hasStatus(status);
        }
        return false;
    }

    @Override
    public final boolean isCommandHandleInStatus(CommandStatus status) {
        // Same null rule, but the handle type answers through isInStatus.
        if (this.commandFeatureG.feature != null) {
            return this.commandFeatureG.feature.isInStatus(status);
        }
        return false;
    }

    @Override
    public final boolean isCommandInStatus(CommandStatus status) {
        if (this.commandFeatureI.feature != null) {
            return this.commandFeatureI.feature.hasStatus(status);
        }
        return false;
    }

    @Override
    public final FeatureToggle2 getSubFeatureD() {
        return this.subFeatureD;
    }

    @Override
    public final FeatureToggle2 getSubFeatureB() {
        return this.subFeatureB;
    }

    @Override
    public final FeatureToggle2 getSubFeatureC() {
        return this.subFeatureC;
    }

    @Override
    public final FeatureNumberValue getTimeWindow() {
        return this.heatingSubFeature;
    }

    @Override
    public final Boolean getCachedConnected() {
        return this.cachedConnected;
    }

    @Override
    public final Boolean getCachedEnabledU() {
        return this.cachedEnabledU;
    }

    @Override
    public final List<PhotovoltaicPriority> getItems() {
        return this.primaryList;
    }

    @Override
    public final CommandInfo getValue4() {
        // The object is its own CommandInfo value.
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.installation;
    }
}
