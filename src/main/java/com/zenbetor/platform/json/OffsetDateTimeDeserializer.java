/*
 * Turns a JSON value into an OffsetDateTime at the system offset. For string tokens, blank text
 * gives null and other text is looked up in a static cache shared by all instances before it is
 * parsed. A successful parse is stored under the raw string, so the same text later returns the
 * same object. A parse that throws IllegalArgumentException is logged and falls through to the
 * StdDeserializer fallback, whose result is converted but not cached.
 */
package com.zenbetor.platform.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.BoundedConcurrentMap;
import unnamed.CommonUtils3;
import unnamed.StringUtils;
import unnamed.TaggedLogger;

/**
 * Deserializes {@link OffsetDateTime} values, caching the results per string;
 * blank strings are read as null.
 */
class OffsetDateTimeDeserializer extends StdDeserializer<OffsetDateTime> {
    /**
     * Keyed by the exact input text, so two strings that name the same moment are cached as
     * separate entries.
     */
    private static final Map<String, OffsetDateTime> cache = new BoundedConcurrentMap<>(0);

    private static final TaggedLogger LOG;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("OffsetDateTimeDeserializer");
    }

    public OffsetDateTimeDeserializer() {
        super(OffsetDateTime.class);
    }

    private boolean isNullOrBlank(String string) {
        return string == null || StringUtils.isBlank(string);
    }

    @Override
    public OffsetDateTime deserialize(final JsonParser parser, final DeserializationContext context) throws IOException {
        if (parser.getCurrentToken() == JsonToken.VALUE_STRING) {
            final String stringValue = parser.getText();
            if (isNullOrBlank(stringValue)) {
                return null;
            }

            // A cache hit skips both date parsing and offset conversion.
            OffsetDateTime offsetDateTime = cache.get(stringValue);
            if (offsetDateTime != null) {
                return offsetDateTime;
            }

            try {
                Date date = context.parseDate(stringValue);
                offsetDateTime = CommonUtils3.dateToSystemOffsetDateTime(date);
                // Only results from the string path reach the cache; the fallback below never
                // stores anything.
                cache.put(stringValue, offsetDateTime);
                return offsetDateTime;
            } catch (IllegalArgumentException e) {
                LOG.error("Could not deserialize " + stringValue, e);
            }
        }
        Date date = _parseDate(parser, context);
        return CommonUtils3.dateToSystemOffsetDateTime(date);
    }

}
