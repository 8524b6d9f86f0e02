/*
 * Stateless request value: every instance equals every other instance of the class, and toString
 * returns one fixed description.
 */
package unnamed;

import java.util.Arrays;

public final class AdSelectionResultRequest {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdSelectionResultRequest)) {
            return false;
        }
        if (!Arrays.equals((byte[]) null, (byte[]) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0, so 0 * 961 gives 0 for every instance, which matches equals.
        return Long.hashCode(0L) * 961;
    }

    @Override
    public final String toString() {
        return "PersistAdSelectionResultRequest: adSelectionId=0, seller=null, adSelectionResult=null";
    }
}
