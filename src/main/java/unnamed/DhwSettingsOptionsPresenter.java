/*
 * Supplies the option entries for the DHW schedule screen and handles their selection, using state
 * inherited from ScheduleScreenPresenter such as the view, pageStore, installationSource and
 * logger2. createDayBlocks decides which AssistantAction entries to offer from the current
 * gateway, and handleEvent maps the chosen entry back to a view call or a navigation.
 * createScheduleParams pulls the DHW schedule out of a GatewayModel, and getOptionsKey returns a
 * fixed key.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.roomsettings.importschedule.ImportScheduleSourceParams;
import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ImportScheduleSourceScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import java.util.ArrayList;
import java.util.List;

public final class DhwSettingsOptionsPresenter extends ScheduleScreenPresenter<SelectionListener3> {
    /**
     * Fixed to "dhw_settings_options" in the constructor and returned unchanged by getOptionsKey.
     */
    public final String optionsKey;

    public DhwSettingsOptionsPresenter(NavigationManager navigator, ResourceStrings2 stringResolver, SelectionListener3 view, ConnectionManager connectionManager, InstallationModelManager installationModelManager) {
        super(navigator, stringResolver, view, connectionManager, installationModelManager);
        optionsKey = "dhw_settings_options";
    }

    @Override
    public final void handleEvent(HelpItem event) {
        // The cast is unchecked, so only AssistantAction subtypes may reach this method without a
        // ClassCastException.
        AssistantAction dayEvent = (AssistantAction) event;
        // CopyDay and both import actions dismiss the view before navigating, while ResetSchedule
        // keeps it open.
        if (dayEvent instanceof AssistantAction.CopyDay) {
            ((SelectionListener3) this.view).dismiss();
            this.installationSource.openCopyDaySchedule(SchedulePayload.Dhw.INSTANCE);
            return;
        }

        // Passes the reset description string resource to the view, with no navigation.
        if (dayEvent instanceof AssistantAction.ResetSchedule) {
            ((SelectionListener3) this.view).setTabIndex(R.string.common_time_program_reset_description);
            return;
        }

        if (dayEvent instanceof AssistantAction.CopyHCIntoDHW) {
            ((SelectionListener3) this.view).dismiss();
            // Both imports open the same source-selection screen and differ only in the
            // ImportScheduleMode passed in.
            this.installationSource.openImportScheduleSource(new ImportScheduleSourceParams(ImportScheduleSourceScreen.ImportScheduleMode.HC_INTO_DHW));
            return;
        }
        if (dayEvent instanceof AssistantAction.CopyRoomIntoDHW) {
            ((SelectionListener3) this.view).dismiss();
            this.installationSource.openImportScheduleSource(new ImportScheduleSourceParams(ImportScheduleSourceScreen.ImportScheduleMode.ROOMS_INTO_DHW));
            return;
        }

        // Unhandled event types are reported through logger2 instead of being thrown, so the call
        // returns normally.
        LoggingException inner = new LoggingException("Not supported case for: " + dayEvent);
        this.logger2.report(inner);
    }

    @Override
    public final String getOptionsKey() {
        return this.optionsKey;
    }

    @Override
    public final ScheduleParams createScheduleParams(GatewayModel model) {
        // Walks model, heating feature, energyMonitor and scheduleModel in turn, returning null as
        // soon as any link is missing.
        if (model != null) {
            FeatureSink heating = model.getHeatingFeature();
            if (heating != null) {
                DhwFeatureModel dhw = heating.energyMonitor;
                if (dhw != null) {
                    return dhw.scheduleModel;
                }
            }
        }
        return null;
    }

    @Override
    public final List<AssistantAction> createDayBlocks() {
        ResourceStrings2 strings;
        // All labels are resolved through pageStore; copy-day and reset are always built, and only
        // the import action may stay null.
        AssistantAction.CopyDay copyDay = new AssistantAction.CopyDay((strings = this.pageStore).getString(R.string.screen_roomSettings_options_copyDay));
        AssistantAction.ResetSchedule resetSchedule = new AssistantAction.ResetSchedule(strings.getString(R.string.common_time_program_reset_title));
        GatewayModel gateway = this.currentGateway();
        AssistantAction importAction = null;
        RoomControlFeature roomControl;
        // With an active monovalentFeature the room import is considered; in every other case,
        // including no gateway, the heating-circuit import is.
        if (gateway != null && (roomControl = ((InstallationGatewayModel) gateway).monovalentFeature) != null && roomControl.active) {
            GatewayModel currentGateway = this.currentGateway();
            if (currentGateway != null) {
                RoomControlFeature currentRoomControl = ((InstallationGatewayModel) currentGateway).monovalentFeature;
                if (currentRoomControl != null) {
                    List<RoomModel> rooms = currentRoomControl.getRooms();
                    if (rooms != null) {
                        ArrayList<ScheduleParams> roomSchedules = new ArrayList<>();
                        // Rooms without a schedule are skipped; for example, three rooms of which
                        // one has a schedule still offer the room import.
                        for (RoomModel room : rooms) {
                            ScheduleParams schedule = room.getSchedule();
                            if (schedule != null) {
                                roomSchedules.add(schedule);
                            }
                        }
                        if (!roomSchedules.isEmpty()) {
                            importAction = new AssistantAction.CopyRoomIntoDHW(strings.getString(R.string.common_apply_room_time_program));
                        }
                    }
                }
            }
        } else {
            GatewayModel currentGateway = this.currentGateway();
            if (currentGateway != null) {
                FeatureSink heating = ((InstallationGatewayModel) currentGateway).thermalPrimary;
                if (heating != null) {
                    List<ClimateZoneDevice> circuits = heating.circuits;
                    if (circuits != null) {
                        // Every circuit adds an entry, even a null heating curve, so the list is
                        // non-empty exactly when circuits is; sizeOrDefault only sets the initial
                        // capacity.
                        ArrayList<Object> heatingCurves = new ArrayList<>(CollectionUtils.sizeOrDefault(circuits, 10));
                        for (ClimateZoneDevice circuit : circuits) {
                            heatingCurves.add(circuit.getHeatingCurve());
                        }
                        // Two circuits, for example, give two entries, so the heating-circuit
                        // import is offered and the menu has three actions instead of two.
                        if (!heatingCurves.isEmpty()) {
                            importAction = new AssistantAction.CopyHCIntoDHW(strings.getString(R.string.common_apply_heat_circuit_time_program));
                        }
                    }
                }
            }
        }
        // null entries are dropped from the result
        return kotlin.collections.ArraysKt.filterNotNull(new AssistantAction[]{copyDay, resetSchedule, importAction});
    }
}
