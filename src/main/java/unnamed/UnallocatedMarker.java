/*
 * Sentinel whose only behaviour is printing as "Unallocated"; SlotPool keeps one.
 */
package unnamed;

public final class UnallocatedMarker {
    @Override // java.lang.Object
    public final String toString() {
        return "Unallocated";
    }
}
