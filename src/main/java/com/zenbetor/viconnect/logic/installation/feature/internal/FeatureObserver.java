/*
 * Holds the change listeners of one observable feature. dispatch wraps a callback and its events
 * in a FeatureChangeAdapter, hands it the feature's current value at once when that value is
 * non-null, and only then registers it. While enabled is false, neither dispatch nor subscribe
 * adds anything.
 */
package com.zenbetor.viconnect.logic.installation.feature.internal;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.FeatureChangeListener;
import unnamed.FeatureInitializer;
import unnamed.ScheduledItem;

public final class FeatureObserver<T extends ScheduledItem> {
    public final ObservableFeature<T> feature;
    public final Object lock;
    public final CopyOnWriteArrayList<FeatureChangeListener<T>> listeners;
    public boolean enabled;

    public FeatureObserver(ObservableFeature<T> feature, Object lock) {
        this.feature = feature;
        this.lock = lock;
        this.listeners = new CopyOnWriteArrayList<>();
        this.enabled = true;
    }

    public void dispatch(FeatureInitializer init, FeatureChangeAdapter.Event... on) throws FeatureException {
        if (enabled) {
            // Arrays.copyOf gives the adapter its own event array, so later writes to the caller's
            // array do not reach it.
            final FeatureChangeAdapter<T> adapter = new FeatureChangeAdapter<>(init, Arrays.copyOf(on, on.length));
            // Deliver the current value right away, if there is one.
            final T value = feature.feature;
            if (value != null) adapter.onChange(null, value);
            this.subscribe(adapter);
        }
    }

    public void subscribe(FeatureChangeListener listener) {
        // addIfAbsent keeps one entry per listener, so a repeated subscribe leaves the list
        // unchanged.
        if (enabled) listeners.addIfAbsent(listener);
    }
}
