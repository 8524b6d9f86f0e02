/*
 * Handles a Firebase installation entry that is unregistered, has a registration error, or returns
 * true from h(). It offers the entry's b value to the result sink and reports the entry handled.
 * Exceptions are never handled.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class UnregisteredInstallationFilter implements InstallationCallback {
    public final ResultSink<String> resultSink;

    public UnregisteredInstallationFilter(ResultSink<String> resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final boolean handleInstallation(com.google.firebase.installations.local.a entry) {
        if (entry.f() == PersistedInstallation.RegistrationStatus.UNREGISTERED || entry.h() || entry.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            // Offers before returning true, so the sink already holds the value when the caller
            // learns the entry was handled.
            this.resultSink.offer(entry.b);
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleException(Exception exception) {
        return false;
    }
}
