/*
 * RxJava Consumer that forwards each emitted value to a stored callback; the type code fixed at
 * construction decides the callback's class and method.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ConsumerAdapter2 implements Consumer {
    public final Object callback;

    public final int type;

    public ConsumerAdapter2(Object obj, int i) {
        type = i;
        callback = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Codes 0, 1, 5, 6 and 7 go to DispatchingFunction13; 2 and 4 go to ResultMapper3; 3
        // passes the value as a List to FeatureManager.mergeFeatures; 9 and 10 go to
        // CommonResultMapper; 8, 11 and any other code go to DispatchFunction6. A callback that
        // does not match its code fails with a ClassCastException.
        switch (type) {
            case 0:
                ((DispatchingFunction13) callback).invoke(obj);
                return;
            case 1:
                ((DispatchingFunction13) callback).invoke(obj);
                return;
            case 2:
                ((ResultMapper3) callback).invoke(obj);
                return;
            case 3:
                ((FeatureManager) callback).mergeFeatures((List) obj);
                return;
            case 4:
                ((ResultMapper3) callback).invoke(obj);
                return;
            case 5:
                ((DispatchingFunction13) callback).invoke(obj);
                return;
            case 6:
                ((DispatchingFunction13) callback).invoke(obj);
                return;
            case 7:
                ((DispatchingFunction13) callback).invoke(obj);
                return;
            case 8:
                ((DispatchFunction6) callback).invoke(obj);
                return;
            case 9:
                ((CommonResultMapper) callback).invoke(obj);
                return;
            case 10:
                ((CommonResultMapper) callback).invoke(obj);
                return;
            case 11:
                ((DispatchFunction6) callback).invoke(obj);
                return;
            default:
                ((DispatchFunction6) callback).invoke(obj);
                return;
        }
    }
}
