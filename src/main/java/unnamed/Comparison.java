/*
 * Chains comparisons so that the first unequal pair decides the result. Starting from EQUAL, each
 * combine call compares its two arguments with compareTo and moves to LESS or GREATER. Once there,
 * later combine calls return that same object, so later pairs are ignored. getSign then gives the
 * result as -1, 0 or 1.
 */
package unnamed;

public abstract class Comparison {
    public static final Comparison EQUAL;
    public static final Fixed GREATER;
    public static final Fixed LESS;

    public abstract Comparison combine(Comparable<?> first, Comparable<?> second);

    public abstract int getSign();

    static {
        // LESS and GREATER are only read when combine runs, so creating EQUAL before they are
        // assigned is fine.
        EQUAL = new Comparison() {
            @Override
            public final Comparison combine(final Comparable<?> comparable, final Comparable<?> comparable2) {
                // The raw cast skips generic checks, so the two values must be comparable with
                // each other at runtime.
                final int compareTo = ((Comparable) comparable).compareTo(comparable2);
                if (compareTo < 0) {
                    return Comparison.LESS;
                }
                if (compareTo > 0) {
                    return Comparison.GREATER;
                }
                return Comparison.EQUAL;
            }

            @Override
            public final int getSign() {
                return 0;
            }
        };
        LESS = new Fixed(-1);
        GREATER = new Fixed(1);
    }

    public static final class Fixed extends Comparison {
        public final int index;

        public Fixed(final int index) {
            this.index = index;
        }

        @Override
        public final Comparison combine(final Comparable<?> comparable, final Comparable<?> comparable2) {
            // The result is already decided and both arguments are ignored: LESS.combine(2, 1)
            // stays LESS.
            return this;
        }

        @Override
        public final int getSign() {
            return this.index;
        }
    }
}
