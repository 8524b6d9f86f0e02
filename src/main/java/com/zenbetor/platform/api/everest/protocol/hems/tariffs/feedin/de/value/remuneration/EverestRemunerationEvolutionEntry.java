/*
 * Root of a small polymorphic hierarchy of remuneration events. Jackson reads the eventType value
 * from the JSON and uses it to choose which subclass to build. Unmatched or absent type names fall
 * back to this base class. The base class holds only the event type and compares, hashes and
 * prints by that field alone.
 */
package com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestRemunerationEventType;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.added.EverestRemunerationEvolutionFeedInAddedEntry;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.deactivated.EverestRemunerationEvolutionFeedInDeactivatedEntry;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.remuneration.pricechanged.EverestRemunerationEvolutionPriceChangedEntry;

import java.util.Objects;

import unnamed.ErrorReporter;

/**
 * EXISTING_PROPERTY means eventType is an ordinary field rather than an added type id, and
 * visible=true lets its value also reach the constructor. The name maps "FeedInAdded",
 * "FeedInDeactivated" and "PriceChanged" to their subclasses. Any other name, or none,
 * deserializes through defaultImpl as this class instead of failing.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "eventType", visible = true, defaultImpl = EverestRemunerationEvolutionEntry.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = EverestRemunerationEvolutionFeedInAddedEntry.class, name = "FeedInAdded"),
        @JsonSubTypes.Type(value = EverestRemunerationEvolutionFeedInDeactivatedEntry.class, name = "FeedInDeactivated"),
        @JsonSubTypes.Type(value = EverestRemunerationEvolutionPriceChangedEntry.class, name = "PriceChanged")
})
public class EverestRemunerationEvolutionEntry {

    // The field is both public and exposed through a getter.
    @JsonProperty("eventType")
    public final EverestRemunerationEventType eventType;

    @JsonCreator
    public EverestRemunerationEvolutionEntry(
            @JsonProperty(required = true, value = "eventType") EverestRemunerationEventType eventType
    ) {
        this.eventType = eventType;
    }

    @Override 
    public boolean equals(Object o)
     {
        // Because getClass must match exactly, a subclass entry never equals a base entry, even
        // with the same eventType.
        if (o == null || getClass() != o.getClass()) return false;
        EverestRemunerationEvolutionEntry that = (EverestRemunerationEvolutionEntry) o;
        // Compares eventType with ==, so the result is true only when both entries refer to the
        // same instance.
        return eventType == that.eventType;
    }

    public EverestRemunerationEventType getEventType() {
        return eventType;
    }

    @Override 
    public int hashCode() {
        // A null eventType hashes to 0.
        return Objects.hashCode(eventType);
    }

    @Override 
    public String toString() {
        // String.valueOf turns a null eventType into the text null before the three parts are
        // joined.
        return ErrorReporter.concatThree("EverestRemunerationEvolutionEntry(eventType=", String.valueOf(getEventType()), ")");
    }
}
