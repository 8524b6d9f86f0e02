/*
 * Holds the current instance of one addressed feature and tells registered observers when it is
 * replaced. setFeature checks a candidate against the address (device, name pattern and type),
 * swaps it in under the object's monitor, then calls every listener of every observer with the old
 * and new values. Observers are keyed by a caller token: subscribe returns the existing observer
 * for an equal token or adds a new one, and unsubscribe takes the token back. getInstance,
 * hasFeature, isEnabled, requireFeature and applyToFeature differ in how they treat a missing,
 * unready or disabled feature.
 */
package com.zenbetor.viconnect.logic.installation.feature;

import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotDefinedException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotEnabledException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotReadyException;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Completable;

import unnamed.ErrorReporter;
import unnamed.FeatureChangeListener;
import unnamed.FeatureId;
import unnamed.FeatureNamed;
import unnamed.FeaturePattern;
import unnamed.ObservableFeatureErrorConsumer;
import unnamed.ScheduledItem;
import unnamed.SubjectFactory;
import unnamed.Transformer2;
import unnamed.ValueSource5;

public final class ObservableFeature<T extends ScheduledItem> {
    public final FeatureId<T> address;
    /**
     * Copy-on-write list: notifySubscribers and the lookups iterate a snapshot, so subscribing or
     * unsubscribing from another thread or inside a listener never throws
     * ConcurrentModificationException.
     */
    public final ObservableFeature.FeatureSubscriptions<T> subscriptions = new ObservableFeature.FeatureSubscriptions<T>();
    /**
     * volatile so readers on other threads see the latest swapped-in value without taking the
     * lock.
     */
    public volatile T feature;

    public ObservableFeature(FeatureId<T> address) {
        this.address = address;
        this.feature = null;
    }

    /**
     * The current feature instance (the feature field); null until one is set.
     */
    public final T getInstance() {
        return feature;
    }

    /**
     * Listeners run in observer order and then listener order, on the calling thread and outside
     * any lock; an exception from one stops the rest. Observers are called whether or not their
     * enabled flag is set.
     */
    public final void notifySubscribers(T oldFeature, T newFeature) throws FeatureException {
        Iterator subscriptionsIterable=subscriptions.iterator();
        while(subscriptionsIterable.hasNext())
        {
            FeatureObserver<T> t = (FeatureObserver) subscriptionsIterable.next();
            for(FeatureChangeListener featureChangeListener : t.listeners){
                featureChangeListener.onChange(oldFeature,newFeature);
            }

        }
    }

    public final Completable applyToFeature(Transformer2<T, Completable> operation) {
        // Reads the field once so a concurrent setFeature cannot change the instance between the
        // null check and the transform.
        T feature = this.feature;
        if (feature == null) {
            // A missing feature yields an error Completable instead of a thrown exception, so the
            // caller sees it only on subscription.
            return Completable.error(new FeatureException("Feature was null, name: " + this.address.feature));
        } else {
            // Errors from the operation go to ObservableFeatureErrorConsumer together with this
            // holder and the instance used, and still propagate afterwards.
            return Completable.wrap(SubjectFactory.completableFrom(operation.transform(feature).doOnError(new ObservableFeatureErrorConsumer(this, feature))));
        }
    }

    public final boolean hasFeature() {
        return this.feature != null;
    }

    /**
     * Returns false when no feature is set, throws when one is set but not ready, and otherwise
     * returns the feature's own enabled flag.
     */
    public final boolean isEnabled() throws FeatureNotReadyException {
        if (this.feature != null && !this.feature.isReady()) {
            throw new FeatureNotReadyException("Requested feature was not ready: " + this.address.feature);
        } else {
            return this.feature != null && this.feature.isEnabled();
        }
    }

    /**
     * Checks run in a fixed order (missing, not ready, not enabled), so a feature that is both
     * unready and disabled raises FeatureNotReadyException.
     */
    public final T requireFeature() throws FeatureNotDefinedException, FeatureNotEnabledException, FeatureNotReadyException {
        T feature = this.feature;
        if (feature == null) {
            throw new FeatureNotDefinedException("Requested feature was not defined (did not exist on device): " + this.address.feature);
        } else {
            if (!feature.isReady()) {
                throw new FeatureNotReadyException("Requested feature was not ready: " + this.address.feature);
            } else if (!feature.isEnabled()) {
                throw new FeatureNotEnabledException("Requested feature was not enabled: " + this.address.feature);
            } else {
                return feature;
            }
        }
    }

