/*
 * Holds an event list and an extras byte array with value equality: the list is compared by its
 * own equals and the array by content, so separate but equal arrays make equal requests.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest {
    public final ArrayList events;
    public final byte[] extras;

    public BackendRequest(ArrayList events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendRequest)) {
            return false;
        }
        BackendRequest other = (BackendRequest) obj;
        return this.events.equals(other.events) && Arrays.equals(this.extras, obj instanceof BackendRequest ? ((BackendRequest) obj).extras : other.extras);
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash and the array's content hash: list hash xor 1000003, times 1000003,
        // then xor the array hash.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
