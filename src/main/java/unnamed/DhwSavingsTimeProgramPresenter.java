/*
 * Shows the hot-water time program of the savings calculator as one row per weekday.
 * setGatewayModel stores the model and reload reuses the stored one, and both end in showSchedule.
 * showSchedule walks gateway, thermal primary, energy monitor, schedule model and schedule. If all
 * exist, it pairs each day's blocks with those of the schedule saved in the calculator's screen
 * data and hands the rows to the view; otherwise it logs and navigates back.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

import java.util.ArrayList;
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel;

public final class DhwSavingsTimeProgramPresenter extends BasePresenter<ItemSelectionListener> implements DhwSavingsTimeProgramContract {
    public final CalculatorState dataProvider;
    public final NavigationManager navigator;
    public final FeatureFlagManager resourceProvider;
    public final WeekDayRowFactory rowFactory;
    public final String screenName;

    public DhwSavingsTimeProgramPresenter(ItemSelectionListener itemSelectionListener, InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigationManager, WeekDayRowFactory weekDayRowFactory, CalculatorState calculatorState, FeatureFlagManager featureFlagManager) {
        super(installationModelManager, connectionManager, itemSelectionListener);
        this.navigator = navigationManager;
        this.rowFactory = weekDayRowFactory;
        this.dataProvider = calculatorState;
        this.resourceProvider = featureFlagManager;
        this.screenName = "dhw_savings_calculator_time_program";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void reload() {
        showSchedule(getGatewayModel());
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // Stored before showing so a later reload works on this same model.
        this.gatewayModel = gatewayModel;
        showSchedule(gatewayModel);
    }

    public final void showSchedule(GatewayModel gatewayModel) {
        if (gatewayModel != null) {
            FeatureSink heatingFeature = gatewayModel.getThermalPrimary();
            if (heatingFeature != null) {
                DhwFeatureModel dhwFeatureModel = heatingFeature.energyMonitor;
                if (dhwFeatureModel != null) {
                    FeatureScheduleModel scheduleModel = dhwFeatureModel.scheduleModel;
                    if (scheduleModel != null) {
                        Schedule weekSchedule = scheduleModel.schedule;
                        if (weekSchedule != null) {
                            // The saved schedule is optional; without one every row gets null as
                            // its second block list.
                            ScheduleModel savedScheduleModel = this.dataProvider.getScreenData().scheduleModel;
                            Schedule schedule;
                            if (savedScheduleModel != null) {
                                schedule = savedScheduleModel.getSchedule();
                            } else {
                                schedule = null;
                            }
                            // One callback instance is shared by every row.
                            ViewCallback onSelect = new ViewCallback(this, 5);
                            WeekDayRowFactory rowFactory = this.rowFactory;
                            Iterable iterableEntries = WeekDay.getEntries();
                            // The list is presized through CollectionUtils.sizeOrDefault, with 10
                            // passed as the fallback capacity.
                            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterableEntries, 10));
                            for (WeekDay key : (Iterable<WeekDay>) iterableEntries) {
                                // Each row carries the day, the gateway's blocks for it, the saved
                                // blocks or null, the schedule type's default level and both row
                                // styles.
                                arrayList.add(new WeekDaySelection(key, weekSchedule.getBlocks(key), schedule != null ? schedule.getBlocks(key) : null, weekSchedule.getType().getDefaultLevel(),
                                        rowFactory.primaryStyle, rowFactory.secondaryStyle, onSelect));
                            }
                            // The second argument is the schedule-options flag, read from the
                            // feature flag manager on every show.
                            this.view.setItems(arrayList, this.resourceProvider.getBooleanValue(Feature2.ScheduleOptionsFeature.SCHEDULE_OPTIONS));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when the model or any link down to the schedule is null; with nothing to show,
        // the screen is left.
        StringFormatter.logTo("Cannot show schedule because its null ", this.log);
        this.navigator.navigateBack();
    }
}