    public final <K extends ScheduledItem> void setFeature(K newFeature) throws FeatureException {
        // a null feature is accepted and clears the current one
        boolean isMatch = true;

        // Only non-null candidates are checked; null skips straight to the swap and reaches
        // listeners as a change to null.
        if (newFeature != null) {
            FeatureId<T> addr = this.address;
            String deviceName = null;
            // A feature that is both FeatureNamed and GatewayDeviceFeature takes its gateway id
            // from the FeatureNamed side.
            if (newFeature instanceof FeatureNamed) {
                deviceName = ((FeatureNamed) newFeature).getGatewayId();
            } else if (newFeature instanceof GatewayDeviceFeature) {
                deviceName = ((GatewayDeviceFeature) newFeature).getGatewayId();
            }

            String dataPointName = null;
            if (newFeature instanceof GatewayDeviceFeature) {
                GatewayDeviceFeature source = (GatewayDeviceFeature) newFeature;
                dataPointName = source.getDeviceId2();

            }

            // The device id is only known for GatewayDeviceFeature; for other types null is passed
            // as the second argument.
            boolean deviceMatch = addr.matchesDevice(deviceName, dataPointName);

            FeaturePattern<T> pattern = addr.feature;

            // All three must hold: the address matches the device, the pattern accepts the name,
            // and the candidate's class is the address type or a subtype of it.
            isMatch = deviceMatch
                    && pattern.matches(newFeature.getName())
                    && pattern.getType().isAssignableFrom(newFeature.getClass());
        }

        if (!isMatch) {
            throw new UnresolvedFeatureException(
                    "New feature doesn't match the expected feature address; newFeature: "
                            + newFeature
                            + "; supportedFeatureAddress: "
                            + this.address
            );
        }

        T feature;
        try {
            FeatureId<T> addr = this.address;
            Class<T> clazz = addr.feature.getType();

            // Class.cast returns null for null, so clearing needs no special case; the catch turns
            // an incompatible type into UnresolvedFeatureException.
            feature = clazz.cast(newFeature);
        } catch (ClassCastException e) {
            throw new UnresolvedFeatureException(e);
        }

        T oldFeature;

        // Only the read-and-replace is locked, so two concurrent setFeature calls each get a
        // distinct old value; notification runs after the lock is released.
        synchronized (this) {
            oldFeature = this.feature;
            this.feature = feature;
        }

        this.notifySubscribers(oldFeature, feature);
    }

    /**
     * Tokens are compared with equals, so equal tokens share one observer; the lookup and the add
     * are separate steps.
     */
    public final FeatureObserver<T> subscribe(Object lock) {
        FeatureObserver<T> retVal = null;
        Iterator<FeatureObserver<T>> subscriptionsIterable=subscriptions.iterator();
        while(subscriptionsIterable.hasNext())
        {
            FeatureObserver<T> t = subscriptionsIterable.next();
            if(t.lock.equals(lock))
            {
                retVal=t;
                break;
            }

        }

        if(retVal==null)
        {
            retVal=new FeatureObserver<>(this,lock);
            subscriptions.add(retVal);
        }

        return retVal;
    }

    public final void unsubscribe(Object lockOrObserver) {
        if (lockOrObserver instanceof FeatureObserver) {
            // Passing an observer is reported and then ignored; nothing is removed.
            ErrorReporter.report("Please provide a token instead of the subscription");

        } else {
            FeatureObserver<T> retVal = null;
            Iterator<FeatureObserver<T>> subscriptionsIterable=subscriptions.iterator();
            while(subscriptionsIterable.hasNext())
            {
                FeatureObserver<T> t = subscriptionsIterable.next();
                if(t.lock.equals(lockOrObserver))
                {
                    retVal=t;
                    break;
                }

            }
            if (retVal != null) {
                subscriptions.remove(retVal);
                // Only an enabled observer has its listeners cleared and calls unsubscribe on its
                // feature with the same token before being marked disabled.
                if (retVal.enabled) {
                    retVal.listeners.clear();
                    retVal.feature.unsubscribe(retVal.lock);
                    retVal.enabled = false;
                }
            }

        }
    }

    @Override
    public String toString() {
        return ObservableFeature.class.getCanonicalName() + "(name=" + address.feature + ")";
    }

    public static class FeatureSubscriptions<T extends ScheduledItem> extends CopyOnWriteArrayList<FeatureObserver<T>> {
        /**
         * Private constructor, so only ObservableFeature creates this list, one per holder.
         */
        private FeatureSubscriptions() {}
    }
}
