package unnamed;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Single;

public final class PercentageResultMapper {
    /**
     * Wraps the event in a Single and flat-maps it through a percentage calculator. Nothing runs
     * until subscription.
     */
    public static SingleFlatMap apply(final Resource chartEvent) {
        return new SingleFlatMap(Single.just(chartEvent), new ValueMapper3(new PercentageCalculator(0), 0));
    }
}
