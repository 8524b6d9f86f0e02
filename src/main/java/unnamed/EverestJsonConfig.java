/*
 * Sets up Jackson for one protocol. configureMapper returns a copy of the mapper built on a
 * JsonFactory with field-name interning turned off. configureModule registers
 * EverestFeatureDeserializer for ScheduledItem. Both methods apply the base JsonMapperConfig step
 * first and then add their own settings.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.zenbetor.platform.json.JsonMapperConfig;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.EverestFeatureDeserializer;

public final class EverestJsonConfig extends JsonMapperConfig {
    public static final EverestJsonConfig INSTANCE = new EverestJsonConfig();

    @Override
    public ObjectMapper configureMapper(ObjectMapper objectMapper) {
        // copyWith returns a new mapper and leaves the caller's mapper untouched, so callers must
        // use the returned instance.
        ObjectMapper copyWith = objectMapper.copyWith(JsonFactory.builder().disable(JsonFactory.Feature.INTERN_FIELD_NAMES).build());
        // The base settings are applied to the copy before the final-field setting below, so that
        // setting overrides any value the base gave it.
        super.configureMapper(copyWith);
        // Feature ids reach the creator's unwrapped metadata only, not the final fields of the same name.
        copyWith.configure(MapperFeature.ALLOW_FINAL_FIELDS_AS_MUTATORS, false);
        return copyWith;
    }

    @Override
    public SimpleModule configureModule(SimpleModule simpleModule) {
        super.configureModule(simpleModule);
        simpleModule.addDeserializer(ScheduledItem.class, new EverestFeatureDeserializer());
        return simpleModule;
    }
}
