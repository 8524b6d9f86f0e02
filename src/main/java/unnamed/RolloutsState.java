/*
 * Value object around a set of rollout assignments, with equality, hash code and text all taken
 * from that set.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet hashSet) {
        super();
        this.rolloutAssignments = hashSet;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if(o == this) {
            result = true;
        }
        else if(!(o instanceof RolloutsState)) {
            result = false;
        }
        else {
            // Uses set equality, so two states holding the same assignments are equal whatever
            // order they were added in.
            result = this.rolloutAssignments.equals(((RolloutsState)o).rolloutAssignments);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The XOR with a fixed constant keeps equal sets at equal hashes; an empty set hashes to 0
        // and so yields the constant itself.
        return this.rolloutAssignments.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
