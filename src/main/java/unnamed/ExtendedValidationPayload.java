package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.error.extendedpayload.EverestExtendedPayload;

import java.util.ArrayList;
import java.util.List;

/**
 * Extended payload of validation errors: the items Jackson binds from the JSON key items. It is
 * the default payload type for any errorType without its own payload.
 */
public class ExtendedValidationPayload implements EverestExtendedPayload {
    @JsonProperty("items")
    private List<ValidationPayloadItem> items = new ArrayList();

    public final List<ValidationPayloadItem> getItems() {
        return items;
    }
}
