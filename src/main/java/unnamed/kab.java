/*
 * Immutable value that holds a boolean, a float and a long, given to the constructor as bounded,
 * radius and color. Its a method builds a z83 from the source and these values, with the long
 * supplied through a tv1 callback. equals compares the boolean directly, the float with mu3.b and
 * the long with kv1.c, and hashCode mixes all three.
 */
package unnamed;

import kotlin.ULong;

public final class kab implements dt7 {
    public final boolean a;
    public final float b;
    public final long c;

    public kab(final float radius, final long color, final boolean bounded) {
        this.a = bounded;
        this.b = radius;
        this.c = color;
    }

    @Override
    public final i83 a(final x08 source) {
        // The anonymous tv1 reads c from this instance each time it is called.
        final var colorProducer = new tv1() {
            @Override
            public final long a() {
                return kab.this.c;
            }
        };

        return new z83(source, a, b, colorProducer);
    }

    @Override
    public final boolean equals(final Object target) {
        if (this == target) {
            return true;
        }

        if (!(target instanceof kab)) {
            return false;
        }

        final kab node = (kab) target;
        if (a != node.a) {
            return false;
        }

        if (!mu3.b(b, node.b)) {
            return false;
        }

        if (!kv1.c(c, node.c)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean's hash times 31 is combined with the float through hashCombine.
        int result = CommonHelpers.hashCombine(Boolean.hashCode(a) * 31, b, 961);
        int colorField = kv1.h;
        ULong.Companion companion = ULong.Companion;
        // The long's hash is added to the combined boolean and float hash.
        return Long.hashCode(c) + result;
    }
}
