package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Rx Function adapter for a captured Kotlin function, built as (kind, target): RxFunctionAdapter with
 * its arguments in the order its caller passes them (4: the role filter of the installation screen's
 * discovery-channel check).
 */
public final class FunctionWrapper4 extends RxFunctionAdapter {
    public FunctionWrapper4(int kind, Object target) {
        super((Function1) target, kind);
    }
}
