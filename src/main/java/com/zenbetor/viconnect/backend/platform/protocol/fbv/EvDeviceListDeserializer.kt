/*
 * Turns a JSON array of devices into a list while tolerating bad entries. It reads the whole array
 * as a tree, then converts each element on its own and logs and skips any that fail. If the input
 * cannot be read as an array at all, it logs the error and falls back to the deserializer's null
 * value.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.node.ArrayNode
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.EvDeviceListType
import java.util.LinkedList
import unnamed.TaggedLogger

class EvDeviceListDeserializer : StdDeserializer<List<EvDeviceListType.EvDevice>>(List::class.java) {

    companion object {
        private val LOG = TaggedLogger("EvDeviceDeserializer")
    }

    override fun deserialize(jp: JsonParser, context: DeserializationContext): List<EvDeviceListType.EvDevice> {
        return try {
            val codec: ObjectCodec = jp.codec
            // The tree is assigned to an ArrayNode, so a non-array value such as an object fails
            // here and ends up in the outer catch.
            val devices: ArrayNode = codec.readTree(jp)
            // Elements are appended in input order, so surviving devices keep their original
            // relative order.
            val list = LinkedList<EvDeviceListType.EvDevice>()
            for (elem in devices) {
                // each element is parsed on its own so that one broken device does not drop the whole list
                try {
                    list.add(codec.treeToValue(elem, EvDeviceListType.EvDevice::class.java))
                } catch (e: Throwable) {
                    LOG.error("Could not parse a device", e)
                }
            }
            list
        } catch (e: Throwable) {
            LOG.error("Could not parse list of devices", e)
            @Suppress("UNCHECKED_CAST")
            getNullValue(context) as List<EvDeviceListType.EvDevice>
        }
    }
}
