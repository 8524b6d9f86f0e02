/*
 * An RxJava Consumer that forwards each accepted value to one stored Kotlin function and discards
 * whatever the function returns.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.adapter.PushReceivedHandler;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Adapts a Kotlin Function1 to Consumer. classId picks the concrete type the stored function is
 * cast to before it is invoked.
 */
public final class ConsumerAdapter4 implements Consumer {
    /**
     * Must match the runtime type of function. The cast happens only in accept, so a mismatch
     * surfaces as a ClassCastException on the first value, not at construction.
     */
    public final int classId;
    public final Function1 function;

    /**
     * Nothing here ties i to function1; the caller is responsible for supplying a matching pair.
     */
    public ConsumerAdapter4(int i, Function1 function1) {
        this.classId = i;
        this.function = function1;
    }

    @Override // unnamed.Consumer4
    public final void accept(Object obj) {
        // Ids 0, 2, 3 and 4 share LambdaDispatcher17; 1 and 10 use DispatchFunction4; 5 and 6 use
        // ResultHandler4; 7 uses EventDispatcher; 8 and 9 use ItemDispatcher; 14 uses
        // PushReceivedHandler. Ids 11, 12, 13 and 15, and every other id including negative ones,
        // fall to LambdaDispatcher10.
        switch (this.classId) {
            case 0:
                ((LambdaDispatcher17) this.function).invoke(obj);
                break;
            case 1:
                ((DispatchFunction4) this.function).invoke(obj);
                break;
            case 2:
                ((LambdaDispatcher17) this.function).invoke(obj);
                break;
            case 3:
                ((LambdaDispatcher17) this.function).invoke(obj);
                break;
            case 4:
                ((LambdaDispatcher17) this.function).invoke(obj);
                break;
            case 5:
                ((ResultHandler4) this.function).invoke(obj);
                break;
            case 6:
                ((ResultHandler4) this.function).invoke(obj);
                break;
            case 7:
                ((EventDispatcher) this.function).invoke(obj);
                break;
            case 8:
                ((ItemDispatcher) this.function).invoke(obj);
                break;
            case 9:
                ((ItemDispatcher) this.function).invoke(obj);
                break;
            case 10:
                ((DispatchFunction4) this.function).invoke(obj);
                break;
            case 11:
                ((LambdaDispatcher10) this.function).invoke(obj);
                break;
            case 12:
                ((LambdaDispatcher10) this.function).invoke(obj);
                break;
            case 13:
                ((LambdaDispatcher10) this.function).invoke(obj);
                break;
            case 14:
                ((PushReceivedHandler) this.function).invoke(obj);
                break;
            case 15:
                ((LambdaDispatcher10) this.function).invoke(obj);
                break;
            default:
                ((LambdaDispatcher10) this.function).invoke(obj);
                break;
        }
    }
}
