/*
 * Task with an execute step; close defaults to a no-op, so implementers override it only when
 * needed.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableTask extends Closeable {
  @Override
  default void close() {
  }

  void execute();
}
