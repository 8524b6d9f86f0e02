// Stand-in for the consent SDK, which no registry serves (com.usercentrics): one TCF special purpose as
// the consent layer lists it. Only the members the app reads.
package com.usercentrics.sdk.services.tcf.interfaces;

public final class TCFSpecialPurpose {
    private final int id;

    public TCFSpecialPurpose(int id) {
        this.id = id;
    }

    /**
     * The special purpose's number; the layer lists special purposes in this order.
     */
    public int getId() {
        return id;
    }

    /**
     * Equal when the ids are equal (SpecialPurposeProps, a data class, compares and hashes by it).
     */
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TCFSpecialPurpose && id == ((TCFSpecialPurpose) other).id);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }
}
