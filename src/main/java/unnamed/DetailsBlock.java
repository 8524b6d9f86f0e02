package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The origin response body carried in an error's private details; its error block holds the
 * reason.
 */
public final class DetailsBlock {
    @JsonProperty("error")
    private EverestOriginExtendedPayload error;

    public final EverestOriginExtendedPayload getError() {
        return error;
    }
}
