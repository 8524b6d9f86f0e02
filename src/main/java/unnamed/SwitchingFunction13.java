/*
 * One function type with three behaviours picked by caseIndex, each reading target and
 * capturedValue as different types. Case 0 removes a pending continuation from a buffer, case 1
 * applies a function to a list element, and any other index passes both the index and the element
 * to a screen lambda.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class SwitchingFunction13 implements Function1 {
    public final int caseIndex;
    public final Object target;
    public final Object capturedValue;

    public SwitchingFunction13(int caseIndex, Object target, Object capturedValue) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                final Throwable throwable = (Throwable) obj;
                final ItemBuffer itemBuffer = (ItemBuffer) this.target;
                final Object lockObject = itemBuffer.lock;
                final CancellableContinuation continuation = (CancellableContinuation) this.capturedValue;
                // The removal runs while holding the buffer's own lock object.
                synchronized (lockObject) {
                    itemBuffer.pendingItems.remove(continuation);
                }
                return Unit.INSTANCE;
            case 1:
                final int intValue = ((Number) obj).intValue();
                // The argument is an index into the captured list: with the list [a, b] and
                // argument 1, the target receives b. An index outside the list throws
                // IndexOutOfBoundsException.
                return ((Function1) this.target).invoke(((List) this.capturedValue).get(intValue));
            default:
                final int intValue2 = ((Number) obj).intValue();
                return ((ScreenContentLambda30) this.target).invoke(intValue2, ((List) this.capturedValue).get(intValue2));
        }
    }
}
