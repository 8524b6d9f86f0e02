package com.zenbetor.viconnect.logic.installation.feature.name;

import unnamed.FeaturePattern;
import unnamed.NameList;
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
}
