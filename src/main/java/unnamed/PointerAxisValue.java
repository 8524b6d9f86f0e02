/*
 * Kotlin inline value class wrapping one int: equality and hash depend on that int alone, and
 * toString prints it under the label IndirectPointerEventPrimaryDirectionalMotionAxis.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PointerAxisValue {
    public final int value;

    public PointerAxisValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and any other type compare unequal.
        if (!(obj instanceof PointerAxisValue) || this.value != ((PointerAxisValue) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ')';
    }
}
