/*
 * A transformer that builds an ExpirationScheduler from a duration when constructed. In apply, it
 * attaches error, completion and success callbacks to an upstream Maybe, caches the result, and
 * passes it with the element to the delegate, whose output is returned.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCache;

import java.time.Duration;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.Maybe;

public final class TimeoutMaybeTransformer<T extends Maybe<?>> extends DelegatingTransformer {

    public final ExpirationScheduler timeout;

    public TimeoutMaybeTransformer(Duration duration,
            UpstreamTransformer transformer) {
        super(transformer, 5);
        this.timeout = new ExpirationScheduler(duration);
    }

    // Wraps the upstream in error, completion and success hooks, caches it and hands it to the delegate.
    @Override
    public final Object apply(ValueTuple element,
            Object upstream) {
        Maybe source = (Maybe) upstream;
        // getClass() makes a null element or upstream throw NullPointerException before any hook
        // is built.
        element.getClass();
        source.getClass();
        // The delegate must be an ElementTransformer at run time, or this cast throws
        // ClassCastException.
        ElementTransformer delegate = (ElementTransformer) this.delegate;
        ErrorHook errorHook = new ErrorHook(6, this, element);
        ConsumerAdapter onError = new ConsumerAdapter(errorHook, 7);
        // Empty consumers and actions fill every MaybePeek slot that should do nothing.
        io.reactivex.functions.Consumer defaultConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action defaultAction = Functions.EMPTY_ACTION;
        // Hooks are layered from the inside out: error, then completion, then success. Each one
        // sits in a different argument slot of MaybePeek.
        MaybePeek withErrorHook = new MaybePeek<>(source, defaultConsumer, defaultConsumer, onError, defaultAction, Functions.EMPTY_ACTION, defaultAction);
        CompleteHook onComplete = new CompleteHook(1, this, element);
        MaybePeek withCompleteHook = new MaybePeek<>(withErrorHook, defaultConsumer, defaultConsumer, defaultConsumer, onComplete, Functions.EMPTY_ACTION, defaultAction);
        SuccessHook successHook = new SuccessHook(4, this, element);
        ConsumerWrapper onSuccess = new ConsumerWrapper(3, successHook);
        MaybePeek withSuccessHook = new MaybePeek<>(withCompleteHook, defaultConsumer, onSuccess, defaultConsumer, defaultAction, Functions.EMPTY_ACTION, defaultAction);
        // MaybeCache subscribes upstream once, on the first subscription, and replays the outcome,
        // so later subscribers do not run the hooks again.
        return (Maybe) delegate.apply(element, new MaybeCache<>(withSuccessHook));
    }

}
