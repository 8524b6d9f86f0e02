/*
 * RxJava Consumer that hands every received item to one stored callback. The type it casts the
 * callback to is chosen by an integer kind fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements io.reactivex.functions.Consumer {
    /**
     * Selects the cast in accept. The callback must actually be of the type that this kind
     * expects, or accept throws ClassCastException.
     */
    public final int kind;
    public final Function1 callback;

    public SwitchConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 1, 3 and 13 use Function1; 0, 2 and 5 to 8 use MultiActionFunction2; 4 uses
        // ActionFunction; 9 MultiCaseFunction; 10 FlattenFunction; 11 ValueMapper7; 12
        // SwitchLambda6. Kind 14 and every other value, negatives included, use MultiActionLambda.
        // Each case calls invoke once and discards its result.
        switch (this.kind) {
            case 0:
                ((MultiActionFunction2) this.callback).invoke(obj);
                return;
            case 1:
                ((Function1) this.callback).invoke(obj);
                return;
            case 2:
                ((MultiActionFunction2) this.callback).invoke(obj);
                return;
            case 3:
                ((Function1) this.callback).invoke(obj);
                return;
            case 4:
                ((ActionFunction) this.callback).invoke(obj);
                return;
            case 5:
                ((MultiActionFunction2) this.callback).invoke(obj);
                return;
            case 6:
                ((MultiActionFunction2) this.callback).invoke(obj);
                return;
            case 7:
                ((MultiActionFunction2) this.callback).invoke(obj);
                return;
            case 8:
                ((MultiActionFunction2) this.callback).invoke(obj);
                return;
            case 9:
                ((MultiCaseFunction) this.callback).invoke(obj);
                return;
            case 10:
                ((FlattenFunction) this.callback).invoke(obj);
                return;
            case 11:
                ((ValueMapper7) this.callback).invoke(obj);
                return;
            case 12:
                ((SwitchLambda6) this.callback).invoke(obj);
                return;
            case 13:
                ((Function1) this.callback).invoke(obj);
                return;
            case 14:
                ((MultiActionLambda) this.callback).invoke(obj);
                return;
            default:
                ((MultiActionLambda) this.callback).invoke(obj);
                return;
        }
    }
}
