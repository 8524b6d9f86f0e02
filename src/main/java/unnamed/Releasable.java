/*
 * A Closeable that also exposes a separate release call.
 */
package unnamed;

import java.io.Closeable;

public interface Releasable extends Closeable {
    void release() ;
}
