/*
 * Runs a connection retry task's attempts until one yields a result, which getPrimary returns
 * while getSecondary returns the task itself. Attempts that are not ready are started and, when
 * start gives neither a follow-up nor a failure, finished. A follow-up is queued at the front of
 * the task's deferred attempts. The first IOException is kept, later ones are attached to it as
 * suppressed, and it is thrown once canRetry refuses.
 */
package unnamed;

import java.io.IOException;

public final class ResultFetcher implements DataSourcePair {
   public final ConnectionRetryTask task;

   @Override
   public final ConnectionController getSecondary() {
      return this.task;
   }

   @Override
   public final ResultRecord getPrimary() {
      try {
         ConnectionRetryTask task = this.task;
         IOException firstException = null;
         while (!task.call.canceled) {
            try {
               ConnectionController.Attempt attempt = task.nextAttempt();
               if (!attempt.isReady()) {
                  ConnectionController.AttemptResult result = attempt.start();
                  if (result.nextAttempt == null && result.failure == null) {
                     result = attempt.finish();
                  }

                  ConnectionController.Attempt nextAttempt = result.nextAttempt;
                  Throwable failure = result.failure;
                  if (failure != null) {
                     throw failure;
                  }

                  if (nextAttempt != null) {
                     task.deferredAttempts.addFirst(nextAttempt);
                     // continue skips toResult, so an attempt that produced a follow-up never
                     // returns a result itself.
                     continue;
                  }
               }

               return attempt.toResult();
            } catch (IOException e) {
               if (firstException == null) {
                  firstException = e;
               } else {
                  ThrowableUtils.addSuppressed(firstException, e);
               }

               if (!task.canRetry(null)) {
                  throw firstException;
               }
            }
         }

         // The loop ends otherwise only by returning a result or throwing, so this runs only after
         // the call is canceled.
         ErrorReporter.fail("Canceled");
         return null;
      } catch (Throwable thrown) {
         // Every failure, checked or not, leaves getPrimary unwrapped through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   public ResultFetcher(ConnectionRetryTask task) {
      this.task = task;
   }

   // rethrows checked throwables without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
