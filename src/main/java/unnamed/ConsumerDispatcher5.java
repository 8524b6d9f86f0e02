package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * One Consumer for many targets: kind selects the type target is cast to, and every branch passes
 * obj on unchanged. kind and the target's type must agree, or the cast throws ClassCastException.
 */
public final class ConsumerDispatcher5 implements Consumer {

    public final int kind;

    public final Function1 target;

    public ConsumerDispatcher5(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.target;
        // Several kinds share a cast type (1, 2, 4, 6, 11 and 13-16 invoke the Function1 itself, their lambda class being lost; 5
        // and 12 use DispatchingFunction); keep each kind's cast when adding branches.
        switch (i) {
            case 0:
                ((ScreenStateFunction) function1).invoke(obj);
                break;
            case 1:
                function1.invoke(obj);
                break;
            case 2:
                function1.invoke(obj);
                break;
            case 3:
                ((MultiModeLambda) function1).invoke(obj);
                break;
            case 4:
                function1.invoke(obj);
                break;
            case 5:
                function1.invoke(obj);
                break;
            case 6:
                function1.invoke(obj);
                break;
            case 7:
                ((MappingFunction12) function1).invoke(obj);
                break;
            case 8:
                ((DispatchingFunction15) function1).invoke(obj);
                break;
            case 9:
                ((ValueFactory5) function1).invoke(obj);
                break;
            case 10:
                ((CallbackDispatcher4) function1).invoke(obj);
                break;
            case 11:
                function1.invoke(obj);
                break;
            case 12:
                function1.invoke(obj);
                break;
            case 13:
                function1.invoke(obj);
                break;
            case 14:
                function1.invoke(obj);
                break;
            case 15:
                function1.invoke(obj);
                break;
            case 16:
                function1.invoke(obj);
                break;
            case 17:
                ((StateUpdateAction2) function1).invoke(obj);
                break;
            // Any kind outside 0..17, negative included, is handled like 17.
            default:
                ((StateUpdateAction2) function1).invoke(obj);
                break;
        }
    }
}
