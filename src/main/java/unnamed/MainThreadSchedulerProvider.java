/*
 * Builds a Session backed by a handler on the main looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadSchedulerProvider implements SessionProvider {
    @Override // unnamed.SessionProvider
    public Session getSession() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            return new Session(LooperHandlers.create(mainLooper));
        }
        // Without a main looper the illegal state is reported, and null is returned only if that
        // report returns normally.
        ErrorReporter.throwIllegalState("The main looper is not available");
        return null;
    }
}
