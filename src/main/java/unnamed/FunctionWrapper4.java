package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Rx Function adapter for a captured Kotlin function: each value goes to the target. The kind tells the
 * call sites apart (4: the role filter of the installation screen's discovery-channel check).
 */
public final class FunctionWrapper4 implements Function {
    public final int kind;
    public final Object target;

    public FunctionWrapper4(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        return ((Function1) this.target).invoke(obj);
    }
}
