/*
 * Request contract exposing an okio Sink result, an okio Source session and cancellation.
 */
package unnamed;

import okio.Sink;
import okio.Source;

public interface CancellableRequest {
    Sink getResult();

    void cancel();

    Source getSession();
}
