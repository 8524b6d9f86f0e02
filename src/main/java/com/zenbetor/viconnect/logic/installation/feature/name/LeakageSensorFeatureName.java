package com.zenbetor.viconnect.logic.installation.feature.name;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

import unnamed.FeaturePattern;
import unnamed.NameList;
import unnamed.ResolvedFeatureName;
import unnamed.ScheduledItem;

/**
 * Feature-name pattern of the leakage sensor features, made by FeatureNamePatterns. The type parameter is
 * the feature interface the name is read as; the pattern itself keeps it as its type token.
 */
public class LeakageSensorFeatureName<T> extends FeaturePattern<ScheduledItem> {

    @SuppressWarnings("unchecked")
    public LeakageSensorFeatureName(Class<T> type, String pattern, NameList... names) {
        super((Class<ScheduledItem>) (Class<?>) type, pattern, names);
    }

    /**
     * The name of one sensor's feature: the "{}" of the pattern gets the element, e.g.
     * "water.leakDetection.sensors.leakage.{}" with "2" gives "water.leakDetection.sensors.leakage.2".
     */
    public final ResolvedFeatureName<ScheduledItem> withDynamicElement(String element) throws UnresolvedFeatureException {
        return new ResolvedFeatureName<>(getType(), resolve(getPattern(), element));
    }
}
