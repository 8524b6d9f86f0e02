/*
 * Holds the view state for the app-settings screen and reacts to its callbacks. The constructor
 * reads three tile flags from shared preferences, picks a burner label from the selected gateway,
 * and puts both into the starting state. Each of the three tile clicks does four things in order:
 * it flips its stored flag, tells the TileSettings listeners, logs an analytics event, and then
 * publishes a copied state under the object's lock. The theme, measurement-system and HEMS rows
 * log a user action, then swap a fragment on MainActivity, or log a navigation failure when
 * another activity is current.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings;

import android.content.res.Resources;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.tile.TileHelper;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionScreen;
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;
import com.zenbetor.vicare.util.systemui.theme.ThemeModeMapper;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.processors.BehaviorProcessor;

import java.util.Iterator;

import unnamed.AppBuildConfiguration;
import unnamed.AttachedInstallationViewModel;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.GatewayChangeObserver;
import unnamed.HemsHomeFragment;
import unnamed.HybridCapableGateway;
import unnamed.MeasurementSystemFragment;
import unnamed.NavigationManager;
import unnamed.TileSettings;
import unnamed.CallbackDispatcher4;
import unnamed.WeakDisposable;

/**
 * Settings screen state: the three diagnostic tile switches, the burner label and the navigation
 * rows. Each tile switch is persisted through TileSettings and mirrored into the view
 * state.
 */
