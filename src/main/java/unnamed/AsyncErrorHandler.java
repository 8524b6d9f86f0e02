package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.io.IOException;

/**
 * Handles I/O failures asynchronously.
 */
public abstract class AsyncErrorHandler {
  /**
   * Responsible for returning an asynchronous handling of the failure.
   */
  public abstract AbstractFuture handleFailure(
      IOException exception, TabletWarningHelper alertCenter);
}
