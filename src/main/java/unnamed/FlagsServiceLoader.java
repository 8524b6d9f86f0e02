/*
 * Chooses the app's FlagsService once, at class load. It walks a candidate list with StrictMode
 * disk reads allowed, takes the first entry and requires that there is no second. If no candidate
 * is found, it falls back to DefaultFlagsService. The candidate array here is empty, so found is
 * false and the default is used.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class FlagsServiceLoader {
    public static final FlagsService flags;

    static {
        // allowThreadDiskReads returns the previous policy. The finally block restores it even
        // when the lookup throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        boolean found;
        FlagsService service = null;
        try {
            Iterator it;
            try {
                it = Arrays.asList(new FlagsService[0]).iterator();
            } catch (Throwable e) {
                // A failure while building the iterator is rethrown as ServiceConfigurationError,
                // with its message and cause kept.
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            found = it.hasNext();
            if (found) {
                service = (FlagsService) it.next();
                // A second candidate fails FileUtils.check with the given message.
                FileUtils.check("Expected at most one FlagsService", !it.hasNext());
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        // The default is created only after the thread policy has been restored
        flags = found ? service : new DefaultFlagsService();
    }
}
