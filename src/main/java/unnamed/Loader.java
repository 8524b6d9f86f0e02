/*
 * Loads a T, possibly throwing IOException, and releases it; Factory builds loaders and reports
 * its type.
 */
package unnamed;

import java.io.IOException;

public interface Loader<T> {
  T load() throws IOException;

  interface Factory<T> {
    Class<T> getType();

    Loader<T> create(T from);
  }

  void release();
}
