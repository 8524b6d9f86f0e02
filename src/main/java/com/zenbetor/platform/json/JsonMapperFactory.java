package com.zenbetor.platform.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * Builds mappers from a {@link JsonMapperConfig}; the no-argument factory uses the base
 * configuration.
 */
public class JsonMapperFactory {
    private static final JsonMapperFactory INSTANCE = new JsonMapperFactory();

    private final JsonMapperConfig config;

    public JsonMapperFactory() {
        this(new JsonMapperConfig());
    }

    public JsonMapperFactory(JsonMapperConfig config) {
        this.config = config;
    }

    public static JsonMapperFactory getInstance() {
        return INSTANCE;
    }

    /**
     * A new plain ObjectMapper: the config may return a copy (it must be a plain ObjectMapper,
     * since copyWith refuses subclasses), so the returned mapper is the one that is used.
     */
    public ObjectMapper createObjectMapper() {
        ObjectMapper mapper = this.config.configureMapper(new ObjectMapper());
        mapper.registerModule(this.config.configureModule(new SimpleModule()));
        return mapper;
    }

    /**
     * A provider holding a new mapper of this factory.
     */
    public JsonMapperProvider create() {
        return new JsonMapperProvider(createObjectMapper());
    }

    /**
     * The shared mapper of {@link JsonMapperProvider#getInstance()}, with the default
     * configuration.
     */
    public ObjectMapper defaultMapper() {
        return JsonMapperProvider.getInstance().getMapper();
    }

    /**
     * A builder that starts from this factory's settings and module. The config must change the
     * mapper in place, as the base configuration does.
     */
    public JsonMapper.Builder createBuilder() {
        JsonMapper jsonMapper = new JsonMapper();
        this.config.configureMapper(jsonMapper);
        jsonMapper.registerModule(this.config.configureModule(new SimpleModule()));
        return jsonMapper.rebuild();
    }
}
