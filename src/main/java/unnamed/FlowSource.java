package unnamed;

import io.reactivex.Completable;

/**
 * Exposes a single Completable through flow() and nothing else.
 */
public interface FlowSource {
  Completable flow();
}
