package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

/**
 * What the reference rooms screens and the smart climate note need to name a heating circuit: the
 * circuit label source and the context (MultiServiceProvider builds it from both; the reference
 * rooms fragment does the same by hand).
 */
public final class ReferenceRoomsArgs {
    public final CircuitNameSource circuitNames;
    public final Context context;

    public ReferenceRoomsArgs(CircuitNameSource circuitNames, Context context) {
        this.circuitNames = circuitNames;
        this.context = context;
    }

    /**
     * The display name of the heating circuit with this index on the gateway's primary heating
     * device: its week program's name when it has one, otherwise the numbered default label (the
     * CircuitNameEditPresenter way).
     */
    public final String resolveName(int circuitIndex, GatewayModel gateway) {
        FeatureSink heating = gateway.getThermalPrimary();
        ClimateZoneDevice circuit = heating != null ? heating.getMeasurement(circuitIndex) : null;
        CircuitSettings weekProgram = circuit != null ? circuit.getWeekProgram() : null;
        return this.circuitNames.getCircuitName(circuitIndex, weekProgram != null ? weekProgram.getName() : null);
    }
}
