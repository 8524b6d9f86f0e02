/*
 * Autopilot feedback choice mapped by Jackson, pairing an enum value with an isAllowed flag.
 * Equality, hashing and toString use only the value, so two instances that differ only in
 * isAllowed compare equal and print alike.
 */
package com.zenbetor.platform.api.everest.protocol.autopilot;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EverestAutopilotFeedbackValue {

    public enum Value {

        @JsonProperty("TOO_COLD") TooCold("TOO_COLD"),
        @JsonProperty("EVERYTHING_FINE") EverythingFine("EVERYTHING_FINE"),
        /**
         * When the mapper enables reading unknown enum values as the default, unrecognised strings
         * map to this constant instead of failing.
         */
        @JsonEnumDefaultValue Unknown("Unknown");

        private final String jsonProperty;

        Value(String jsonProperty) {
            this.jsonProperty = jsonProperty;
        }
    }

    @JsonProperty("value") private final Value value;
    public final boolean isAllowed;

    @JsonCreator
    public EverestAutopilotFeedbackValue(@JsonProperty(required = true, value = "value") final Value value,
                                         @JsonProperty("isAllowed") final Boolean isAllowed) {
        this.value = value;
        // Takes a boxed Boolean so a missing or JSON null isAllowed becomes false instead of
        // causing a NullPointerException on unboxing.
        this.isAllowed = isAllowed == null ? false : isAllowed;
    }

    public final Value getValue() {
        return value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        EverestAutopilotFeedbackValue that = (EverestAutopilotFeedbackValue) o;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when value is null, which direct construction allows.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "EverestAutopilotFeedbackValue" + '{' + "value=" + value + '}';
    }
}
