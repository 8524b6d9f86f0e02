/*
 * Forwards analytics calls to a primary engine while event reporting is enabled, and derives user
 * properties from the attached gateway installation, tile preferences and connectivity state. The
 * analyticsEnabled flag, set by setEventReporting, gates every property, screen name and event
 * before it reaches the engine, while crash reporting is forwarded separately to a fallback
 * engine. When an installation is attached, its gateway group, primary device group, tile
 * preferences and HEMS capabilities become properties, and the model is kept for later tile-change
 * callbacks. The lifecycle listener added in the constructor sets up installation and connectivity
 * handling on resume and removes it on pause.
 */
package com.zenbetor.viconnect.logic.analytics;

import com.zenbetor.common.log.Logger;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;

import unnamed.AnalyticsSessionListener;
import unnamed.AuthManager;
import unnamed.BoundCallback;
import unnamed.BoundFunction;
import unnamed.ComposeChecks;
import unnamed.ConnectivityController;
import unnamed.DeviceFinder;
import unnamed.DispatchConsumer;
import unnamed.EventParameter;
import unnamed.FunctionConsumer;
import unnamed.OptionalSupplier;
import unnamed.ParameterFormatter;
import unnamed.ScreenLifecycle;
import unnamed.TaggedLogger;
import unnamed.TileSettings;

public final class AnalyticsImpl implements AnalyticsService {
    public static final TaggedLogger LOG = new TaggedLogger("Analytics");

    public final AnalyticsService.AnalyticsEngine engine;
    public final AnalyticsService.FallbackEngine fallbackEngine;
    public final AuthManager authManager;
    public final OptionalSupplier<InstallationModelManager> installationModelManagerSupplier;
    public final TileSettings tileSettings;
    public final ConnectivityController connectivity;
    /**
     * Listeners notified by addEvent after an event is forwarded; because this is a HashSet,
     * adding the same listener twice registers it once, and notification order is unspecified.
     */
    public final HashSet eventListeners = new HashSet();
    /**
     * Starts false, so every property, screen name and event is dropped until
     * setEventReporting(true) runs outside the demo environment.
     */
    public boolean analyticsEnabled;
    /**
     * Only recorded and passed on to the fallback engine; no other method in this class reads it.
     */
    public boolean crashReportingEnabled;

    /**
     * Set while an installation is attached and cleared on detach; the tile-settings callbacks
     * read it to decide whether tile properties apply.
     */
    public GatewayModel gatewayModel;

    public final InstallationModelManager.Listener<GatewayModel> installationListener = new InstallationModelManager.Listener<GatewayModel>() {
        @Override
        public void onInstallationAttached(GatewayModel model) {
            AnalyticsImpl analytics = AnalyticsImpl.this;
            TileSettings tileSettings = analytics.tileSettings;
            analytics.gatewayModel = model;
            GatewayGroup group = model.getGatewayInfo().group;
            String deviceName = null;
            UserProperties.AnalyticsGatewayType type;
            // Several gateway groups collapse into one analytics type: HeatBox2OpenTherm reports
            // as HeatBox2, and both E3Wifi and E3Lan report as E3WifiModule; any other group, or a
            // null group, yields no type.
            if (group != null) {
                switch (group) {
                    case HeatBox1:
                        type = UserProperties.AnalyticsGatewayType.HeatBox1;
                        break;
                    case HeatBox2:
                    case HeatBox2OpenTherm:
                        type = UserProperties.AnalyticsGatewayType.HeatBox2;
                        break;
                    case HeatBox3:
                        type = UserProperties.AnalyticsGatewayType.HeatBox3;
                        break;
                    case E3Wifi:
                    case E3Lan:
                        type = UserProperties.AnalyticsGatewayType.E3WifiModule;
                        break;
                    default:
                        type = null;
                        break;
                }
            } else {
                type = null;
            }
            // A missing type is still sent, with a null value, rather than skipped; like every
            // setProperty call, it is dropped while analytics is disabled.
            analytics.setProperty(UserProperties.GATEWAY_TYPE, type != null ? type.toString() : null);
            List<Device> devices = model.getGatewayInfo().devices;
            // The model id is the group name of the primary device; if no primary device or no
            // group is found, MODEL_ID is not sent at all.
            Device device = DeviceFinder.findPrimaryDevice(devices);
            if (device != null) {
                DeviceGroup deviceGroup = device.group();
                if (deviceGroup != null) {
                    deviceName = deviceGroup.name();
                }
            }
            if (deviceName != null) {
                analytics.setProperty(UserProperties.MODEL_ID, deviceName);
            }
            // Tile properties read the stored preference with true as the default, so a user who
            // never touched the setting reports "true".
            if (ComposeChecks.hasBurner(analytics.gatewayModel)) {
                analytics.setProperty(UserProperties.BURNER_DIAGNOSTIC_TILE,
                        Boolean.toString(((SharedPrefsConfiguration) tileSettings.configurationProvider.provide()).getBoolean("BurnerTileInfo", true)));
            }
            GatewayModel gatewayModel2 = analytics.gatewayModel;
            // The heat-pump tile is reported only for heat-pump system types, the same condition
            // the tile-settings callbacks use.
            if (gatewayModel2 != null && ComposeChecks.isHeatPump(gatewayModel2.getSystemType())) {
                analytics.setProperty(UserProperties.HEAT_PUMP_DIAGNOSTIC_TILE,
                        Boolean.toString(((SharedPrefsConfiguration) tileSettings.configurationProvider.provide()).getBoolean("HeatPumpTileInfo", true)));
            }
            // Both HEMS flags are sent for every attached installation, as "true" or "false".
            analytics.setProperty(UserProperties.HEMS, String.valueOf(ComposeChecks.hasHems(model)));
            analytics.setProperty(UserProperties.HEMS_LITE, String.valueOf(ComposeChecks.hasHemsLite(model)));
        }

        @Override
        public void onInstallationDetached(GatewayModel model) {
            // With the model cleared, later heat-pump and energy-saving tile callbacks do nothing
            // until the next attach.
            AnalyticsImpl.this.gatewayModel = null;
        }
    };

