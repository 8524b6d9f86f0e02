/*
 * A coroutine Job, marked deprecated, that also exposes a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

@Deprecated
public interface DeprecatedJob extends kotlinx.coroutines.Job {
    CancellationException getCancellation();
}
