/*
 * Gives a RemoteHandle value equality: equals asks the remote whether both wrappers refer to the
 * same object, and hashCode uses its id.
 */
package unnamed;

import android.os.RemoteException;

public class RemoteWrapper {
    public final RemoteHandle remote;

    public RemoteWrapper(RemoteHandle remote) {
        Preconditions5.checkNotNull(remote);
        this.remote = remote;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteWrapper)) {
            return false;
        }
        try {
            return this.remote.isSameAs(((RemoteWrapper) obj).remote);
        } catch (RemoteException e) {
            // A RemoteException goes to RemoteErrors.handle and then counts as not equal.
            RemoteErrors.handle(e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.remote.getId();
        } catch (RemoteException e) {
            // Falling back to 0 keeps hashCode returning a value even when the remote call fails.
            RemoteErrors.handle(e);
            return 0;
        }
    }
}
