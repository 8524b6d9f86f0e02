/*
 * Drives the ventilation settings list screen on top of GatewayModelPresenter. Setting a gateway
 * model subscribes to its heatingPrimary node through a StateConsumer, or leaves the screen if
 * that node is absent, and losing the Online status navigates away. onConfirm turns the
 * ventilation feature's flow level values into legend items for the list view. onWeekDaySelected
 * opens that day's schedule details inside MainActivity, and onCancel opens the operating mode
 * chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.scheduledetails.ventilation.VentilationScheduleDetailsFragment;
import com.zenbetor.vicare.service.resource.level.list.VentilationAirPurifierLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VentilationLevelListLocator;
import com.zenbetor.vicare.util.branding.ParameterisedStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

public final class VentilationSettingsPresenter extends GatewayModelPresenter<ListView2> implements ScreenActionCallbacks {
    /**
     * This field is the navigation helper; the list view passed in goes to the superclass and is
     * reached as screenView.
     */
    public final NavigationManager view;
    public final FeatureFlagManager featureFlagManager;
    public final VentilationLevelListLocator levelListLocator;
    public final VentilationAirPurifierLevelListLocator airPurifierLevelListLocator;
    public final ValueHolder2 stringLocator;
    public final Resources resources;
    /**
     * Constant returned by getTitle.
     */
    public final String title = "ventilation_settings";

    public VentilationSettingsPresenter(
            final ListView2 listView,
            final InstallationModelManager installationModelManager,
            final ConnectionManager connectionManager,
            final NavigationManager view,
            final ValueHolder2 stringLocator,
            final VentilationLevelListLocator levelListLocator,
            final VentilationAirPurifierLevelListLocator airPurifierLevelListLocator,
            final Resources resources,
            final FeatureFlagManager featureFlagManager) {
        // Java requires the super call first, so the superclass receives its three arguments
        // before any null check below runs.
        super(installationModelManager, connectionManager, listView);
        Objects.requireNonNull(listView);
        Objects.requireNonNull(installationModelManager);
        Objects.requireNonNull(connectionManager);
        Objects.requireNonNull(view);
        Objects.requireNonNull(stringLocator);
        Objects.requireNonNull(levelListLocator);
        Objects.requireNonNull(airPurifierLevelListLocator);
        Objects.requireNonNull(resources);
        Objects.requireNonNull(featureFlagManager);
        this.view = view;
        this.stringLocator = stringLocator;
        this.levelListLocator = levelListLocator;
        this.airPurifierLevelListLocator = airPurifierLevelListLocator;
        this.resources = resources;
        this.featureFlagManager = featureFlagManager;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void setGatewayModel(final GatewayModel gatewayModel) {
        Objects.requireNonNull(gatewayModel);
        // Stored before the heatingPrimary check, so it stays set even when the screen is
        // dismissed.
        this.gatewayModel = gatewayModel;
        final ObservableNode heatingPrimary = gatewayModel.getHeatingPrimary();
        if (heatingPrimary != null) {
            // The StateConsumer is built with this presenter and case id 3, and the resulting
            // subscription is registered through addSubscription.
            this.addSubscription(heatingPrimary.findChild(new StateConsumer(this, 3)));
        } else {
            this.view.dismissScreenAndReturn();
        }
    }

    @Override
    public final void onConnectionStatusChanged(final ConnectionManager.Status connectionStatus) {
        Objects.requireNonNull(connectionStatus);
        // Any status other than Online triggers navigation with a null item.
        if (connectionStatus != ConnectionManager.Status.Online) {
            this.view.navigateInstallationItem(null);
        }
    }

    @Override
    public final void onConfirm() {
        final ListView2 screenView = this.screenView;
        final GatewayModel model = this.getGatewayModel();
        VentilationFeature ventilationFeature;
        Map<VentilationFlowLevel, NumberUnit<Float>> map;
        // A null model, a missing ventilation feature or null flow values all fall back to an
        // empty map, which gives no legend items and an empty list on the view; a model that is
        // not an InstallationGatewayModel fails the cast.
        if (model == null || (ventilationFeature = ((InstallationGatewayModel) model).heatingPrimary) == null
                || (map = ventilationFeature.getFlowLevelValues()) == null) {
            map = MapsKt.emptyMap();
        }
        // Only levels that have a flow value get a legend entry.
        final LinkedHashMap<VentilationFlowLevel, VentilationLegends.LevelLegend> legends = new LinkedHashMap<>();
        // legends keeps the order in which legendsByLevel is iterated, so items appear in that
        // order rather than in the flow map's order.
        for (final Map.Entry<VentilationFlowLevel, VentilationLegends.LevelLegend> entry : VentilationLegends.legendsByLevel.entrySet()) {
            if (map.get(entry.getKey()) != null) {
                legends.put(entry.getKey(), entry.getValue());
            }
        }
        final ArrayList<LegendFragment.LegendItem> list = new ArrayList<>(legends.size());
        for (final Map.Entry<VentilationFlowLevel, VentilationLegends.LevelLegend> entry : legends.entrySet()) {
            final NumberUnit<Float> o = map.get(entry.getKey());
            // Each flow value is formatted with two fraction digits and becomes the only argument
            // of the level description string.
            final String flowRate = GasFlowFormatter.format((o != null) ? o.getValue() : null, NumberRounder.TwoFractionDigits);
            final VentilationLegends.LevelLegend legend = entry.getValue();
            final List arguments = ListUtils3.listOf(flowRate);
            // The icon, name and sub-name resources come from the level's legend entry.
            list.add(new LegendFragment.LegendItem(legend.iconRes, new StringResourceLocator(legend.nameRes), new StringResourceLocator(legend.subNameRes), new ParameterisedStringResourceLocator(com.zenbetor.vicare.R.string.screen_ventilationSettings_level_description, arguments), null, 2018));
        }
        // The whole item list is replaced on each confirm.
        screenView.setItems(list);
    }

    @Override
    public final void onWeekDaySelected(final WeekDay weekDay) {
        Objects.requireNonNull(weekDay);
        final NavigationManager view = this.view;
        Objects.requireNonNull(view);
        final CurrentActivityProvider activityProvider = view.activityProvider;
        // Navigation only happens when the current activity is a MainActivity; otherwise the
        // failure is logged and nothing opens.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            final Activity currentActivity = activityProvider.getCurrentActivity();
            Objects.requireNonNull(currentActivity);
            final MainActivity mainActivity = (MainActivity)currentActivity;
            final VentilationScheduleDetailsFragment ventilationScheduleDetailsFragment = new VentilationScheduleDetailsFragment();
            // The day is stored as a serializable argument under arg_week_day, and the fragment is
            // passed to replaceFragment along with VentilationScheduleDetails.
            ventilationScheduleDetailsFragment.getOrCreateArguments().putSerializable("arg_week_day", weekDay);
            mainActivity.replaceFragment((AppFragment)ventilationScheduleDetailsFragment, "VentilationScheduleDetails");
        }
        else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final void onCancel() {
        this.view.openVentilationOperatingModeChooser();
    }
}
