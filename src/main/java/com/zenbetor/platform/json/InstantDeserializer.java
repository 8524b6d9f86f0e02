/*
 * Turns a JSON value into an Instant. For a string token, blank text gives null and other text
 * goes through the context's date parsing. If that parsing throws IllegalArgumentException, the
 * error is logged and control falls through to the StdDeserializer fallback, which also handles
 * tokens that are not strings.
 */
package com.zenbetor.platform.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.StringUtils;
import unnamed.TaggedLogger;

/**
 * Deserializes {@link Instant} values; blank strings are read as null.
 */
class InstantDeserializer extends StdDeserializer<Instant> {

    private static final TaggedLogger LOG;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("InstantDeserializer");
    }

    public InstantDeserializer() {
        super(Instant.class);
    }

    private boolean isNullOrBlank(String string) {
        return string == null || StringUtils.isBlank(string);
    }

    @Override
    public Instant deserialize(final JsonParser parser, final DeserializationContext context) throws IOException {
        if (parser.getCurrentToken() == JsonToken.VALUE_STRING) {
            final String stringValue = parser.getText();
            // Text that StringUtils.isBlank accepts ends here as a null field rather than as a
            // parse error.
            if (isNullOrBlank(stringValue)) {
                return null;
            }
            try {
                Date date = context.parseDate(stringValue);
                // requireNonNull turns a null date into NullPointerException instead of returning
                // null.
                return Objects.requireNonNull(date).toInstant();
            } catch (IllegalArgumentException e) {
                LOG.error("Could not deserialize " + stringValue, e);
            }
        }
        // Reached for tokens that are not strings and after a failed string parse, so a bad string
        // is logged once and then parsed a second way.
        Date date = _parseDate(parser, context);
        return Objects.requireNonNull(date).toInstant();
    }

}
