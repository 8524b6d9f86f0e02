package unnamed;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Single;

import com.zenbetor.viconnect.logic.analysis.data.PercentageResult;

public final class PercentageResultMapper {
    /**
     * Wraps the event in a Single and flat-maps it through a percentage calculator. Nothing runs
     * until subscription.
     */
    public static SingleFlatMap apply(final Resource chartEvent) {
        return new SingleFlatMap(Single.just(chartEvent), new ValueMapper3(new PercentageCalculator(0), 0));
    }

    /**
     * The analysis managers' name for apply: the same percentage Single for one resource.
     */
    @SuppressWarnings("unchecked")
    public Single<PercentageResult> toPercentageResult(final Resource resource) {
        return apply(resource);
    }
}
