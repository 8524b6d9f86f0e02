/*
 * Wraps a composition delegate for invalidation checks. validate consults the delegate when the
 * delegate is itself an InvalidationSink. An IGNORED or missing answer becomes SCHEDULED after the
 * scope and its object are appended to the shared ObservationsHolder's invalidations list.
 * Recording object use and reset do nothing.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

import java.util.Collection;

import kotlin.Pair;

public final class ScopeInvalidator implements InvalidationSink {
    public final ComposerScope3 delegate;
    public final ObservationsHolder observations;

    public ScopeInvalidator(ComposerScope3 delegate, ObservationsHolder observations) {
        this.delegate = delegate;
        this.observations = observations;
    }

    @Override
    public final void recordObjectUse(Object obj) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final InvalidationResult validate(androidx.compose.runtime.ScopeUpdateScope scope, Object obj) {
        InvalidationResult invalidationResult;
        ComposerScope3 delegate = this.delegate;
        // A delegate that is not an InvalidationSink, or one that returns null, counts as IGNORED.
        InvalidationSink invalidationSink = delegate instanceof InvalidationSink ? (InvalidationSink) delegate : null;
        if (invalidationSink == null || (invalidationResult = invalidationSink.validate(scope, obj)) == null) {
            invalidationResult = InvalidationResult.IGNORED;
        }
        // an invalidation the delegate ignores is queued and reported as scheduled
        if (invalidationResult == InvalidationResult.IGNORED) {
            ObservationsHolder observationsHolder = this.observations;
            Collection collection = (Collection) observationsHolder.invalidations;
            if (obj == null) {
                // A null object is stored as AppUtils3.INSTANCE, so a queued pair never holds
                // null.
                obj = AppUtils3.INSTANCE;
            }
            // plus returns a new list, so the holder's field is replaced rather than changed in
            // place, and anyone still holding the old list keeps it unchanged.
            observationsHolder.invalidations = kotlin.collections.CollectionsKt.plus(collection, new Pair(scope, obj));
            invalidationResult = InvalidationResult.SCHEDULED;
        }
        return invalidationResult;
    }
}
