/*
 * Builds a Completable by wrapping the source's Single in three nested operator steps, each made
 * from a dispatch object created with this provider. The result is turned into a Completable and
 * paired with a fallback function.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class ObservableSourceProvider implements ActionHolder.ActionProvider {
    public final SingleSupplier source;
    public final ActionHolder.SliderCallbacks provider;

    public ObservableSourceProvider(SingleSupplier source, ActionHolder.SliderCallbacks provider) {
        this.source = source;
        this.provider = provider;
    }

    @Override // unnamed.ActionHolder.ActionProvider
    public final CompletableWithFallback getActions() {
        // A new Single is requested, and a new chain built, each time getActions is called.
        io.reactivex.internal.operators.single.SingleMap single = this.source.getSingle();
        DispatchFunction8 firstFunction = new DispatchFunction8(this, 26);
        DispatchConsumer2 firstConsumer = new DispatchConsumer2(firstFunction, 8);
        // The steps nest in a fixed order: the first wraps the raw single, the second wraps the
        // first, and the third wraps the second, so moving a step changes when its callback sees
        // the value.
        SingleCallbackOperator firstStep = new SingleCallbackOperator<>(single, firstConsumer);
        DispatchingFunction2 secondFunction = new DispatchingFunction2(this, 28);
        DispatchingConsumer3 secondConsumer = new DispatchingConsumer3(secondFunction, 9);
        SingleWrappingOperator secondStep = new SingleWrappingOperator<>(firstStep, secondConsumer);
        DispatchingFunction1 thirdFunction = new DispatchingFunction1(this, 24);
        DispatchAction thirdAction = new DispatchAction(9, thirdFunction);
        SingleChainedOperator thirdStep = new SingleChainedOperator<>(secondStep, thirdAction);
        // CompletableFromSingle drops the success value and passes on only completion or error.
        CompletableFromSingle completable = new CompletableFromSingle<>(thirdStep);
        DispatchFunction4 fallbackFunction = new DispatchFunction4(27);
        // The fallback comes from a function that does not capture this provider.
        RxFunctionAdapter fallback = new RxFunctionAdapter(fallbackFunction, 17);
        return new CompletableWithFallback(completable, fallback);
    }
}
