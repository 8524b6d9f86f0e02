/*
 * A size is either an exact pixel count (Pixels) or the single Undefined value, and each form
 * compares by value.
 */
package unnamed;

import kotlin.jvm.JvmInline;

public interface Dimension {

    @JvmInline
    public final class Pixels implements Dimension {
        /**
         * The whole-pixel amount; it alone decides equality and the hash.
         */
        public final int px;

        public Pixels(int px) {
            this.px = px;
        }

        @Override
        public final boolean equals(Object other) {
            // Two Pixels are equal only when their px match; any other type is never equal.
            if (other instanceof Pixels) {
                if (this.px == ((Pixels) other).px) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Derived from px alone, so equal Pixels always hash alike.
            return Integer.hashCode(this.px);
        }

        @Override
        public final String toString() {
            return GeneralUtils2.concatIntBetween(this.px, "Pixels(px=", ")");
        }
    }

    public final class Undefined implements Dimension {
        /**
         * Shared instance, so code can use it rather than building a new one.
         */
        public static final Undefined INSTANCE = new Undefined();

        @Override
        public final boolean equals(Object other) {
            // Any Undefined equals any other Undefined, not just the shared instance.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Undefined)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value, so every Undefined gives the same hash, as equals requires.
            return -2093724603;
        }

        @Override
        public final String toString() {
            return "Undefined";
        }
    }
}
