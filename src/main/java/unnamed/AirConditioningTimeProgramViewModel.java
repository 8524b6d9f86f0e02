/*
 * Builds and keeps up to date the view state for one week day of an air conditioning time program.
 * The constructor maps a first state from whatever gateway model the InstallationModelManager
 * holds at that moment, passing it and the formatter to ViewStateMapper.map. When an installation
 * is attached, onInstallationAttached maps the state again from that gateway's air conditioning
 * status source, pushes it through stateProcessor, and adds the disposable returned by
 * statusSource.findChild to disposables. If that status source is missing, it navigates back
 * instead. ViewStateMapper turns a schedule into the day's segments plus a sorted list of phases,
 * each with a multi-line description.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningMode;
import com.zenbetor.vicare.screen.details.airconditioning.settings.SilentOutdoorUnitMode;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningSilentOutdoorUnitMode;
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningSchedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningScheduleEntry;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

/*
 * Class AirConditioningTimeProgramViewModel
 */
public final class AirConditioningTimeProgramViewModel extends AttachedInstallationViewModel<AirConditioningTimeProgramDay.ViewState>
        implements AirConditioningDayScreen {

    // Fields
    public final BackCallback navigator;
    /**
     * Kept so that later mappings in onInstallationAttached use the same formatter that built the
     * first state.
     */
    public final AirConditioningScheduleFormatter formatter;

    /*
     * Constructor - AirConditioningTimeProgramViewModel
     */
    public AirConditioningTimeProgramViewModel(InstallationModelManager installationModelManager,
                                               AirConditioningTimeProgramDay.Params params,
                                               BackCallback navigator,
                                               AirConditioningScheduleFormatter formatter,
                                               ConnectionManager connectionManager) {

        // The first state is mapped from the gateway model available at construction. If it has no
        // time program, both lists start empty.
        super(ViewStateMapper.map(new AirConditioningTimeProgramDay.ViewState(params.getWeekDay(), EmptyList.INSTANCE, EmptyList.INSTANCE),
                statusSourceOf(installationModelManager.getGatewayModel()),
                formatter),
                ViewIntent.NoopIntent.INSTANCE,
                installationModelManager,
                connectionManager);

        // Update fields
        this.navigator = navigator;
        this.formatter = formatter;
    }

    /**
     * Returns null when either the gateway model or its air conditioning feature is missing.
     */
    private static TimeProgramEvent statusSourceOf(GatewayModel gatewayModel) {

        // Read the status source only if the model has one
        if (gatewayModel != null) {
            // The air conditioning feature is read through InstallationGatewayModel; its
            // statusSource is the TimeProgramEvent whose schedule the mapper reads.
            AirConditioningFeature ventilation = ((InstallationGatewayModel) gatewayModel).getAirConditioning();
            if (ventilation != null) {
                return ventilation.statusSource;
            }
        }

        // Otherwise...
        return null;
    }

    /**
     * Stateless helper shared by the constructor and onInstallationAttached, so both produce the
     * state in the same way.
     */
    public static final class ViewStateMapper {

        /**
         * Returns a copy of receiver that keeps its week day. When the event or its schedule is
         * null, both lists become EmptyList, so a missing schedule clears earlier segments and
         * phases rather than keeping them.
         */
        public static final AirConditioningTimeProgramDay.ViewState map(AirConditioningTimeProgramDay.ViewState receiver, TimeProgramEvent timeProgramEvent, AirConditioningScheduleFormatter airConditioningScheduleFormatter) {

            if (timeProgramEvent != null) {
                AirConditioningSchedule schedule = timeProgramEvent.getSchedule();
                if (schedule != null) {
                    // Segments come from the whole schedule for this week day and are built
                    // separately from the phase list below.
                    ArrayList daySegments = AirConditioningScheduleSegments.buildDaySegments(schedule, receiver.getWeekDay());
                    // The day's entries are sorted with a SortComparator2 before mapping, so
                    // phases appear in that sorted order rather than the schedule's own order.
                    Iterable entriesForDay = (Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) schedule.getEntriesForDay(receiver.getWeekDay()), new SortComparator2(0));
                    ArrayList arrayList2 = new ArrayList<>();
                    for (AirConditioningScheduleEntry airConditioningScheduleEntry : (Iterable<AirConditioningScheduleEntry>) entriesForDay) {
                        AirConditioningMode.Companion companion = AirConditioningMode.Companion;
                        AirConditioningDeviceOperatingMode operatingMode = airConditioningScheduleEntry.getOperatingMode();
                        companion.getClass();
                        // An entry whose operating mode has no AirConditioningMode counterpart
                        // gets no phase and is left out of the phase list.
                        AirConditioningMode fromOperatingMode = AirConditioningMode.Companion.fromOperatingMode(operatingMode);
                        AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase airConditioningScheduleDayPhase = null;
                        if (fromOperatingMode != null) {
                            int position = airConditioningScheduleEntry.getPosition();
                            int start = airConditioningScheduleEntry.getStart().getMinutesOfDay();
                            int end = airConditioningScheduleEntry.getEnd().getMinutesOfDay();
                            AirConditioningScheduleFormatter $receiver = airConditioningScheduleFormatter;
                            $receiver.getClass();
                            Resources resources = $receiver.resources;
                            // Each optional setting turns into a labelled line only when the entry
                            // has a value for it; a missing setting yields null text, which the
                            // join below drops.
                            Number temperature = airConditioningScheduleEntry.getTemperature();
                            String temperatureText = temperature != null
                                    ? $receiver.formatLabel(R.string.common_temperature,
                                    TemperatureFormatter.formatTemperatureWithStep(Float.valueOf(temperature.floatValue()), null))
                                    : null;
                            String fanModeText = $receiver.fanModeText(airConditioningScheduleEntry);
                            String fanSpeedText = fanModeText != null ? $receiver.formatLabel(R.string.air_to_air_fan_speed, fanModeText) : null;
                            String louverModeText = $receiver.louverModeText(airConditioningScheduleEntry);
                            String airflowSwingText = louverModeText != null ? $receiver.formatLabel(R.string.air_to_air_airflow_swing, louverModeText) : null;
                            Boolean airPurification = airConditioningScheduleEntry.getAirPurification();
                            String airPurificationText;
                            if (airPurification != null) {
                                // Boolean features render as the shared on/off strings inside
                                // their own label, so false still produces a line; only null
                                // leaves the line out.
                                String str2 = resources.getString(airPurification.booleanValue() ? R.string.air_to_air_active_program_feature_on : R.string.air_to_air_active_program_feature_off);
                                airPurificationText = $receiver.formatLabel(R.string.air_to_air_functions_air_purification, str2);
                            } else {
                                airPurificationText = null;
                            }
                            Boolean comfortSleep = airConditioningScheduleEntry.getComfortSleep();
                            String comfortSleepText;
                            if (comfortSleep != null) {
                                String str4 = resources.getString(comfortSleep.booleanValue() ? R.string.air_to_air_active_program_feature_on : R.string.air_to_air_active_program_feature_off);
                                comfortSleepText = $receiver.formatLabel(R.string.air_to_air_functions_comfort_sleep, str4);
                            } else {
                                comfortSleepText = null;
                            }
                            AirConditioningSilentOutdoorUnitMode silentOdu = airConditioningScheduleEntry.getSilentOdu();
                            String str3;
                            if (silentOdu != null) {
                                SilentOutdoorUnitMode.Companion.getClass();
                                // A silent outdoor unit value with no SilentOutdoorUnitMode
                                // counterpart is dropped just like a missing one.
                                SilentOutdoorUnitMode fromAirConditioningMode = SilentOutdoorUnitMode.Companion.fromAirConditioningMode(silentOdu);
                                if (fromAirConditioningMode != null) {
                                    str3 = resources.getString(fromAirConditioningMode.getNameRes());
                                } else {
                                    str3 = null;
                                }
                            } else {
                                str3 = null;
                            }
                            // Non-null lines are joined with newline separators, no prefix or
                            // suffix and no limit (-1). For example, an entry with only a
                            // temperature and a fan speed gives a two-line description.
                            String description = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{temperatureText, fanSpeedText, airflowSwingText, airPurificationText, comfortSleepText,
                                    str3 != null ? $receiver.formatLabel(R.string.air_to_air_settings_silent_outdoor, str3) : null}), "\n", "", "", -1, "...", null);
                            airConditioningScheduleDayPhase = new AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase(position, start, end, fromOperatingMode, description);
                        }
                        if (airConditioningScheduleDayPhase != null) {
                            arrayList2.add(airConditioningScheduleDayPhase);
                        }
                    }
                    // The new segments and phases replace the old lists in the copy; the week day
                    // is carried over unchanged.
                    return receiver.copy(receiver.getWeekDay(), daySegments, arrayList2);
                }
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            return receiver.copy(receiver.getWeekDay(), emptyList, emptyList);
        }
    }

    @Override
    public void showPhase(AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase phase)
    {
        // getClass() serves as a null check, so a null phase throws NullPointerException.
        phase.getClass();
    }

    @Override
    public void onInstallationAttached(GatewayModel gatewayModel) {

        // Same null check on gatewayModel, done before the superclass handles the attach.
        gatewayModel.getClass();
        super.onInstallationAttached(gatewayModel);

        // Initialize local variables
        TimeProgramEvent statusSource = null;
        // Same lookup as statusSourceOf, but made directly on the attached gateway model.
        AirConditioningFeature ventilation = gatewayModel.getAirConditioning();
        if (ventilation != null) {
            statusSource = ventilation.statusSource;
        }

        // If status source is different from null...
        if (statusSource != null) {

            // Update fields
            synchronized (this) {
                // Reading the current state and emitting the mapped one both happen under the
                // instance lock, so other code synchronizing on this view model cannot run between
                // the read and the emit.
                this.stateProcessor.onNext(ViewStateMapper.map(getViewState(), statusSource, this.formatter));
            }

            // The disposable returned by findChild, which is given a ConsumerAction bound to this
            // view model, is added to disposables so it is tracked with the view model's other
            // subscriptions.
            this.disposables.add(statusSource.findChild(new ConsumerAction(this, 0)));
        }

        // Otherwise...
        else {

            // Close the screen and log the missing model
            dismiss();
            // The message is logged after dismiss, so navigateBack has already been requested when
            // it is written.
            this.log.debug("Air conditioning schedule model is not available");
        }
    }

    @Override  // AirConditioningDayScreen
    public void dismiss() {
        // Delegates only to the navigator; onInstallationAttached also calls it when no schedule
        // model exists.
        this.navigator.navigateBack();
    }
}
