package unnamed;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin Function2 to the RxJava BiFunction that Single.zip takes. ProPlanDataSource.loadPlanData
 * passes a ComposeLambdaBody that pairs the Pro plan view model with its package details; apply hands both
 * zipped values to it in the order they arrive.
 */
public final class ProCombineAdapter implements BiFunction {
    public final Function2 function;
    public final int kind;

    public ProCombineAdapter(Function2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return this.function.invoke(first, second);
    }
}
