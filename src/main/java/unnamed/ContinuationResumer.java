/*
 * Resumes the held coroutine continuation with Unit whenever n is called, whatever source is
 * passed, so a suspended caller continues once n fires.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class ContinuationResumer implements h63 {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public ContinuationResumer(kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void n(mn8 source) {
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
        Result.Companion ignored = Result.Companion;
        // kotlin.Result is an inline class, so passing Unit directly resumes the continuation with
        // a successful result.
        continuation.resumeWith(unit);
    }
}