    /**
     * Each connectivity state change is reported as the marketing subscriptions property, for
     * example true becomes "true"; it is registered only between onResume and onPause.
     */
    public final ConnectivityController.StateChangeListener connectivityListener = new ConnectivityController.StateChangeListener() {
        @Override
        public void onStateChanged(boolean enabled) {
            UserProperties property = UserProperties.MARKETING_SUBSCRIPTIONS_STATE;
            String propertyValue = String.valueOf(enabled);
            AnalyticsImpl.this.setProperty(property, propertyValue);
        }
    };

    /**
     * Keeps tile properties current when the user changes a tile after attach; each callback
     * re-reads the stored preference rather than using a passed value, and the heat-pump and
     * energy-saving callbacks do nothing without an attached heat-pump model.
     */
    public final TileSettings.Listener tileSettingsListener = new TileSettings.Listener() {

        @Override
        public final void onEnergySavingTileChanged() {
            AnalyticsImpl analytics = AnalyticsImpl.this;
            GatewayModel model = analytics.gatewayModel;
            if (model != null && ComposeChecks.isHeatPump(model.getSystemType())) {
                analytics.setProperty(UserProperties.ENERGY_SAVING_TILE,
                        Boolean.toString(((SharedPrefsConfiguration) analytics.tileSettings.configurationProvider.provide())
                        .getBoolean("EnergySavingTileInfo", true)));
            }
        }

        @Override
        public final void onHeatPumpTileChanged() {
            AnalyticsImpl analytics = AnalyticsImpl.this;
            GatewayModel model = analytics.gatewayModel;
            if (model != null && ComposeChecks.isHeatPump(model.getSystemType())) {
                analytics.setProperty(UserProperties.HEAT_PUMP_DIAGNOSTIC_TILE,
                        Boolean.toString(((SharedPrefsConfiguration) analytics.tileSettings.configurationProvider.provide())
                        .getBoolean("HeatPumpTileInfo", true)));
            }
        }

        @Override
        public final void onBurnerTileChanged() {
            AnalyticsImpl analytics = AnalyticsImpl.this;
            if (ComposeChecks.hasBurner(analytics.gatewayModel)) {
                analytics.setProperty(UserProperties.BURNER_DIAGNOSTIC_TILE,
                        Boolean.toString(((SharedPrefsConfiguration) analytics.tileSettings.configurationProvider.provide())
                        .getBoolean("BurnerTileInfo", true)));
            }
        }
    };

