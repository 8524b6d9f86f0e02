/*
 * Passes each MaybeObserver straight to the wrapped MaybeSource, adding no transformation.
 */
package unnamed;

import io.reactivex.MaybeObserver;

public final class ObservableWrapper<T> extends SourceWrapper3<T, T> {
    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }

    public ObservableWrapper(io.reactivex.MaybeSource monoSource) {
        super(monoSource);
    }
}
