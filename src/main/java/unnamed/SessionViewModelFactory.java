/*
 * Declares a nested factory that creates a BackendComponent from a Session.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public interface SessionViewModelFactory {
    public interface Factory {
        BackendComponent create(Session session);
    }
}
