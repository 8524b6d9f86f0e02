/*
 * Jackson payload naming the inverter and the date of a feed-in deactivation, with both keys
 * required by the annotated constructor.
 */
package com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.deactivated;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class EverestRemunerationEvolutionFeedInDeactivatedBody {

    @JsonProperty("inverterId")
    public String inverterId;

    @JsonProperty("date")
    public Date date;

    @JsonCreator
    public EverestRemunerationEvolutionFeedInDeactivatedBody(
        @JsonProperty(required = true, value = "inverterId") String inverterId,
        @JsonProperty(required = true, value = "date") Date date) {
        this.inverterId = inverterId;
        this.date = date;
    }

}
