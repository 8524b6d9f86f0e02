/*
 * RxJava Consumer that forwards each accepted value to a target fixed at construction. The variant
 * number decides which type the target is cast to and which method receives the value. Variants 0,
 * 1, 3 and 5 to 9 call DispatchingFunction2.invoke, variant 2 calls DispatchingLambda3, and
 * variant 10 calls DispatchFunction6. Variant 4 merges a List into a FeatureManager, and every
 * other value uses ActionHandler.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class DispatchingConsumer3 implements Consumer {
    public final int variant;
    public final Object target;

    public DispatchingConsumer3(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                ((DispatchingFunction2) target).invoke(object);
                return;
            }
            case 1: {
                ((DispatchingFunction2) target).invoke(object);
                return;
            }
            case 2: {
                ((DispatchingLambda3) target).invoke(object);
                return;
            }
            case 3: {
                ((DispatchingFunction2) target).invoke(object);
                return;
            }
            // The value must be a List here; any other type throws ClassCastException before
            // mergeFeatures runs.
            case 4:
                ((FeatureManager) target).mergeFeatures((List) object);
                return;
            case 5: {
                ((DispatchingFunction2) target).invoke(object);
                return;
            }
            case 6: {
                ((DispatchingFunction2) target).invoke(object);
                return;
            }
            case 7: {
                ((DispatchingFunction2) target).invoke(object);
                return;
            }
            case 8: {
                ((DispatchingFunction2) target).invoke(object);
                return;
            }
            case 9: {
                ((DispatchingFunction2) target).invoke(object);
                return;
            }
            case 10: {
                ((DispatchFunction6) target).invoke(object);
                return;
            }
            case 11: {
                ((ActionHandler) target).invoke(object);
                return;
            }
            // Negative numbers also land here, since default catches every variant not listed
            // above.
            default: {
                ((ActionHandler) target).invoke(object);
                return;
            }
        }
    }
}
