/*
 * Logs an error from the backend smart note status update to SmartNoteManager.LOG and does not
 * rethrow it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SmartNoteErrorConsumer implements Consumer {
   @Override
   public final void accept(Object obj) {
      Throwable error = (Throwable)obj;
      SmartNoteManager.LOG.error("Unexpected error occurred when updating backend smart note status", error);
   }
}
