/*
 * RxJava Consumer that passes each received item to a stored function and discards its return
 * value. The variant fixed at construction picks the cast applied before the call: most variants
 * treat the function as a plain Function1, while 3, 11 and 12 upward cast it to LambdaAdapter4,
 * MonetizationPurchaseHandler or CallbackDispatcher3. The function must have the type its variant
 * expects, or accept throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class DelegatingConsumer2 implements Consumer {
    public final int variant;
    public final Function1 function;

    public DelegatingConsumer2(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ((Function1) this.function).invoke(obj);
                return;
            case 1:
                ((Function1) this.function).invoke(obj);
                return;
            case 2:
                ((Function1) this.function).invoke(obj);
                return;
            // The only variant that casts to LambdaAdapter4.
            case 3:
                ((LambdaAdapter4) this.function).invoke(obj);
                return;
            case 4:
                ((Function1) this.function).invoke(obj);
                return;
            case 5:
                ((Function1) this.function).invoke(obj);
                return;
            case 6:
                ((Function1) this.function).invoke(obj);
                return;
            case 7:
                ((Function1) this.function).invoke(obj);
                return;
            case 8:
                ((Function1) this.function).invoke(obj);
                return;
            case 9:
                ((Function1) this.function).invoke(obj);
                return;
            case 10:
                ((Function1) this.function).invoke(obj);
                return;
            // The only variant that casts to MonetizationPurchaseHandler.
            case 11:
                ((MonetizationPurchaseHandler) this.function).invoke(obj);
                return;
            case 12:
                ((CallbackDispatcher3) this.function).invoke(obj);
                return;
            case 13:
                ((CallbackDispatcher3) this.function).invoke(obj);
                return;
            case 14:
                ((CallbackDispatcher3) this.function).invoke(obj);
                return;
            // Any variant above 14, or a negative one, also lands here as CallbackDispatcher3.
            default:
                ((CallbackDispatcher3) this.function).invoke(obj);
                return;
        }
    }
}
