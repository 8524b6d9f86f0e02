package com.zenbetor.viconnect.logic.installation.feature.name;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

import unnamed.FeaturePattern;
import unnamed.NameList;
import unnamed.ResolvedFeatureName;
import unnamed.ScheduledItem;

/**
 * Feature-name pattern of the heating.circuits.* features, made by FeatureNamePatterns. The type parameter is
 * the feature interface the name is read as; the pattern itself keeps it as its type token.
 */
public class CircuitFeatureName<T> extends FeaturePattern<ScheduledItem> {

    @SuppressWarnings("unchecked")
    public CircuitFeatureName(Class<T> type, String pattern, NameList... names) {
        super((Class<ScheduledItem>) (Class<?>) type, pattern, names);
    }

    /**
     * The name of one circuit's feature: the "{}" of the pattern gets the element, e.g.
     * "heating.circuits.{}.heating.curve" with "1" gives "heating.circuits.1.heating.curve".
     */
    public final ResolvedFeatureName<ScheduledItem> withDynamicElement(String element) throws UnresolvedFeatureException {
        return new ResolvedFeatureName<>(getType(), resolve(getPattern(), element));
    }

    /**
     * withDynamicElement with the decimal index. A failed resolution is rethrown as an unchecked
     * Error: every pattern here has exactly one "{}".
     */
    public final ResolvedFeatureName<ScheduledItem> getByIndex(int index) {
        try {
            return withDynamicElement(Integer.toString(index));
        } catch (UnresolvedFeatureException e) {
            throw new Error("Developer error. Case should be prevented at object creation.", e);
        }
    }
}
