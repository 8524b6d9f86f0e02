package unnamed;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element = 0;

    public IntRef() {
        this(0);
    }

    // The argument is ignored; the element always starts at zero.
    public IntRef(int initialValue) {
    }

    /**
     * The hash is printed in base 16; for example, 255 shows as "ff".
     */
    @Override
    public final String toString() {
        return "IntRef(element = " + this.element + ")@" + Integer.toString(hashCode(), CharsKt.checkRadix(16));
    }
}
