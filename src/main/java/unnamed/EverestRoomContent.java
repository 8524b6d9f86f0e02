package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;

/**
 * Content of a room smart note (open window detected): the room's number, as a decimal string,
 * and its name.
 */
public class EverestRoomContent extends EverestSmartNoteContent {
    public final String number;
    public final String name;

    @JsonCreator
    public EverestRoomContent(@JsonProperty("gatewaySerial") String gatewaySerial, @JsonProperty("deviceId") String deviceId,
            @JsonProperty("number") String number, @JsonProperty("name") String name) {
        super(gatewaySerial, deviceId);
        this.number = number;
        this.name = name;
    }
}
