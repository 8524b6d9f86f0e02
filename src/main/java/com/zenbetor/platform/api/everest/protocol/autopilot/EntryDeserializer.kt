/*
 * Turns one JSON object from a history record's body into the matching Entry subtype. The object
 * is read into a tree once. Its "name" node picks an EntryType, and the branch for that type reads
 * the "value" node as a number or a boolean. For feedback, the branch instead hands the whole
 * object to the feedback value's own deserializer.
 */
package com.zenbetor.platform.api.everest.protocol.autopilot

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry.Entry
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry.Entry.FeedbackEntry
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry.Entry.RestoreSuccessfulEntry
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry.Entry.SwitchOnValueEntry
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry.Entry.TargetTemperatureEntry
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry.Entry.UnknownEntry
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry.EntryType

class EntryDeserializer : JsonDeserializer<EverestAutopilotHistoryEntry.Entry>() {
    // The "name" field selects the entry kind; "value" holds its payload.
    override fun deserialize(p: JsonParser, ctx: DeserializationContext): Entry {
        val node: JsonNode = p.codec.readTree(p)
        val nameNode = node.get("name")

        val nodeValue = node.get("value")

        // Reading the name through the context applies the enum's @JsonProperty names, so
        // "SwitchOnValue" becomes SWITCH_ON_VALUE.
        return when (ctx.readTreeAsValue(nameNode, EntryType::class.java)) {
            // JsonNode.doubleValue() gives 0.0 for a non-numeric node, and a missing "value" key
            // throws here because nodeValue is null.
            EntryType.SWITCH_ON_VALUE -> SwitchOnValueEntry(nodeValue.doubleValue())
            EntryType.RESTORE_SUCCESSFUL -> RestoreSuccessfulEntry(nodeValue.booleanValue())
            EntryType.TARGET_TEMPERATURE -> TargetTemperatureEntry(nodeValue.doubleValue())
            // Feedback is read from the whole object, not only from "value".
            EntryType.FEEDBACK -> FeedbackEntry(ctx.readTreeAsValue(node, EverestAutopilotFeedbackValue::class.java)!!)
            EntryType.UNKNOWN -> UnknownEntry(nameNode.textValue()!!)
        }
    }

}
