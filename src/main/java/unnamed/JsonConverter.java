/*
 * Converts between JSON text and objects through an injected Jackson ObjectMapper, logs under one
 * shared tag, and wraps Jackson failures in the platform's checked parsing and serialization
 * exceptions. The constructor registers the given module on the mapper it is passed, which changes
 * that mapper for any other code that shares it.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.json.JSONParsingException;
import com.zenbetor.platform.json.JSONSerializationException;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class JsonConverter {
    public static final TaggedLogger LOG;
    public final ObjectMapper mapper;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("JSONProcessor");
    }

    public JsonConverter(ObjectMapper mapper, SimpleModule module) {
        this.mapper = mapper;
        mapper.registerModule(module);
    }

    public final <T> T deserialize(Class<T> clazz, String value) throws JSONParsingException {
        try {
            if (Logger.isVerboseEnabled()) LOG.verbose("Unserializing %s", value);
            return mapper.readValue(value, clazz);
        } catch (IOException e) {
            // Parse failures are logged only at debug level, and the thrown exception keeps the
            // cause so callers still see the Jackson error.
            LOG.debug("Could not unserialize %s to %s, error %s", value, clazz, e);
            throw new JSONParsingException("Could not unserialize to " + clazz, e);
        }
    }

    public final String serialize(Object obj) throws JSONSerializationException {
        try {
            String serialized = mapper.writeValueAsString(obj);
            if (Logger.isVerboseEnabled()) LOG.verbose("Serialized %s: %s", obj, serialized);
            return serialized;
        } catch (JsonProcessingException e) {
            // Reports only the class name, not the object itself, and writes null as "null".
            String objInfo = obj == null ? "null" : obj.getClass().getName();
            LOG.error("Could not serialize instance of " + objInfo, e);
            throw new JSONSerializationException("Could not serialize instance of " + objInfo, e);
        }
    }
}
