/*
 * Schedule source for one heating circuit, chosen by the circuit index read from the payload. It
 * walks installation model, gateway, primary thermal feature and circuit to name that circuit's
 * schedule, and builds representations for all circuits through a reactive pipeline collected into
 * one list. Copying a schedule is deferred to a callable that runs only at subscription.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.applyschedule.schedulehandlers.specialized.ScheduleCopyCallable;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import io.reactivex.internal.operators.flowable.FlowableFromIterable;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;

public final class HeatingCircuitScheduleSource implements ScheduleSource {
    public final int circuitId;
    public final InstallationModelManager modelManager;
    public final CircuitNameSource titleSource;

    public HeatingCircuitScheduleSource(SchedulePayload payload, InstallationModelManager installationModel, CircuitNameSource titleSource) {
        this.modelManager = installationModel;
        this.titleSource = titleSource;
        // The payload must be a HeatingCircuit, or this cast throws ClassCastException.
        this.circuitId = ((SchedulePayload.HeatingCircuit) payload).getCircuitIndex();
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleDefer createSchedule(ArrayList requiredMetadata, boolean overwriteExisting) {
        ScheduleCopyCallable callable = new ScheduleCopyCallable(this, requiredMetadata, overwriteExisting);
        // SingleDefer calls the callable only when subscribed, so nothing is copied before then.
        return new io.reactivex.internal.operators.single.SingleDefer<>(callable);
    }

    @Override
    public final ScheduleRepresentation getScheduleRepresentation() {
        GatewayModel gatewayModel = this.modelManager.getGatewayModel();
        String str = null;
        // Each step of this chain can be null; any null leaves str null, and the title source then
        // gets null as the schedule name.
        FeatureSink heatingFeature = gatewayModel != null ? ((InstallationGatewayModel) gatewayModel).thermalPrimary : null;
        ClimateZoneDevice climateZoneDevice = heatingFeature != null ? heatingFeature.getMeasurement(this.circuitId) : null;
        CircuitSettings circuitSettings = climateZoneDevice != null ? climateZoneDevice.getWeekProgram() : null;
        if (circuitSettings != null) {
            str = circuitSettings.name;
        }
        String c = this.titleSource.getCircuitName(this.circuitId, str);
        return new ScheduleRepresentation(c, new SchedulePayload.HeatingCircuit(this.circuitId), false, 4, null);
    }

    @Override
    public final io.reactivex.Single<List<ScheduleRepresentation>> getSchedulesFlow() {
        // Unlike getScheduleRepresentation, a missing gateway, feature or circuit list here is an
        // error instead of a fallback.
        GatewayModel gatewayModel = this.modelManager.getGatewayModel();
        FeatureSink heatingFeature = gatewayModel != null ? ((InstallationGatewayModel) gatewayModel).thermalPrimary : null;
        List<ClimateZoneDevice> circuits = heatingFeature != null ? heatingFeature.circuits : null;
        if (circuits != null) {
            // Each circuit is mapped and the results are collected into one list
            FlowableFromIterable iterable = FlowSource.fromIterable((Iterable) circuits);
            IndexedFunction mapFunction = new IndexedFunction(this, 15);
            FunctionAdapter mapper = new FunctionAdapter(mapFunction, 26);
            // Circuits are mapped one by one, then go through the stage built from
            // ActionDispatcher4, and FlowableToListSingle gathers what comes out into one list,
            // emitted when the upstream completes.
            MappedFlow mappedFlow = new MappedFlow<>(iterable, mapper);
            ActionDispatcher4 collectFunction = new ActionDispatcher4(this, 17);
            OperationAdapter collector = new OperationAdapter(collectFunction, 6);
            io.reactivex.internal.operators.flowable.e eVar = new io.reactivex.internal.operators.flowable.e<>(mappedFlow, collector);
            return new FlowableToListSingle<>(eVar);
        }
        ErrorReporter.throwIllegalState("Required value was null.");
        return null;
    }
}
