// Stand-in for the consent SDK, which no registry serves (com.usercentrics): one TCF stack of
// purposes as the consent layer lists it. Only the members the app reads.
package com.usercentrics.sdk.services.tcf.interfaces;

public final class TCFStack {
    private final int id;

    public TCFStack(int id) {
        this.id = id;
    }

    /**
     * The stack's number; the layer lists stacks in this order.
     */
    public int getId() {
        return id;
    }

    /**
     * Equal when the ids are equal (StackProps, a data class, compares and hashes by it).
     */
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TCFStack && id == ((TCFStack) other).id);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }
}
