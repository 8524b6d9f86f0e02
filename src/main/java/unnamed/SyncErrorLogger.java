/*
 * Logs a failed installation sync as an error with the throwable attached, for use as an RxJava
 * error consumer; it does not rethrow.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SyncErrorLogger implements Consumer {
    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable) throwable;
        InstallationSync.LOG.error("Failed to sync the installation", error);
    }
}
