package com.zenbetor.viconnect.logic.installation.feature.name;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

import unnamed.FeaturePattern;
import unnamed.NameList;
import unnamed.ResolvedFeatureName;
import unnamed.ScheduledItem;

/**
 * Feature-name pattern of the per-room features, made by FeatureNamePatterns. The type parameter is
 * the feature interface the name is read as; the pattern itself keeps it as its type token.
 */
public class RoomFeatureName<T> extends FeaturePattern<ScheduledItem> {

    @SuppressWarnings("unchecked")
    public RoomFeatureName(Class<T> type, String pattern, NameList... names) {
        super((Class<ScheduledItem>) (Class<?>) type, pattern, names);
    }

    /**
     * This name under the given room schema. The other rooms (FeatureRoomSchema.OtherRoom) carry each
     * per-room feature a second time under "rooms.others.{}", with the same feature class (the twins
     * FeatureRegistry registers beside its fields); the rooms of the installation keep "rooms.{}".
     */
    @SuppressWarnings("unchecked")
    public final RoomFeatureName<T> forSchema(FeatureRoomSchema schema) {
        String pattern = getPattern();
        if (schema != FeatureRoomSchema.OtherRoom || pattern.startsWith("rooms.others")) {
            return this;
        }
        try {
            return FeatureNamePatterns.createRoomName((Class<T>) (Class<?>) getType(), pattern.replaceFirst("rooms", "rooms.others"));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
    }

    /**
     * The name of one room's feature: the "{}" of the pattern gets the element, e.g.
     * "rooms.{}.schedule" with "2" gives "rooms.2.schedule".
     */
    public final ResolvedFeatureName<ScheduledItem> withDynamicElement(String element) throws UnresolvedFeatureException {
        return new ResolvedFeatureName<>(getType(), resolve(getPattern(), element));
    }
}
