/*
 * Jackson deserializer that reads a JSON array into an EverestRecommendationList. Each element is
 * mapped on its own, so one malformed entry is dropped instead of failing the whole list. Any
 * input that is not an array, such as an object, gives an empty list.
 */
package com.zenbetor.platform.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationList
import unnamed.EverestRecommendation

class EverestRecommendationListDeserializer : JsonDeserializer<EverestRecommendationList>() {
    override fun deserialize(p: JsonParser, ctx: DeserializationContext): EverestRecommendationList {
        // The parser's codec is cast to ObjectMapper; readTree and treeToValue below need that
        // type.
        val mapper = p.codec as ObjectMapper
        val tree = mapper.readTree<TreeNode>(p)
        // Non-array input yields an empty list instead of an error.
        val en = (tree as? ArrayNode)
            ?: return EverestRecommendationList()
        val list = EverestRecommendationList()
        en.forEach { node: JsonNode ->
            // Entries that cannot be mapped are skipped
            val recommendation = try {
                // Each element is converted separately, so its exceptions stay within this loop
                // pass.
                mapper.treeToValue(node, EverestRecommendation::class.java)
            } catch (ignored: Exception) {
                null
            }
            if (null != recommendation) {
                list.add(recommendation)
            }
        }
        return list
    }
}
