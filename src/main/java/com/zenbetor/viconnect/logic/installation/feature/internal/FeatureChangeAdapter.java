package com.zenbetor.viconnect.logic.installation.feature.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import unnamed.FeatureChangeListener;
import unnamed.FeatureInitializer;
import unnamed.ScheduledItem;

/**
 * Turns each old/new feature pair into the Event kinds chosen at construction. Every matching kind
 * is passed to the single consumer.
 */
public class FeatureChangeAdapter<P extends ScheduledItem> implements FeatureChangeListener<P> {

    @NonNull
    private final FeatureInitializer<P> consumer;
    @NonNull
    private final Set<Event> events;

    public FeatureChangeAdapter(@NonNull FeatureInitializer<P> consumer, @NonNull Event ...events) {
        this.consumer = consumer;
        // EnumSet.copyOf on a plain collection throws IllegalArgumentException when it is empty,
        // so at least one Event must be passed. Duplicate events collapse into one.
        this.events = EnumSet.copyOf(Arrays.asList(events));
    }

    @NonNull
    public final FeatureChangeAdapter<P> push(@Nullable P feature) throws FeatureException {
         // Replays a feature as if it had just appeared, so a new subscriber gets OnDefined,
         // OnReady, OnEnabled and OnNext right away where they apply. A null feature pushes
         // nothing.
         if (feature != null) {
            onChange(null, feature);
        }
        return this;
    }

    @Override
    public final void onChange(@Nullable P oldFeature, @Nullable P feature) throws FeatureException {
        // A first appearance fires OnDefined, then OnReady, then either OnEnabled followed by
        // OnNext or OnDisabled. The consumer may get the same feature several times in one call.
        // When both arguments are null, nothing fires.
        if (oldFeature == null && feature != null) {
            // defined
            notifyDefined(feature);
            if (feature.isReady()) {
                // ready
                notifyReady(feature);
            }
            if (feature.isEnabled()) {
                // enabled
                notifyEnabled(feature);
                // next
                notifyNext(feature);
            }
            if (!feature.isEnabled()) {
                // disabled
                notifyDisabled(feature);
            }
        } else if (oldFeature != null && feature != null) {
            if (!oldFeature.isReady() && feature.isReady()) {
                // ready
                notifyReady(feature);
            }
            if (!oldFeature.isEnabled() && feature.isEnabled()) {
                // enabled
                notifyEnabled(feature);
            }
            // OnNext fires on every change while enabled, including the change that just enabled
            // the feature.
            if (feature.isEnabled()) {
                // next
                notifyNext(feature);
            }
            // A feature that turns null is reported as disabled, using its last non-null value.
            if (oldFeature.isEnabled() && !feature.isEnabled()) {
                // disabled
                notifyDisabled(feature);
            }
        } else if (oldFeature != null && feature == null) {
            // disabled
            notifyDisabled(oldFeature);
        }
    }

    /**
     * Each notify method only checks whether its Event was chosen. All kinds go to the same
     * consumer, so the consumer cannot tell which event caused a call.
     */
    protected void notifyDefined(@NonNull P feature) throws FeatureException {
        if (events.contains(Event.OnDefined)) {
            consumer.initialize(feature);
        }
    }

    protected void notifyReady(@NonNull P feature) throws FeatureException {
        if (events.contains(Event.OnReady)) {
            consumer.initialize(feature);
        }
    }

    protected void notifyEnabled(@NonNull P feature) throws FeatureException {
        if (events.contains(Event.OnEnabled)) {
            consumer.initialize(feature);
        }
    }

    protected void notifyNext(@NonNull P feature) throws FeatureException {
        if (events.contains(Event.OnNext)) {
            consumer.initialize(feature);
        }
    }

    protected void notifyDisabled(@NonNull P feature) throws FeatureException {
        if (events.contains(Event.OnDisabled)) {
            consumer.initialize(feature);
        }
    }

    public enum Event {
        OnDefined, // a feature changed from null to non-null
        OnReady,   // a feature became ready:
                                     // both OnDefined and OnReady events are invoked in case of a new ready feature
        OnEnabled, // a feature changed from disabled to enabled, triggered immediately if the feature was enabled
                                     // at the time of subscription
        OnNext,    // each time an enabled feature changed, triggered immediately if the feature was
                                     // enabled at the time of subscription
        OnDisabled // a feature changed from enabled to disabled
    }
}
