/*
 * Completion handler that, when notified of cancellation, resumes its cancellable continuation
 * with Unit, so the suspended coroutine continues rather than staying suspended; it reports itself
 * as not resumable.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class ContinuationResumeHandler extends CompletionHandlerNode {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public ContinuationResumeHandler(kotlinx.coroutines.CancellableContinuationImpl dVar) {
        this.continuation = dVar;
    }

    @Override // unnamed.CompletionHandlerNode
    public final boolean isResumable() {
        return false;
    }

    @Override // unnamed.CompletionHandlerNode
    public final void onCancelled(Throwable th) {
        Result.Companion resultState = Result.Companion;
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
