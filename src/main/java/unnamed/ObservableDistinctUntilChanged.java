/*
 * An RxJava operator that drops an item when its key from keySelector equals the key of the item
 * just before it. subscribeActual wraps the downstream observer in DistinctUntilChangedObserver
 * and subscribes it to the held source. That observer keeps lastKey and hasValue across calls.
 * Items arriving through onNext and items pulled through poll are filtered by the same rule, and
 * keys are compared with Preconditions3.objectsEqual.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.Observer;

public final class ObservableDistinctUntilChanged<T, K> extends ProxyHolder {
    public final Function<? super T, K> keySelector;
    public final TypedPair<? super K, ? super K> comparer;

    public ObservableDistinctUntilChanged(Observable source, Function keySelector, TypedPair comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public final void subscribeActual(Observer<? super T> t) {
        ((SubscribableSource) value).subscribe(new DistinctUntilChangedObserver<T, K>(t, keySelector, comparer));
    }

    public static final class DistinctUntilChangedObserver<T, K> extends FuseableObserverBase<T, T> {
        public final Function<? super T, K> keySelector;
        public final TypedPair<? super K, ? super K> comparer;

        /**
         * Key of the most recent item seen, whether it was emitted or dropped; e.g. keys A, A, B,
         * B, A emit the first A, the first B and the final A.
         */
        public K lastKey;

        /**
         * Stays false until the first item, so the first item always passes whatever its key.
         */
        public boolean hasValue;

        public DistinctUntilChangedObserver(Observer<? super T> actual, Function<? super T, K> keySelector, TypedPair<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public final void onNext(T t) {
            // Items arriving after a terminal signal are ignored.
            if (done) {
                return;
            }

            // With a non-zero sourceMode the filtering happens in poll, so onNext only forwards
            // the signal.
            if (sourceMode != 0) {
                downstream.onNext(t);
                return;
            }

            K key;
            try {
                key = keySelector.apply(t);

                boolean equal;
                if (hasValue) {
                    equal = Preconditions3.objectsEqual(lastKey, key);
                    lastKey = key;
                    if (equal) {
                        return;
                    }
                } else {
                    hasValue = true;
                    lastKey = key;
                }
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public final T poll() throws Exception {
            // Keeps pulling until an item with a new key appears, and returns null once the queue
            // is empty.
            for (; ; ) {
                T v = queue.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);

                if (!hasValue) {
                    hasValue = true;
                    lastKey = key;
                    return v;
                }

                if (!Preconditions3.objectsEqual(lastKey, key)) {
                    lastKey = key;
                    return v;
                }

                // Equal key: the item is dropped and the loop moves on to the next one.
                lastKey = key;

            }
        }
    }
}
