/*
 * Checks how one Entry of the autopilot event history is read from JSON. The "name" field selects
 * the Entry subclass wherever it sits in the object. A Feedback entry takes both its value and
 * isAllowed from that same object. An unrecognised name yields an UnknownEntry that keeps the
 * name.
 */
package com.zenbetor.platform.api.everest.protocol.autopilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry.Entry;

import org.junit.Test;

/** The body entries of the autopilot event history: each entry's "name" picks its kind. */
public class EntryDeserializerTest {

    /** With the settings of the app's shared mapper: unknown keys skipped, unknown enum values read as their default. */
    private final ObjectMapper mapper = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);

    /**
     * Reads into the base type Entry, so the subclass is chosen during deserialisation and not by
     * the caller.
     */
    private Entry read(String json) throws Exception {
        return mapper.readValue(json, Entry.class);
    }

    @Test
    public void theNamePicksTheEntryKindWhateverTheKeyOrder() throws Exception {
        // Here "value" comes before "name", so the kind cannot be picked from the first key; the
        // comparisons rely on the entries' equals.
        assertEquals(new Entry.TargetTemperatureEntry(21.5), read("{\"value\":21.5,\"name\":\"TargetTemperature\"}"));
        // The JSON integer 2 is read as the double 2.0.
        assertEquals(new Entry.SwitchOnValueEntry(2.0), read("{\"name\":\"SwitchOnValue\",\"value\":2}"));
        assertEquals(new Entry.RestoreSuccessfulEntry(true), read("{\"name\":\"RestoreSuccessful\",\"value\":true}"));
    }

    @Test
    public void feedbackIsBoundFromTheWholeEntry() throws Exception {
        // isAllowed sits beside name and value at the top level, not nested under value.
        Entry entry = read("{\"name\":\"Feedback\",\"value\":\"TOO_COLD\",\"isAllowed\":true}");
        assertTrue(entry instanceof Entry.FeedbackEntry);
        EverestAutopilotFeedbackValue feedback = ((Entry.FeedbackEntry) entry).getValue();
        // The string "TOO_COLD" maps to the enum constant TooCold.
        assertEquals(EverestAutopilotFeedbackValue.Value.TooCold, feedback.getValue());
        assertTrue(feedback.isAllowed);
    }

    @Test
    public void anUnlistedNameBecomesAnUnknownEntryThatKeepsTheName() throws Exception {
        // The value 1 is dropped; only the name survives in the UnknownEntry.
        assertEquals(new Entry.UnknownEntry("ComfortBoost"), read("{\"name\":\"ComfortBoost\",\"value\":1}"));
    }
}
