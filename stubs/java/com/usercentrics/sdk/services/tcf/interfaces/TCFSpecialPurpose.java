// Stand-in for the consent SDK, which no registry serves (com.usercentrics): one TCF special purpose as
// the consent layer lists it. Only the members the app reads.
package com.usercentrics.sdk.services.tcf.interfaces;

public final class TCFSpecialPurpose {
    /**
     * The special purpose's number (the field TCFSpecialPurposeComparator sorts by); the layer lists
     * special purposes in this order.
     */
    public final int c;

    public TCFSpecialPurpose(int c) {
        this.c = c;
    }

    /**
     * Equal when the numbers are equal (SpecialPurposeProps, a data class, compares and hashes by it).
     */
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TCFSpecialPurpose && c == ((TCFSpecialPurpose) other).c);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(c);
    }
}
