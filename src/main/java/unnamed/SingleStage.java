package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;

/**
 * One flat-map stage of a plan data chain: the source's value goes to mapper, and the Single it
 * returns gives the result. An error from either reaches the observer unchanged.
 */
public final class SingleStage<T, R> extends Single<R> {
    public final SingleSource<? extends T> source;
    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public SingleStage(SingleSource<? extends T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected final void subscribeActual(SingleObserver<? super R> observer) {
        // Each subscription runs its own flat map, so the source is subscribed once per observer.
        new SingleFlatMap<T, R>(this.source, this.mapper).subscribe(observer);
    }
}
