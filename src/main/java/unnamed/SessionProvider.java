/*
 * Gives the current session parameters, possibly null, and registers a ManagedSession as a
 * listener.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.zenbetor.platform.auth.storage.SessionParametersModel;

public interface SessionProvider {
    @Nullable
    SessionParametersModel getSessionParameters();

    void registerListener(ManagedSession managedSession);
}
