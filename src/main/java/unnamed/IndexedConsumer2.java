/*
 * Passes each item from a reactive stream to one captured target, choosing the call by a fixed
 * case number.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * One Consumer standing for many lambdas. caseId fixes the target's type and the call made, and a
 * mismatched target fails with ClassCastException.
 */
public final class IndexedConsumer2 implements Consumer {
    public final Object target;
    /**
     * Fixed at construction. Only 0 to 14 have their own branch; every other value, negatives
     * included, goes to the ViewModelLambda default.
     */
    public final int caseId;

    public IndexedConsumer2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Cases 0 to 4 and 6 call LambdaDispatcher9, case 5 calls FeatureManager.mergeFeature,
        // case 7 calls a Kotlin Function1, cases 8 and 9 call ApiMapper, and cases 10 to 14 call
        // MultiCaseLambda2. Each branch returns right after its one call.
        switch (this.caseId) {
            case 0:
                ((LambdaDispatcher9) this.target).invoke(obj);
                return;
            case 1:
                ((LambdaDispatcher9) this.target).invoke(obj);
                return;
            case 2:
                ((LambdaDispatcher9) this.target).invoke(obj);
                return;
            case 3:
                ((LambdaDispatcher9) this.target).invoke(obj);
                return;
            case 4:
                ((LambdaDispatcher9) this.target).invoke(obj);
                return;
            case 5:
                ((FeatureManager) this.target).mergeFeature((ScheduledItem) obj);
                return;
            case 6:
                ((LambdaDispatcher9) this.target).invoke(obj);
                return;
            case 7:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 8:
                ((ApiMapper) this.target).invoke(obj);
                return;
            case 9:
                ((ApiMapper) this.target).invoke(obj);
                return;
            case 10:
                ((MultiCaseLambda2) this.target).invoke(obj);
                return;
            case 11:
                ((MultiCaseLambda2) this.target).invoke(obj);
                return;
            case 12:
                ((MultiCaseLambda2) this.target).invoke(obj);
                return;
            case 13:
                ((MultiCaseLambda2) this.target).invoke(obj);
                return;
            case 14:
                ((MultiCaseLambda2) this.target).invoke(obj);
                return;
            default:
                ((ViewModelLambda) this.target).invoke(obj);
                return;
        }
    }
}