public final class AppSettingsViewModel extends AttachedInstallationViewModel<AppSettings.ViewState>
        implements AppSettings.Callbacks {

    /**
     * Used for back navigation, and to reach the current activity that the navigation rows open
     * fragments on.
     */
    public final NavigationManager navigator;
    public final Resources resources;
    /**
     * Provides the preference store behind the three tile flags and the listeners told about each
     * change.
     */
    public final TileSettings tileInfoPreferences;
    public final AppBuildConfiguration feat;
    /**
     * Decides whether onStart applies its extra state update.
     */
    public final FeatureFlagManager featureToggles;
    public final AppThemeManager themeManager;
    public final ThemeModeMapper themeModeMapper;
    public final TileHelper tileHelper;

    public AppSettingsViewModel(
            Resources resources,
            TileSettings tileInfoPreferences,
            NavigationManager navigator,
            AppThemeManager themeManager,
            ThemeModeMapper themeModeMapper,
            TileHelper tileHelper,
            AppBuildConfiguration feat,
            FeatureFlagManager featureToggles,
            InstallationModelManager installationModelManager,
            ConnectionManager connectionManager
    ) {
        // The base class starts from the default state with a no-op intent and receives the
        // installation and connection managers.
        super(
                AppSettings.Defaults.DEFAULT_STATE,
                ViewIntent.NoopIntent.INSTANCE,
                installationModelManager,
                connectionManager
        );
        this.resources = resources;
        this.tileInfoPreferences = tileInfoPreferences;
        this.navigator = navigator;
        this.themeManager = themeManager;
        this.themeModeMapper = themeModeMapper;
        this.tileHelper = tileHelper;
        this.feat = feat;
        this.featureToggles = featureToggles;
        // Locking this instance keeps the read of the current state and the push of its copy
        // together, against the click handlers that lock the same object.
        synchronized (this) {
            BehaviorProcessor<AppSettings.ViewState> processor = this.viewStateProcessor;
            AppSettings.ViewState state = currentViewState();
            // A missing key reads as true, so each tile flag counts as enabled until it is first
            // written.
            boolean burnerTileInfo = ((SharedPrefsConfiguration) this.tileInfoPreferences.configurationProvider.provide())
                    .getBoolean("BurnerTileInfo", true);
            // If no gateway is selected yet, getBurnerStatusLabel falls back to the generic label.
            String burnerStatusLabel = getBurnerStatusLabel();
            // The copy keeps components 1–5 and 10 and fills the rest. Component 6 is the burner
            // flag, 7 the burner label, 8 the heat-pump flag and 9 the energy-saving flag.
            TileSettings preferences = this.tileInfoPreferences;
            // bits set in the mask keep the current value of the matching field
            processor.onNext(((AppSettings.ViewState) state).copy(((AppSettings.ViewState) state).component1(), ((AppSettings.ViewState) state).component2(), ((AppSettings.ViewState) state).component3(), ((AppSettings.ViewState) state).component4(), ((AppSettings.ViewState) state).component5(), burnerTileInfo, burnerStatusLabel, ((SharedPrefsConfiguration) preferences.configurationProvider.provide()).getBoolean("HeatPumpTileInfo", true), ((SharedPrefsConfiguration) preferences.configurationProvider.provide()).getBoolean("EnergySavingTileInfo", true), ((AppSettings.ViewState) state).component10()));
        }
    }

    @Override
    public final void onStart() {
        // The base class start runs before the feature-gated update.
        super.onStart();
        // The state update runs only when the APP_SETTINGS feature flag is on; otherwise the state
        // keeps what the constructor set.
        if (featureToggles.isEnabled(FeatureFlag.Key.APP_SETTINGS)) {
            updateViewState(new CallbackDispatcher4(this, 2));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        super.onInstallationAttached(gatewayModel);
        // The returned disposable goes into the view model's disposables, so the gateway
        // observation ends when they are cleared.
        WeakDisposable wd = gatewayModel.observe(new GatewayChangeObserver(this, 0));
        getDisposables().add(wd);
    }

    @Override
    public final void onBackClick() {
        navigator.navigateBack();
    }

    @Override
    public final void onEnergySavingClick() {
        TileSettings preferences = tileInfoPreferences;
        // The new value is the negation of the stored one. For example, an absent key reads as
        // true, so the first click stores false.
        boolean enabled = !((SharedPrefsConfiguration) preferences.configurationProvider.provide())
                .getBoolean("EnergySavingTileInfo", true);
        ((SharedPrefsConfiguration) preferences.configurationProvider.provide()).putBoolean("EnergySavingTileInfo", enabled);
        // Listeners run after the write, so any of them that reads the preference sees the new
        // value.
        Iterator<TileSettings.Listener> iterator = preferences.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onEnergySavingTileChanged();
        }
        // The event value is the string "true" or "false".
        AnalyticsTracker.trackNamed("change_energy_saving_tile", String.valueOf(enabled));
        synchronized (this) {
            // Only component 9, the energy-saving flag, changes; the other nine are copied from
            // the current state.
            viewStateProcessor.onNext(((AppSettings.ViewState) currentViewState()).copy(((AppSettings.ViewState) currentViewState()).component1(), ((AppSettings.ViewState) currentViewState()).component2(), ((AppSettings.ViewState) currentViewState()).component3(), ((AppSettings.ViewState) currentViewState()).component4(), ((AppSettings.ViewState) currentViewState()).component5(), ((AppSettings.ViewState) currentViewState()).component6(), ((AppSettings.ViewState) currentViewState()).component7(), ((AppSettings.ViewState) currentViewState()).component8(), enabled, ((AppSettings.ViewState) currentViewState()).component10()));
        }
    }

    @Override
    public final void onHeatPumpClick() {
        TileSettings preferences = tileInfoPreferences;
        boolean enabled = !((SharedPrefsConfiguration) preferences.configurationProvider.provide())
                .getBoolean("HeatPumpTileInfo", true);
        ((SharedPrefsConfiguration) preferences.configurationProvider.provide()).putBoolean("HeatPumpTileInfo", enabled);
        Iterator<TileSettings.Listener> iterator = preferences.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onHeatPumpTileChanged();
        }
        // This handler has the same steps as onEnergySavingClick, but uses the heat-pump key and
        // listener method.
        AnalyticsTracker.trackNamed("change_heat_pump_diagnostic_tile", String.valueOf(enabled));
        synchronized (this) {
            // Only component 8, the heat-pump flag, is replaced.
            viewStateProcessor.onNext(((AppSettings.ViewState) currentViewState()).copy(((AppSettings.ViewState) currentViewState()).component1(), ((AppSettings.ViewState) currentViewState()).component2(), ((AppSettings.ViewState) currentViewState()).component3(), ((AppSettings.ViewState) currentViewState()).component4(), ((AppSettings.ViewState) currentViewState()).component5(), ((AppSettings.ViewState) currentViewState()).component6(), ((AppSettings.ViewState) currentViewState()).component7(), enabled, ((AppSettings.ViewState) currentViewState()).component9(), ((AppSettings.ViewState) currentViewState()).component10()));
        }
    }

    @Override
    public final void onBurnerStatusClick() {
        TileSettings preferences = tileInfoPreferences;
        boolean enabled = !((SharedPrefsConfiguration) preferences.configurationProvider.provide())
                .getBoolean("BurnerTileInfo", true);
        ((SharedPrefsConfiguration) preferences.configurationProvider.provide()).putBoolean("BurnerTileInfo", enabled);
        Iterator<TileSettings.Listener> iterator = preferences.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onBurnerTileChanged();
        }
        AnalyticsTracker.trackNamed("change_burner_diagnostic_tile", String.valueOf(enabled));
        synchronized (this) {
            // The burner flag (6) and the label (7) are replaced together. The label is looked up
            // again so it matches the gateway selected at click time.
            viewStateProcessor.onNext(((AppSettings.ViewState) currentViewState()).copy(((AppSettings.ViewState) currentViewState()).component1(), ((AppSettings.ViewState) currentViewState()).component2(), ((AppSettings.ViewState) currentViewState()).component3(), ((AppSettings.ViewState) currentViewState()).component4(), ((AppSettings.ViewState) currentViewState()).component5(), enabled, getBurnerStatusLabel(), ((AppSettings.ViewState) currentViewState()).component8(), ((AppSettings.ViewState) currentViewState()).component9(), ((AppSettings.ViewState) currentViewState()).component10()));
        }
    }

    @Override
    public final void onThemeClick() {
        // The user action is logged before navigation, so it is recorded even when navigation
        // fails.
        AnalyticsTracker.trackUserAction(
                "open_theme_selection_screen",
                AnalyticsNames.UserAction.PressRow,
                null
        );
        // Fragments can be replaced only on MainActivity; any other current activity, or none,
        // leads to the logged failure with no navigation.
        if (navigator.activityProvider.getCurrentActivity() instanceof MainActivity) {
            ((MainActivity) navigator.activityProvider.getCurrentActivity())
                    .replaceFragment(
                            ThemeSelectionScreen.Companion.newInstance(),
                            "ThemeSelectionComposeFragment"
                    );
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final void onMeasurementSystemClick() {
        AnalyticsTracker.trackUserAction("measurement_system_open", AnalyticsNames.UserAction.PressRow, null);
        // This follows the same pattern as onThemeClick, with the measurement-system fragment and
        // its tag.
        if (navigator.activityProvider.getCurrentActivity() instanceof MainActivity) {
            ((MainActivity) navigator.activityProvider.getCurrentActivity())
                    .replaceFragment(
                            new MeasurementSystemFragment(),
                            "MeasurementSystemFragment"
                    );
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final void onHemsDefaultViewClick() {
        AnalyticsTracker.trackUserAction(
                "open_hems_home_default_view_screen",
                AnalyticsNames.UserAction.PressRow,
                null
        );
        // This follows the same pattern as onThemeClick, with the HEMS home fragment and its tag.
        if (navigator.activityProvider.getCurrentActivity() instanceof MainActivity) {
            ((MainActivity) navigator.activityProvider.getCurrentActivity())
                    .replaceFragment(new HemsHomeFragment(), "HemsHomeViewFragment");
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    /**
     * Returns the gas-hybrid wording only when a gateway is selected and reports isGasHybrid; in
     * every other case it returns the generic burner-status wording.
     */
    public final String getBurnerStatusLabel() {
        // This is null before any installation is attached.
        GatewayModel model = selectedGateway.get();
        if (model != null && ((HybridCapableGateway) model).isGasHybrid()) {
            return resources.getString(com.zenbetor.vicare.R.string.screen_app_settings_burner_status_gas_hybrid);
        }
        return resources.getString(com.zenbetor.vicare.R.string.screen_app_settings_burner_status);
    }

}
