/*
 * Matches Addressable objects whose address equals expectedAddress. A null address never matches,
 * and input that is not Addressable throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class AddressPredicate2 implements Predicate {
    public final int expectedAddress;

    public AddressPredicate2(int i) {
        this.expectedAddress = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Integer address = ((Addressable) obj).getAddress();
        return address != null && address.intValue() == this.expectedAddress;
    }
}
