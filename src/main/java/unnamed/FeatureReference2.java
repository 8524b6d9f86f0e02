package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

/**
 * @param <T> is the property's value type.
 */
public final class FeatureReference2<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {

    /**
     * @param valueType        property's value type.
     * @param qualifiedName    property name.
     * @throws UnresolvedFeatureException  if feature cannot be resolved.
     */
    public FeatureReference2(@NonNull Class valueType, @NonNull String qualifiedName) throws UnresolvedFeatureException {
        // Only forwards to FeaturePattern with a fixed third argument of 0, so any
        // UnresolvedFeatureException comes from that constructor.
        super((Class<ScheduledItem>) (Class<?>) valueType, qualifiedName);
    }
}
