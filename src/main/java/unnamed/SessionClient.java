/*
 * Task scope that opens a SessionHandle and exposes an Exception.
 */
package unnamed;

public interface SessionClient extends TaskScope {
    SessionHandle openSession(String selfId, ScopedBindings scopedBindings, boolean peerModified, ToggleHolder toggleHolder);

    Exception getException();
}
