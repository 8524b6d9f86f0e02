/*
 * Function that only unboxes the Integer it receives and then always throws
 * IndexOutOfBoundsException naming the index fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementAtIndexThrower implements Function1 {
    public final int index;

    public ElementAtIndexThrower(int i) {
        this.index = i;
    }

    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
    }
}
