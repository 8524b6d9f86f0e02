/*
 * RxJava Consumer that forwards each value to a single delegate function. The mode given at
 * construction decides which function type the delegate is cast to before invoke, and the
 * delegate's return value is dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ModeSwitchingConsumer implements Consumer {
    public final int mode;
    public final Function1 delegate;

    public ModeSwitchingConsumer(int mode, Function1 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object value) {
        int mode = this.mode;
        Function1 delegate = this.delegate;
        // Mode and delegate must agree. If the delegate is not the class that the mode casts to,
        // accept throws ClassCastException before anything is invoked.
        switch (mode) {
            case 0: 
                ((LambdaDispatcher13) delegate).invoke(value);
                return;
            case 1: 
                ((LambdaDispatcher13) delegate).invoke(value);
                return;
            case 2: 
                ((LambdaDispatcher13) delegate).invoke(value);
                return;
            case 3: 
                ((LambdaDispatcher13) delegate).invoke(value);
                return;
            case 4: 
                ((LambdaDispatcher13) delegate).invoke(value);
                return;
            case 5: 
                ((MappingFunction4) delegate).invoke(value);
                return;
            case 6: 
                ((CaseMapper) delegate).invoke(value);
                return;
            case 7: 
                ((LambdaDispatcher13) delegate).invoke(value);
                return;
            case 8: 
                ((MappingFunction12) delegate).invoke(value);
                return;
            case 9: 
                ((LambdaDispatcher13) delegate).invoke(value);
                return;
            case 10: 
                ((StateUpdateHandler) delegate).invoke(value);
                return;
            case 11: 
                ((StateUpdateHandler) delegate).invoke(value);
                return;
            case 12: 
                ((StateUpdateHandler) delegate).invoke(value);
                return;
            default: 
                ((StateUpdateHandler) delegate).invoke(value);
                return;
        }
    }
}
