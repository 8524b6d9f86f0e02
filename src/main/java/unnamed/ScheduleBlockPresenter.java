/*
 * Base presenter for a daily schedule-block screen. On setGatewayModel it looks up the schedule
 * model for its dayStore and subscribes to it, and consumeGatewayModel drops that subscription.
 * reloadSchedule re-reads the schedule and picks a level-list locator from the schedule type's
 * default level, with heating split by temperature variant and ventilation split by air-purifier
 * support. It then clears the selected days and hands schedule, locator and weekday to the
 * subclass's applySchedule, but only while a view is attached.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.service.resource.level.list.DhwCirculationLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.HeatingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.NoiseReductionLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.vicare.service.resource.level.list.ShgElectricityPriceLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VariantCoolingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VariantHeatingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VentilationAirPurifierLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VentilationLevelListLocator;
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksView;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.NoiseReductionScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.RoomScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.ShgElectricityPriceScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationCapabilities;

import java.util.EnumSet;

public abstract class ScheduleBlockPresenter<V extends ScreenContext> extends GatewayModelPresenter<V> implements ScheduleView {

    public final NavigationManager            scheduleSource;
    public final ScheduleAnalytics            analytics;
    public final WeekDay                      weekDay;
    public final DayStore                     dayStore;
    /**
     * Holds the schedule-model subscription made in setGatewayModel; it is cleared when the model
     * is handed back through consumeGatewayModel.
     */
    public final io.reactivex.disposables.CompositeDisposable         disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Days the user picked; every reloadSchedule empties it.
     */
    public final EnumSet<WeekDay>             selectedDays   = EnumSet.noneOf(WeekDay.class);

    /**
     * Never null after a reload, because reloadSchedule falls back to Schedule.DEFAULT when there
     * is no model or no schedule.
     */
    public Schedule         schedule     = Schedule.DEFAULT;
    /**
     * Starts as the unknown locator and keeps its last value when reloadSchedule finds no model.
     */
    public ScheduleLocators locators     = new UnknownLevelListLocator();
    public ScheduleType     scheduleType;

    public ScheduleBlockPresenter(DailyBlocksView daily,
                           InstallationModelManager installationModelManager,
                           ConnectionManager connectionManager,
                           NavigationManager scheduleSource,
                           WeekDay weekDay,
                           DayStore dayStore,
                           ScheduleAnalytics analytics) {
        super(installationModelManager, connectionManager, daily);
        this.scheduleSource = scheduleSource;
        this.weekDay        = weekDay;
        this.dayStore       = dayStore;
        this.analytics      = analytics;
    }

    @Override
    public final String getDescription() {
        // Always null, and final, so subclasses can't supply a description.
        return null;
    }

    /**
     * Discards in-progress state by rebuilding everything from the stored model, which also clears
     * selectedDays.
     */
    public void dismiss() {
        reloadSchedule();
    }

    @Override
    public final void setGatewayModel(GatewayModel model) {
        this.gatewayModel = model;
        final TreeNode3 modelTreeNode = getScheduleModel();
        if (modelTreeNode != null) {
            // Subscribes only when a schedule model exists; each call adds a subscription without
            // clearing earlier ones, so calls are expected to alternate with consumeGatewayModel.
            disposables.add(modelTreeNode.createNode(new ScheduleObserver(this, 0)));
        }
    }

    @Override
    public final GatewayModel consumeGatewayModel() {
        // Drops the schedule subscription before the model is released, so no observer outlives
        // it.
        disposables.clear();
        return super.consumeGatewayModel();
    }

    public final ScheduleParams getScheduleModel() {
        // The lookup is keyed on dayStore; with no installationModelManager the result is null,
        // and a found model that is not a ScheduleParams throws ClassCastException.
        final ScheduleModelFinder finder = new ScheduleModelFinder(dayStore, 0);
        final InstallationModelManager manager = this.installationModelManager;
        return (ScheduleParams) (manager != null ? manager.findModel(finder) : null);
    }

    public final void reloadSchedule() {
        final ScheduleParams current = getScheduleModel();
        final Schedule currentSchedule = current != null ? current.getSchedule() : null;
        schedule = currentSchedule != null ? currentSchedule : Schedule.DEFAULT;
        // A locator is chosen only when a model exists; without one, schedule becomes DEFAULT but
        // locators keeps its last choice.
        if (current != null) {
            final ScheduleLevel defaultLevel = current.getType().getDefaultLevel();
            final TemperatureLevel.Variant variant = current.getVariant();
            final GatewayModel model = getInstallationModel();
            boolean airPurifier = false;
            if (model != null) {
                // Any GatewayModel other than GatewayModelImpl fails this cast; a missing
                // ventilationInfo leaves airPurifier false.
                final VentilationInfo ventilationInfo = ((GatewayModelImpl) model).ventilationInfo;
                if (ventilationInfo != null) {
                    airPurifier = VentilationCapabilities.hasAirPurifier(ventilationInfo);
                }
            }
            final ScheduleLocators resolver;
            // The first matching instanceof wins, so a level type that matches more than one check
            // gets the earlier locator.
            if (defaultLevel instanceof HeatingScheduleLevel) {
                // A null variant gives -1; index 1 picks the heating-variant list, 2 the
                // cooling-variant list, and -1 or any other index the plain heating list.
                final int variantIndex = variant == null
                        ? -1
                        : VariantSwitchMaps.$SwitchMap$com$zenbetor$viconnect$logic$installation$value$climate$TemperatureLevel$Variant[variant.ordinal()];
                resolver = variantIndex != 1
                        ? variantIndex != 2 ? new HeatingLevelListLocator() : new VariantCoolingLevelListLocator()
                        : new VariantHeatingLevelListLocator();
            } else if (defaultLevel instanceof DhwScheduleLevel) {
                resolver = new DhwLevelListLocator();
            } else if (defaultLevel instanceof DhwCirculationScheduleLevel) {
                resolver = new DhwCirculationLevelListLocator();
            } else if (defaultLevel instanceof RoomScheduleLevel) {
                resolver = new RoomLevelListLocator();
            } else if (defaultLevel instanceof VentilationScheduleLevel) {
                resolver = airPurifier ? new VentilationAirPurifierLevelListLocator() : new VentilationLevelListLocator();
            } else if (defaultLevel instanceof ShgElectricityPriceScheduleLevel) {
                resolver = new ShgElectricityPriceLevelListLocator();
            } else if (defaultLevel instanceof NoiseReductionScheduleLevel) {
                resolver = new NoiseReductionLevelListLocator();
            } else {
                // An unhandled level type is logged rather than thrown, and the screen falls back
                // to the unknown locator.
                AppLogger.instance.log(new LoggingException("Missing implementation for: " + defaultLevel));
                resolver = new UnknownLevelListLocator();
            }

            locators = resolver;
        }
        selectedDays.clear();

        // A detached view receives nothing, though the fields already hold the new state.
        if (isViewAttached()) {
            applySchedule(schedule, locators, weekDay);
        }
    }

    /**
     * Subclass hook that receives the reloaded schedule, its locator and this presenter's weekday,
     * called only while a view is attached.
     */
    public abstract void applySchedule(Schedule schedule, ScheduleLocators scheduleLocators, WeekDay weekDay);
}
