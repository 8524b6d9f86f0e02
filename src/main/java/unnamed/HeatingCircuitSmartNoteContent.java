/*
 * Holds the data of a heating-circuit smart note in final fields. Jackson builds it through the
 * annotated constructor, which passes the gateway serial and device id on to
 * EverestSmartNoteContent.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;

public class HeatingCircuitSmartNoteContent extends EverestSmartNoteContent {

    public final int heatingCircuitId;
    public final boolean factorySettings;
    public final boolean optimisedSlope;
    public final boolean optimisedShift;

    /**
     * Jackson rejects input that lacks gatewaySerial or deviceId, since both are marked required.
     * The four other properties are optional primitives, so a missing one becomes 0 or false.
     */
    @JsonCreator
    public HeatingCircuitSmartNoteContent(@JsonProperty(value = "gatewaySerial", required = true) String gatewaySerial, @JsonProperty(value = "deviceId", required = true) String deviceId, @JsonProperty("heatingCircuitId") int heatingCircuitId, @JsonProperty("factorySettings") boolean factorySettings, @JsonProperty("optimisedSlope") boolean optimisedSlope, @JsonProperty("optimisedShift") boolean optimisedShift) {
        super(gatewaySerial, deviceId);
        this.heatingCircuitId = heatingCircuitId;
        this.factorySettings = factorySettings;
        this.optimisedSlope = optimisedSlope;
        this.optimisedShift = optimisedShift;
    }

}
