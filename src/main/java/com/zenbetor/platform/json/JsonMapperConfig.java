package com.zenbetor.platform.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.threetenbp.ThreeTenModule;
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationList;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.InverterPrice;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolution;

import java.time.Instant;
import java.time.OffsetDateTime;

import unnamed.EverestContact;

/**
 * The JSON settings of the app's mappers. {@link JsonMapperFactory} applies {@link #configureMapper}
 * to a new mapper and then registers the module from {@link #configureModule}. Subclasses add
 * their own settings or deserializers and call the base methods.
 */
public class JsonMapperConfig {

    /**
     * Changes the given mapper in place and returns it. Unknown properties are skipped, since no
     * protocol class lists every key the backend sends. Unlisted enum strings become the
     * constant marked with JsonEnumDefaultValue; enums without one still fail. A payload whose
     * type is named by an external property may be absent (EverestError's optional extendedPayload,
     * EverestSmartNote's nullable content): it is read as null. Nulls are written
     * as they are (no NON_NULL here; classes that want it say so themselves). Empty objects are
     * written as {} instead of failing. Dates keep Jackson's ISO-8601 parsing. The protocol classes
     * that read the backport's time types (org.threeten.bp.Instant) get its Jackson module.
     */
    public ObjectMapper configureMapper(ObjectMapper objectMapper) {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true);
        objectMapper.configure(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY, false);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        objectMapper.registerModule(new ThreeTenModule());
        return objectMapper;
    }

    /**
     * Adds the deserializers of this package: the java.time types the protocol classes read and
     * contacts whose phone numbers may come as objects, recommendation lists that skip entries
     * they cannot map, and a feed-in tariff's remuneration history (its entry list read into the
     * logic class, with the inverter prices of its price-changed entries).
     */
    public SimpleModule configureModule(SimpleModule simpleModule) {
        simpleModule.addDeserializer(Instant.class, new InstantDeserializer());
        simpleModule.addDeserializer(OffsetDateTime.class, new OffsetDateTimeDeserializer());
        simpleModule.addDeserializer(EverestContact.class, new EverestContactsDeserializer());
        simpleModule.addDeserializer(EverestRecommendationList.class, new EverestRecommendationListDeserializer());
        simpleModule.addDeserializer(RemunerationEvolution.class, new RemunerationEvolutionDeserializer());
        simpleModule.setMixInAnnotation(InverterPrice.class, InverterPriceMixIn.class);
        return simpleModule;
    }

    /**
     * A new mapper with this configuration on every call, so a caller may change it (for example
     * set injectable values) without touching other mappers.
     */
    public ObjectMapper mapper() {
        return new JsonMapperFactory(this).createObjectMapper();
    }
}