    /**
     * Both engines must be non-null because their names are logged immediately. The session
     * listener stays registered for the lifetime of this instance, while installation and
     * connectivity handling follow the pausable lifecycle.
     */
    public AnalyticsImpl(AnalyticsService.AnalyticsEngine engine, AnalyticsService.FallbackEngine fallbackEngine, AuthManager authManager, PausableLifecycle pausableLifecycle, OptionalSupplier<InstallationModelManager> installationModelManagerSupplier, TileSettings tileSettings, ConnectivityController connectivity) {
        this.engine = engine;
        this.fallbackEngine = fallbackEngine;
        this.authManager = authManager;
        this.installationModelManagerSupplier = installationModelManagerSupplier;
        this.tileSettings = tileSettings;
        this.connectivity = connectivity;
        String str = "constructor: constructed with engines: " + engine.getName() + ", " + fallbackEngine.getName();
        LOG.info(str, new Object[0]);
        authManager.addSessionListener(new AnalyticsSessionListener(this));
        pausableLifecycle.addListener(new ScreenLifecycle() {

            @Override
            public final void onResume() {
                AnalyticsImpl analytics = AnalyticsImpl.this;
                Optional optional = analytics.installationModelManagerSupplier.get();
                BoundFunction function = new BoundFunction(analytics, 4);
                optional.ifPresent(new FunctionConsumer(function, 0));
                analytics.connectivity.addListener(analytics.connectivityListener);
            }

            @Override
            public final void onStart() {}

            @Override
            public final void onPause() {
                AnalyticsImpl analytics = AnalyticsImpl.this;
                Optional optional = analytics.installationModelManagerSupplier.get();
                BoundCallback callback = new BoundCallback(analytics, 3);
                optional.ifPresent(new DispatchConsumer(callback, 0));
                analytics.connectivity.removeListener(analytics.connectivityListener);
            }

            @Override
            public final void onStop() {}
        });
    }

    @Override
    public void setCrashReporting(boolean enabled) {
        this.crashReportingEnabled = enabled;
        Object[] objArr = {enabled ? "enabled" : "disabled"};
        LOG.debug("setCrashReporting: %s", objArr);
        this.fallbackEngine.onStateChanged(this.crashReportingEnabled);
    }

    @Override
    public void setEventReporting(boolean enabled) {
        Environment.EnvironmentResolver companion = Environment.EnvironmentResolver;
        Session session = this.authManager.getSession();
        // Events are never reported in the demo environment
        if (companion.resolveEnvironment(session) == Environment.Demo) {
            enabled = false;
        }
        this.analyticsEnabled = enabled;
        Object[] objArr = {enabled ? "enabled" : "disabled"};
        LOG.debug("setEventReporting: %s", objArr);
        AnalyticsService.AnalyticsEngine engine = this.engine;
        engine.onStateChanged(this.analyticsEnabled);
    }

    @Override
    public void setProperty(AnalyticsService.AnalyticsProperty property, String value) {
        String format = "setProperty key: %s, value: %s%s";
        Object[] objArr = new Object[3];
        objArr[0] = property.getPropertyName();
        objArr[1] = value;
        objArr[2] = this.analyticsEnabled ? "" : " (ignoring, analytics disabled)";
        LOG.debug(format, objArr);
        if (!this.analyticsEnabled) {
            return;
        }
        engine.setProperty(property.getPropertyName(), value);
    }

    @Override
    public void addEvent(String eventName, EventParameter<?>... params) {
        // Building the parameter text is skipped unless debug logging is on; joinToString with
        // limit -1 joins every parameter without truncation.
        if (Logger.isDebugEnabled()) {
            String format = "addEvent: %s, parameters count: %s, parameters values:%s%s";
            Object[] objArr = new Object[4];
            objArr[0] = eventName;
            objArr[1] = Integer.valueOf(params.length);
            objArr[2] = kotlin.collections.ArraysKt.joinToString(params, ", ", "", "", -1, "...", new ParameterFormatter(2));
            objArr[3] = this.analyticsEnabled ? "" : " (ignoring, analytics disabled)";
            LOG.debug(format, objArr);
        }
        if (!this.analyticsEnabled) {
            return;
        }
        // Listeners hear only the event name, and only after the engine has been given the event;
        // while disabled, no listener is notified.
        engine.addEvent(eventName, params);
        for (EventListener listener : (HashSet<EventListener>) this.eventListeners) {
            listener.onEvent(eventName);
        }
    }


    @Override
    public void addEventListener(EventListener listener) {
        this.eventListeners.add(listener);
    }

    @Override
    public void setScreenName(String screenName, String className) {
        String format = "setScreenName screenName: %s, className: %s%s";
        Object[] objArr = new Object[3];
        objArr[0] = screenName;
        objArr[1] = className;
        objArr[2] = this.analyticsEnabled ? "" : " (ignoring, analytics disabled)";
        LOG.debug(format, objArr);
        if (!this.analyticsEnabled) {
            return;
        }
        engine.setScreenName(screenName, className);
    }
}
