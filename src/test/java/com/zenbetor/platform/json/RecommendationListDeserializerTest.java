/*
 * Checks that the mapper from JsonMapperConfig reads the recommendations list leniently. An
 * element it cannot map is dropped, an unknown type is kept as Unknown, the remaining elements
 * keep their order, and a root that is not an array yields an empty list.
 */
package com.zenbetor.platform.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationList;
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationType;

import org.junit.Test;

/** Savings recommendations as the app's mapper reads the backend's list. */
public class RecommendationListDeserializerTest {
    private final ObjectMapper mapper = new JsonMapperConfig().mapper();

    /**
     * Builds one complete recommendation with every content field filled; only the type and the
     * title vary, and the title tells the entries apart in the asserts.
     */
    private static String entry(String type, String title) {
        return "{\"priorityTag\":true,\"type\":\"" + type + "\",\"content\":{\"title\":\"" + title
                + "\",\"subtitle\":\"s\",\"description\":\"d\",\"imageUrl\":\"i\",\"actionText\":\"a\","
                + "\"actionUrl\":\"u\",\"trackingId\":\"t\"}}";
    }

    @Test
    public void skipsEntriesItCannotMapAndKeepsTheOrderOfTheOthers() throws Exception {
        // The middle element has a known type but no content, so it is the one expected to be
        // skipped.
        String json = "[" + entry("DhwModeRecommendation", "first") + ","
                + "{\"priorityTag\":false,\"type\":\"OpenWindowRecommendation\"},"
                + entry("SomethingNew", "second") + "]";

        EverestRecommendationList list = mapper.readValue(json, EverestRecommendationList.class);

        // Three elements in, two out: the content-less one is gone.
        assertEquals(2, list.size());
        assertEquals("first", list.get(0).getContent().getTitle());
        assertEquals(EverestRecommendationType.DhwModeRecommendation, list.get(0).getType());
        assertEquals("second", list.get(1).getContent().getTitle());
        // "SomethingNew" is no listed type, yet the entry is kept, with type Unknown.
        assertEquals(EverestRecommendationType.Unknown, list.get(1).getType());
    }

    @Test
    public void aRootThatIsNoArrayGivesAnEmptyList() throws Exception {
        // Even an object holding a "data" array is not unwrapped; the result is simply empty.
        assertTrue(mapper.readValue("{\"data\":[]}", EverestRecommendationList.class).isEmpty());
    }
}
