package com.zenbetor.platform.json;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds one mapper. {@link #getInstance()} is the app-wide provider with the default
 * configuration, shared by every API so their JSON settings match.
 */
public class JsonMapperProvider {
    private static final JsonMapperProvider INSTANCE = new JsonMapperFactory().create();

    private final ObjectMapper mapper;

    public JsonMapperProvider(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public static JsonMapperProvider getInstance() {
        return INSTANCE;
    }

    public ObjectMapper getMapper() {
        return this.mapper;
    }
}
