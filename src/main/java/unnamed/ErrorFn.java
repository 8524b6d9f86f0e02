/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands each value to target,
 * and kind decides which concrete function class target is cast to before the call. Kinds 0, 1, 4
 * and 7 to 10 expect SwitchLambda6. Kinds 2, 3 and 6 expect DispatchLambda3, and kind 5 expects
 * ValueMapper8. Any other kind expects ActionLambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ErrorFn implements Consumer {
    /**
     * Fixed at construction; it must match the actual class of target, or the cast in accept
     * throws ClassCastException.
     */
    public final int kind;
    public final Function1 target;

    public ErrorFn(int i, Function1 target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 target = this.target;
        switch (kind) {
            // Reached for every kind outside 0 to 10, such as 11 or -1.
            default: {
                ((ActionLambda) target).invoke(obj);
                return;
            }
            case 1: {
                ((SwitchLambda6) target).invoke(obj);
                return;
            }
            case 2: {
                ((DispatchLambda3) target).invoke(obj);
                return;
            }
            case 3: {
                ((DispatchLambda3) target).invoke(obj);
                return;
            }
            case 4: {
                ((SwitchLambda6) target).invoke(obj);
                return;
            }
            case 5: {
                ((ValueMapper8) target).invoke(obj);
                return;
            }
            case 6: {
                ((DispatchLambda3) target).invoke(obj);
                return;
            }
            case 7: {
                ((SwitchLambda6) target).invoke(obj);
                return;
            }
            case 8: {
                ((SwitchLambda6) target).invoke(obj);
                return;
            }
            case 9: {
                ((SwitchLambda6) target).invoke(obj);
                return;
            }
            case 10: {
                ((SwitchLambda6) target).invoke(obj);
                return;
            }
            case 0: {
                ((SwitchLambda6) target).invoke(obj);
                return;
            }
        }
    }
}
