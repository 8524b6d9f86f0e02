/*
 * Presents the options menu for one heating circuit's schedule screen and routes the chosen option
 * to navigation or view calls. createDayBlocks builds the option list from the gateway model's
 * thermal primary: copy-day and reset are always offered, while apply-to-other and start-assistant
 * depend on the other circuits and on the away status. createScheduleParams reads this circuit's
 * heating curve. onAction maps each action type to dismissing the view and opening a copy,
 * copy-day or assistant screen for this circuit's index.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HeatingCircuitSettingsPresenter extends ScheduleScreenPresenter<SelectionListener3> {
    public final int heatingCircuit;
    public final String optionsKey;

    /**
     * The getClass calls throw NullPointerException on a null argument, after the super
     * constructor has already received the arguments. The circuit index identifies this circuit in
     * the gateway's circuit list and in navigation payloads.
     */
    public HeatingCircuitSettingsPresenter(ResourceStrings2 resourceStrings2, SelectionListener3 selectionListener3, int i, InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigationManager) {
        super(navigationManager, resourceStrings2, selectionListener3, connectionManager, installationModelManager);
        resourceStrings2.getClass();
        selectionListener3.getClass();
        installationModelManager.getClass();
        connectionManager.getClass();
        navigationManager.getClass();
        this.heatingCircuit = i;
        this.optionsKey = "hc_settings_options";
    }

    @Override
    public final Schedule buildSchedule(ScheduleParams scheduleParams) {
        // Uses only the type from the params to pick the default schedule.
        return ScheduleFactory.buildDefaultSchedule(scheduleParams.getType());
    }

    @Override
    public final List<AssistantAction> createDayBlocks() {
        ArrayList<AssistantAction> arrayList = new ArrayList<>();
        // Option labels come from the string resources in pageStore; options appear in the order
        // they are added.
        ResourceStrings2 pageStore = this.pageStore;
        arrayList.add(new AssistantAction.CopyDay(pageStore.getString(R.string.screen_roomSettings_options_copyDay)));
        GatewayModel gatewayModel = getGatewayModel();
        GeofencingStatus status = null;
        int i = this.heatingCircuit;
        // Applying to others is offered only when another heating circuit exists.
        otherCircuits:
        {
            if (gatewayModel != null) {
                FeatureSink thermalPrimary = ((InstallationGatewayModel) gatewayModel).thermalPrimary;
                if (thermalPrimary != null) {
                    List<ClimateZoneDevice> circuits = thermalPrimary.circuits;
                    if (circuits != null && !circuits.isEmpty()) {
                        // Skips circuits whose index equals this one; if the iterator runs out, no
                        // other circuit exists and the apply-to-other check is left. Example: with
                        // circuits 0 and 1 and this circuit 0, the loop stops at index 1 and goes
                        // on.
                        Iterator<ClimateZoneDevice> it = circuits.iterator();
                        do {
                            if (!it.hasNext()) {
                                break otherCircuits;
                            }
                        } while (it.next().getIndex() == i);
                        // Looks this circuit up again by index to read its ready state; a missing
                        // circuit leaves z false.
                        GatewayModel gatewayModel2 = getGatewayModel();
                        boolean z = false;
                        if (gatewayModel2 != null) {
                            FeatureSink thermalPrimary2 = ((InstallationGatewayModel) gatewayModel2).thermalPrimary;
                            if (thermalPrimary2 != null) {
                                List<ClimateZoneDevice> circuits2 = thermalPrimary2.circuits;
                                if (circuits2 != null) {
                                    ClimateZoneDevice current = null;
                                    Iterator<ClimateZoneDevice> it2 = circuits2.iterator();
                                    while (it2.hasNext()) {
                                        ClimateZoneDevice next = it2.next();
                                        if (next.getIndex() == i) {
                                            current = next;
                                            break;
                                        }
                                    }
                                    if (current != null) {
                                        z = current.isReady();
                                    }
                                }
                            }
                        }
                        // Apply-to-other is added when this circuit is absent or its isReady
                        // returns false.
                        if (!z) {
                            arrayList.add(new AssistantAction.ApplyToOther(pageStore.getString(R.string.screen_roomSettings_options_applySchedule)));
                        }
                    }
                }
            }
        }
        GatewayModel gatewayModel3 = getGatewayModel();
        if (gatewayModel3 != null) {
            FeatureSink thermalPrimary3 = ((InstallationGatewayModel) gatewayModel3).thermalPrimary;
            if (thermalPrimary3 != null) {
                // status stays null when the gateway, the thermal primary, the circuit measurement
                // or its slot is missing, and null counts as not Away below.
                ClimateZoneDevice measurement = thermalPrimary3.getMeasurement(i);
                if (measurement != null) {
                    AwayStatusFeature y = measurement.getScheduleSlot();
                    if (y != null) {
                        status = y.status;
                    }
                }
            }
        }
        // The assistant option is hidden only when the geofencing status is Away.
        if (status != GeofencingStatus.Away) {
            arrayList.add(new AssistantAction.StartAssistant(pageStore.getString(R.string.screen_roomSettings_options_startAssistant)));
        }
        // Reset is always the last option.
        arrayList.add(new AssistantAction.ResetSchedule(pageStore.getString(R.string.common_time_program_reset_title)));
        return arrayList;
    }

    @Override
    public final ScheduleParams createScheduleParams(GatewayModel gatewayModel) {
        // Any missing link from the gateway model down to the circuit yields null.
        if (gatewayModel != null) {
            FeatureSink thermalPrimary = gatewayModel.getThermalPrimary();
            if (thermalPrimary != null) {
                ClimateZoneDevice measurement = thermalPrimary.getMeasurement(this.heatingCircuit);
                if (measurement != null) {
                    return measurement.getHeatingCurve();
                }
            }
        }
        return null;
    }

    @Override
    public final String getScreenKey() {
        return this.optionsKey;
    }

    @Override
    public final void onAction(ScreenAction screenAction) {
        // Throws ClassCastException for an action that is not an AssistantAction.
        AssistantAction assistantAction = (AssistantAction) screenAction;
        boolean z = assistantAction instanceof AssistantAction.ApplyToOther;
        int i = this.heatingCircuit;
        NavigationManager navigationManager = this.installationSource;
        ComposedContract composedContract = this.view;
        if (z) {
            ((SelectionListener3) composedContract).dismiss();
            navigationManager.openCopySchedule(new SchedulePayload.HeatingCircuit(i));
            return;
        }
        if (assistantAction instanceof AssistantAction.CopyDay) {
            ((SelectionListener3) composedContract).dismiss();
            navigationManager.openCopyDaySchedule(new SchedulePayload.HeatingCircuit(i));
            return;
        }
        // Reset does not dismiss the view; it passes the reset description string to the view's
        // setTabIndex.
        if (assistantAction instanceof AssistantAction.ResetSchedule) {
            ((SelectionListener3) composedContract).setTabIndex(R.string.common_time_program_reset_description);
        } else if (assistantAction instanceof AssistantAction.StartAssistant) {
            ((SelectionListener3) composedContract).dismiss();
            // Unlike the copy paths, the assistant is opened with the bare circuit index rather
            // than a payload.
            navigationManager.openScheduleAssistant(i);
        } else if (!(assistantAction instanceof AssistantAction.ApplyFromOther) && !(assistantAction instanceof AssistantAction.CopyHCIntoDHW) && !(assistantAction instanceof AssistantAction.CopyRoomIntoDHW)) {
            // ApplyFromOther and the two copy-into-DHW actions are ignored here; any other type is
            // reported as unexpected.
            ErrorReporter.reportUnexpected();
        }
    }
}
