/*
 * Receives a list of data along with a boolean append flag.
 */
package unnamed;

import java.util.ArrayList;

public interface ListResultCallback {
    void deliver(ArrayList data, boolean append);
}
