/*
 * Resumes a waiting continuation once a job finishes, with either the job's failure cause or its
 * unboxed result value.
 */
package unnamed;

import kotlin.ResultKt;

public final class AwaitResumeHandler<T> extends JobCompletionNode {
   public final kotlinx.coroutines.l.a continuation;

   public AwaitResumeHandler(kotlinx.coroutines.l.a continuation) {
      this.continuation = continuation;
   }

   /**
    * Returning false means the handler runs only on final completion, not when cancellation
    * starts.
    */
   @Override
   public final boolean shouldInvokeOnCancel() {
      return false;
   }

   @Override
   public final void onCompleted(Throwable cause) {
      Object state = this.getJob().getState();
      // The outcome is read from the job's final state, not from the cause argument.
      boolean failed = state instanceof ExceptionHolder;
      kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
      if (failed) {
         continuation.resumeWith(ResultKt.createFailure(((ExceptionHolder) state).cause));
         return;
      }

      continuation.resumeWith(AnalysisCache.unbox(state));
   }
}
