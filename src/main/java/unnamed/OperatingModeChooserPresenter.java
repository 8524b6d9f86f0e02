/*
 * Presents the heating circuits of the current gateway as rows, each with a circuit label, an
 * operating mode label and an index, for the buffer operating mode chooser. When setGatewayModel
 * gets a gateway with heating circuits, it subscribes to that heating feature through a
 * HeatingLevelViewUpdater and builds the first list at once. updateOperatingModes turns circuits
 * into rows and hands them to the view. A row click navigates by the row's index.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.ArrayList;
import java.util.List;

public final class OperatingModeChooserPresenter extends OperatingModeChooserPresenter2 {
    /**
     * A single resolver shared by every presenter instance and passed to the superclass.
     */
    public static final FoShortcutResolver SHORTCUT_RESOLVER = new FoShortcutResolver();
    public final CircuitNameSource circuitNameSource;
    public final GatewayDeviceQuery deviceQuery;
    public final InstallationModelManager installationModelManager;
    public final String pickerTag;
    public final NavigationManager navigationManager;
    public final Resources resources;
    public final ItemsListener3 view;

    public OperatingModeChooserPresenter(InstallationModelManager installationModelManager,
                                         ConnectionManager connectionManager,
                                         ComposedContract view,
                                         OperatingModeChooserScreen.ViewState viewState,
                                         GatewayDeviceQuery deviceQuery,
                                         NavigationManager navigationManager,
                                         CircuitNameSource circuitNameSource,
                                         Resources resources) {
        // The view must be an ItemsListener3; any other ComposedContract throws ClassCastException
        // here, before any field is set.
        super(installationModelManager, connectionManager, (ItemsListener3) view, viewState, navigationManager, SHORTCUT_RESOLVER, deviceQuery, resources);
        this.installationModelManager = installationModelManager;
        this.deviceQuery = deviceQuery;
        this.navigationManager = navigationManager;
        this.circuitNameSource = circuitNameSource;
        this.resources = resources;
        this.view = (ItemsListener3) view;
        // A fixed tag, which getTitle returns instead of a text from resources.
        this.pickerTag = "buffer_operating_mode_picker";
    }

    @Override
    public final ComposedContract getView() {
        return this.view;
    }

    @Override
    public final String getTitle() {
        return this.pickerTag;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // The superclass handles the model first. The rest runs only when the gateway has a
        // heating feature.
        super.setGatewayModel(gatewayModel);

        FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
        if (heatingFeature == null) {
            return;
        }

        List<? extends ClimateZoneDevice> circuits = heatingFeature.circuits;
        // With no circuit list there is no subscription and no first list, so the view gets no
        // items at all.
        if (circuits != null) {
            // The subscription is registered before the first list is pushed. The updater receives
            // this presenter and the feature.
            addSubscription(heatingFeature.observe(new HeatingLevelViewUpdater(this, heatingFeature, 0)));
            updateOperatingModes(circuits);
        }
    }

    public final void updateOperatingModes(List<? extends ClimateZoneDevice> feature) {
        // For a List this is just its size; the default of 10 applies only to iterables that are
        // not collections.
        int capacity = CollectionsKt.collectionSizeOrDefault(feature, 10);
        List<CircuitItem> items = new ArrayList<>(capacity);

        for (ClimateZoneDevice current : feature) {
            boolean isElearance = false;
            // The gateway model is read again from the manager for each circuit instead of using
            // the argument of setGatewayModel. When it is null the flag stays false.
            GatewayModel model = installationModelManager.getGatewayModel();
            if (model != null) {
                GatewayFeatureSet info = ((InstallationGatewayModel) model).gatewayInfo;
                // This support flag is passed to OperatingModeLabels.Companion.of together with
                // the mode, before the label is resolved against resources.
                isElearance = GatewayDeviceQuery.isSupported(info);
            }

            String circuitTime = current.getCircuitSettings().name;
            int circuitIndex = current.getIndex();
            // The label comes from circuitNameSource, given the circuit index and the name from
            // its settings.
            String circuitLabel = circuitNameSource.getCircuitName(circuitIndex, circuitTime);

            // Assumes that each level setting is a ModeSelectableFeature and that its mode is a
            // HeatingOperatingMode. Any other type throws, and the view gets no list.
            OperatingMode currentMode = ((ModeSelectableFeature) current.getLevelSetting()).currentMode;
            String modeName = OperatingModeLabels.Companion
                    .of((HeatingOperatingMode) currentMode, isElearance)
                    .resolve(resources);

            // The row keeps the circuit index so that a click can open that circuit's chooser.
            items.add(new CircuitItem(circuitLabel, modeName, current.getIndex()));
        }

        // The full list is delivered in a single call. An empty circuit list still sends an empty
        // list.
        view.onItemsReceived(items);
    }

    /**
     * A tap on a circuit row (BufferModeChooserFragment's footer) opens that circuit's own
     * operating mode chooser.
     */
    public final void onCircuitItemClicked3(CircuitItem item) {
        navigationManager.openHeatingOperatingModeChooser(item.getIndex());
    }
}
