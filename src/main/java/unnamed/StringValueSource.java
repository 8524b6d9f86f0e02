/*
 * A string source that can be fetched, cancelled, and observed through a `Task`.
 */
package unnamed;

import java.io.IOException;
import com.google.android.gms.tasks.Task;

public interface StringValueSource {
    void cancel();

    Task<String> observeValue();

    void fetch() throws IOException;
}
