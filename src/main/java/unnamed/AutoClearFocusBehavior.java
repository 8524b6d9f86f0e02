/*
 * Wraps one int as a Kotlin inline value class, so two instances are equal and hash alike exactly
 * when their ints match.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any other type fails the instanceof test and returns false.
        if (obj instanceof AutoClearFocusBehavior) {
            int other = ((AutoClearFocusBehavior) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
