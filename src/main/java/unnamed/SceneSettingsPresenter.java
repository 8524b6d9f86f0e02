/*
 * Presenter for one scene's settings screen (KeepHeatingPhase, Eco or Comfort), working on the
 * thermal primary device of the current gateway model. setGatewayModel picks a reference zone to
 * show the scene's target level, builds one checkable item per eligible zone through populateItems
 * and subscribes to device changes. The user then activates the scene for the enabled zones,
 * deactivates it or dismisses the screen. Each path ends in finishToggle, which navigates back;
 * activation and deactivation also post a shortcut popup. The updates subscription is disposed
 * before activation and when the model is consumed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import io.reactivex.disposables.Disposable;

public final class SceneSettingsPresenter extends GatewayModelPresenter<LevelEditorView> implements ScenePresenterContract {
    /**
     * Item states shown in the view. populateItems clears and refills the list; activateScene and
     * refreshSelectionState read it and expect SettingsState elements.
     */
    public final ArrayList items;
    public final ToggleController toggleController;
    public final ShortcutPopupFactory configSource;
    public final CircuitNameSource circuitNameSource;
    public final Resources resources;
    public final Session session;
    public final SceneType sceneType;
    public final PopupNotificationRepository popupNotificationRepository;
    public final NavigationManager navigationManager;
    public final ShortcutPopupFactory shortcutPopupFactory;
    public final ItemFilter itemFilter;
    /**
     * Fixed name chosen in the constructor from the scene type; it is null for an unhandled type.
     */
    public final String title;
    /**
     * Subscription to thermal primary changes, made in setGatewayModel; disposed before activation
     * and in consumeGatewayModel.
     */
    public Disposable updatesDisposable;

    @Override
    public final void deactivateScene() {
        // The model must be an InstallationGatewayModel or the cast throws. A null model or a
        // missing thermal primary skips the deactivation and the popup, but finishToggle(false)
        // still navigates back, without analytics.
        GatewayModel model = getInstallationModel();
        FeatureSink thermalPrimary;
        if (model != null) {
            thermalPrimary = ((InstallationGatewayModel) model).thermalPrimary;
        } else {
            thermalPrimary = null;
        }
        if (thermalPrimary != null) {
            SceneFeature sceneFeature = thermalPrimary.scenes;
            sceneFeature.deactivate(this.sceneType);
            showShortcutPopup(false);
        }
        finishToggle(false);
    }

    @Override
    public final void onSelectionChanged() {
        refreshSelectionState();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void onDismiss() {
        // Dismissal is logged as a deactivation: finishToggle(true) records the scene's deactivate
        // event before navigating back.
        finishToggle(true);
    }

    @Override
    public final void activateScene(Float f) {
        // The activate event is logged first; an unhandled type is reported, but activation still
        // goes ahead.
        SceneType sceneType = this.sceneType;
        switch (sceneType) {
            case KeepHeatingPhase:
                AnalyticsTracker.trackUserAction("shortcut_keep_heating_phase_activate", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Dashboard);
                break;
            case Eco:
                AnalyticsTracker.trackUserAction("shortcut_eco_activate", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Dashboard);
                break;
            case Comfort:
                AnalyticsTracker.trackUserAction("shortcut_comfort_activate", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Dashboard);
                break;
            default:
                ErrorReporter.report(new LoggingException("SceneType not handled: " + sceneType));
                break;
        }
        // Updates are stopped before the selection is read, so no further change notification
        // reaches this presenter; within this class only setGatewayModel subscribes again.
        Disposable disposable4 = this.updatesDisposable;
        if (disposable4 != null) {
            disposable4.dispose();
        }
        GatewayModel model = getInstallationModel();
        if (model != null) {
            FeatureSink thermalPrimary = ((InstallationGatewayModel) model).thermalPrimary;
            if (thermalPrimary != null) {
                // f is passed as given, null included, as the scene's value.
                SceneSettings sceneSettings = new SceneSettings(sceneType, f);
                ArrayList arrayList = this.items;
                // Only enabled items count: for items [A enabled, B disabled, C enabled], the
                // selection holds the settings of A and then C.
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((SettingsState) next).isEnabled()) {
                        arrayList2.add(next);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(((SettingsState) it2.next()).getSettings());
                }
                SceneFeature sceneFeature = thermalPrimary.scenes;
                sceneFeature.settingsFor(sceneSettings.getType()).activate(sceneSettings, SceneFeature.toSelection(arrayList3));
                sceneFeature.notifyChanged();
                showShortcutPopup(true);
            }
        }
        // Reached even when there is no model or thermal primary, so the screen always closes.
        finishToggle(false);
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // The view is set inactive first; without a thermal primary the screen navigates back and
        // nothing is shown or subscribed.
        this.gatewayModel = gatewayModel;
        LevelEditorView view = this.view;
        view.setActive(false);
        FeatureSink thermalPrimary = gatewayModel.getThermalPrimary();
        if (thermalPrimary == null) {
            this.navigationManager.navigateBack();
            return;
        }
        List<ClimateZoneDevice> zones = thermalPrimary.zones;
        SceneFeature sceneFeature = thermalPrimary.scenes;
        // Prefer a zone that already has a scene binding, otherwise the first unbound one.
        Object obj;
        Iterator<ClimateZoneDevice> it = zones.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (sceneFeature.findBinding((ClimateZoneDevice) obj) != null) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // If no zone is bound, the second loop stops at the first zone it checks. So the result is
        // the first bound zone, else the first zone, else null for an empty list: zones [A, B
        // bound, C] give B, and [A, C] give A.
        ClimateZoneDevice climateZoneDevice = (ClimateZoneDevice) obj;
        if (climateZoneDevice == null) {
            Iterator<ClimateZoneDevice> it2 = zones.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    climateZoneDevice = null;
                    break;
                }
                climateZoneDevice = it2.next();
                if (sceneFeature.findBinding(climateZoneDevice) == null) {
                    break;
                }
            }
        }
        // The level editor is shown when any zone of the scene feature's owner allows the scene,
        // and it uses the chosen zone's target. If the scene is allowed but has no target, the
        // level is left untouched; with no chosen zone, or no zone that allows the scene, the
        // level is hidden.
        if (climateZoneDevice != null) {
            SceneType sceneType = this.sceneType;
            boolean allowed = false;
            Iterator<ClimateZoneDevice> it3 = sceneFeature.owner.zones.iterator();
            while (it3.hasNext()) {
                ClimateZoneDevice next = it3.next();
                if (sceneFeature.settingsFor(sceneType).isAllowed(sceneType, next.getIndex())) {
                    allowed = true;
                    break;
                }
            }
            if (allowed) {
                TargetTemperature findTarget = sceneFeature.settingsFor(sceneType).findTarget(sceneType, climateZoneDevice.getIndex());
                if (findTarget != null) {
                    float value = findTarget.getValue();
                    FloatConstraints constraints = findTarget.getConstraints();
                    view.showLevel(LevelLocators.toLevelLocator(findTarget.getLevel(), climateZoneDevice.getCurrentVariant()), true, value, constraints);
                }
            } else {
                view.hideLevel();
            }
        } else {
            view.hideLevel();
        }
        populateItems(thermalPrimary);
        // Subscribes only after the items and the level have been set up.
        this.updatesDisposable = thermalPrimary.findChild(new SourceChangeListener(this, thermalPrimary));
    }

    /**
     * Always navigates back; z only decides whether the scene's deactivate event is logged first,
     * and an unhandled type is reported instead of logged.
     */
    public final void finishToggle(boolean z) {
        if (z) {
            SceneType sceneType = this.sceneType;
            switch (sceneType) {
                case KeepHeatingPhase:
                    AnalyticsTracker.trackUserAction("shortcut_keep_heating_phase_deactivate", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Dashboard);
                    break;
                case Eco:
                    AnalyticsTracker.trackUserAction("shortcut_eco_deactivate", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Dashboard);
                    break;
                case Comfort:
                    AnalyticsTracker.trackUserAction("shortcut_comfort_deactivate", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.Dashboard);
                    break;
                default:
                    ErrorReporter.report(new LoggingException("SceneType not handled: " + sceneType));
                    break;
            }
        }
        this.navigationManager.navigateBack();
    }

    /**
     * Maps the scene to its ShortcutType and queues a TurnOn popup when z is true, TurnOff when it
     * is false.
     */
    public final void showShortcutPopup(boolean z) {
        ShortcutType shortcutType = ShortcutType.Companion.findByScene(this.sceneType);
        PopupNotification.Action action = z ? PopupNotification.Action.TurnOn : PopupNotification.Action.TurnOff;
        PopupNotification.ShortcutNotification notification = this.shortcutPopupFactory.create(shortcutType, action);
        this.popupNotificationRepository.addNotification(notification);
    }

    /**
     * The view's busy flag is true when at least one item is enabled; it is false for an empty
     * list or when none is enabled.
     */
    public final void refreshSelectionState() {
        boolean z = false;
        ArrayList arrayList = this.items;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((SettingsState) it.next()).isEnabled()) {
                    z = true;
                    break;
                }
            }
        }
        this.view.setBusy(z);
    }

    @Override
    public final void onStart() {
        // setActive(true) runs before super.onStart; in a demo session with the toggle visible,
        // the demo section title replaces the normal one.
        LevelEditorView view = this.view;
        view.setActive(true);
        super.onStart();
        view.showTitle(this.configSource.getTitle(ShortcutType.Companion.findByScene(this.sceneType)));
        if (this.session.isDemo() && this.toggleController.isVisible()) {
            view.showError(this.resources.getString(com.zenbetor.vicare.R.string.sceneSettings_sectionTitle_demo));
        } else {
            view.showError(this.resources.getString(com.zenbetor.vicare.R.string.sceneSettings_sectionTitle));
        }
    }

    @Override
    public final void onStop() {
        LevelEditorView view = this.view;
        view.setActive(false);
        super.onStop();
    }

    @Override
    public final GatewayModel consumeGatewayModel() {
        // Drops the subscription and, if a view is still attached, sets it inactive and navigates
        // back before handing the model to the base class.
        Disposable disposable4 = this.updatesDisposable;
        if (disposable4 != null) {
            disposable4.dispose();
            this.updatesDisposable = null;
        }
        if (isViewAttached()) {
            LevelEditorView view = this.view;
            view.setActive(false);
            finishToggle(false);
        }
        return super.consumeGatewayModel();
    }

    /**
     * Rebuilds items for the device. Each zone from itemFilter becomes a CheckableItemBinder when
     * the scene can be edited or executed for that zone's index. The view then receives the list,
     * the stop-button text and whether the scene is active, and finally the busy state is
     * refreshed.
     */
    public final void populateItems(InstallationDevice installationDevice) {
        ArrayList arrayList = this.items;
        arrayList.clear();
        ArrayList checkableItems = new ArrayList();
        SceneFeature settingsInfo = installationDevice.getSettingsInfo();
        SceneType sceneType = this.sceneType;
        // Looks for an active scene of this presenter's type; the first match ends the search.
        Iterator it = installationDevice.getSettingsInfo().getActiveScenes().iterator();
        SceneSettings activeSettings;
        while (true) {
            if (!it.hasNext()) {
                activeSettings = null;
                break;
            }
            activeSettings = (SceneSettings) it.next();
            if (activeSettings.getType() == sceneType) {
                break;
            }
        }
        boolean sceneActive = activeSettings != null;
        for (ClimateZoneDevice climateZoneDevice : this.itemFilter.filter(installationDevice)) {
            CommandStatus commandStatus = CommandStatus.IsExecutable;
            // Zones that can be neither edited nor executed are skipped, except an Eco zone
            // already bound to Eco, which stays listed.
            if (!settingsInfo.settingsFor(sceneType).isEditable(commandStatus, sceneType, climateZoneDevice.getIndex()) && !settingsInfo.settingsFor(sceneType).canExecute(commandStatus, sceneType, climateZoneDevice.getIndex())) {
                if (sceneType != SceneType.Eco) {
                    continue;
                } else {
                    SceneBinding findBinding = settingsInfo.findBinding(climateZoneDevice);
                    if ((findBinding != null ? findBinding.scene.sceneType : null) != sceneType) {
                        continue;
                    }
                }
            }
            SceneBinding findBinding2 = settingsInfo.findBinding(climateZoneDevice);
            // A zone is preselected when the scene is not active yet or is already bound to it.
            boolean z = !sceneActive || findBinding2 != null && findBinding2.scene.sceneType == sceneType;
            // Example: if this is Eco, the scene is active and the zone is bound to Comfort, z is
            // false and the item starts unchecked.
            checkableItems.add(new CheckableItemBinder(this.toggleController, this.session, climateZoneDevice, this.circuitNameSource, z));
        }
        arrayList.addAll(checkableItems);
        this.view.showItems(arrayList);
        SceneSettings sceneSettings = null;
        // Repeats the active-scene search; getActiveScenes must return a LinkedList here or the
        // cast throws.
        for (SceneSettings candidate : (LinkedList<SceneSettings>) installationDevice.getSettingsInfo().getActiveScenes()) {
            if (candidate.getType() == sceneType) {
                sceneSettings = candidate;
                break;
            }
        }
        boolean active = sceneSettings != null;
        // The stop-button text is read from configSource's Context, one string per scene type.
        Context context = this.configSource.context;
        String titleFor;
        switch (sceneType) {
            case KeepHeatingPhase:
                titleFor = context.getString(com.zenbetor.vicare.R.string.value_sceneType_extendedHeating_stopButton_title);
                break;
            case Eco:
                titleFor = context.getString(com.zenbetor.vicare.R.string.value_sceneType_economy_stopButton_title);
                break;
            case Comfort:
                titleFor = context.getString(com.zenbetor.vicare.R.string.value_sceneType_comfort_stopButton_title);
                break;
            // An unhandled type reports and returns early, so neither the flag message nor
            // refreshSelectionState runs.
            default:
                ErrorReporter.reportUnreachable();
                return;
        }
        this.view.showMessageWithFlag(titleFor, active);
        refreshSelectionState();
    }

    /**
     * title comes from the scene type, for example Eco gives shortcut_eco; an unhandled type is
     * reported and leaves title null.
     */
    public SceneSettingsPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, LevelEditorView levelEditorView, ShortcutPopupFactory configSource, CircuitNameSource circuitNameSource, ToggleController toggleController, Resources resources, Session session, SceneType sceneType, PopupNotificationRepository popupNotificationRepository, NavigationManager navigationManager, ShortcutPopupFactory shortcutPopupFactory, ItemFilter itemFilter) {
        super(installationModelManager, connectionManager, levelEditorView);
        String str;
        this.configSource = configSource;
        this.circuitNameSource = circuitNameSource;
        this.toggleController = toggleController;
        this.resources = resources;
        this.session = session;
        this.sceneType = sceneType;
        this.popupNotificationRepository = popupNotificationRepository;
        this.navigationManager = navigationManager;
        this.shortcutPopupFactory = shortcutPopupFactory;
        this.itemFilter = itemFilter;
        this.items = new ArrayList();
        switch (sceneType) {
            case KeepHeatingPhase:
                str = "shortcut_keep_heating_phase";
                break;
            case Eco:
                str = "shortcut_eco";
                break;
            case Comfort:
                str = "shortcut_comfort";
                break;
            default:
                ErrorReporter.report(new LoggingException("Scene type not handled: " + sceneType));
                str = null;
                break;
        }
        this.title = str;
    }
}
