/*
 * Adapts an RxJava Consumer by forwarding each received item to the stored target, with kind
 * deciding which type the target is cast to and which of its methods is called. Most kinds call
 * invoke with the item. Kind 6 instead treats the item as a Throwable and reports it through
 * onError.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ConsumerAdapter implements Consumer {
    /**
     * Must agree with the target's actual type, since a mismatch surfaces as ClassCastException on
     * the first accept rather than at construction.
     */
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((LambdaDispatcher12) obj2).invoke(obj);
                return;
            case 1:
                ((ActionDispatcher3) obj2).invoke(obj);
                return;
            case 2:
                ((ActionDispatcher3) obj2).invoke(obj);
                return;
            case 3:
                ((MappingFunction9) obj2).invoke(obj);
                return;
            case 4:
                ((ActionDispatcher3) obj2).invoke(obj);
                return;
            case 5:
                ((MappingFunction9) obj2).invoke(obj);
                return;
            // An item that is not a Throwable fails the cast here.
            case 6:
                ((ErrorObserver) obj2).onError((Throwable) obj);
                return;
            case 7:
                ((ActionDispatcher3) obj2).invoke(obj);
                return;
            case 8:
                ((ActionDispatcher3) obj2).invoke(obj);
                return;
            case 9:
                ((ContinuationHandler) obj2).invoke(obj);
                return;
            case 10:
                ((ContinuationHandler) obj2).invoke(obj);
                return;
            case 11:
                ((ContinuationHandler) obj2).invoke(obj);
                return;
            case 12:
                ((ContinuationHandler) obj2).invoke(obj);
                return;
            case 13:
                ((ContinuationHandler) obj2).invoke(obj);
                return;
            case 14:
                ((ContinuationHandler) obj2).invoke(obj);
                return;
            case 15:
                ((ContinuationHandler) obj2).invoke(obj);
                return;
            case 16:
                ((ContinuationHandler) obj2).invoke(obj);
                return;
            // Covers every kind above 16 or below 0, all cast to ContinuationHandler.
            default:
                ((ContinuationHandler) obj2).invoke(obj);
                return;
        }
    }
}
