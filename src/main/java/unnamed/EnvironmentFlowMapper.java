/*
 * Builds a Single for a given Environment. The presenter factory's result for that environment is
 * wrapped in a Single and flat-mapped through a ResultMapper10 held in a LambdaWrapper.
 */
package unnamed;

import com.zenbetor.platform.Environment;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Single;

public final class EnvironmentFlowMapper {
    public final PresenterFactory8 presenterFactory;

    public EnvironmentFlowMapper(PresenterFactory8 presenterFactory) {
        if (presenterFactory == null) {

            // throw null raises NullPointerException, so a null factory fails at construction.
            throw null;
        }

        this.presenterFactory = presenterFactory;
    }

    public final SingleFlatMap createFlow(Environment environment) {
        if (environment == null) {

            throw null;
        }

        // The factory runs now, at call time, not when the Single is subscribed.
        JustSingle presenter = new JustSingle<>(this.presenterFactory.create(environment));

        ResultMapper10 resultMapper10 = new ResultMapper10(10);
        LambdaWrapper lambdaWrapper = new LambdaWrapper(resultMapper10, 19);

        SingleFlatMap singleFlatMap = new SingleFlatMap(presenter, lambdaWrapper);

        return singleFlatMap;
    }
}
