/*
 * Value type for a bullet layout with a fixed top-line padding of 19. Equality, hash and text all
 * use that constant, so instances differ only by type.
 */
package unnamed;

public final class BulletSpec {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletSpec)) {
            return false;
        }
        return ComposeJavaInterop.dpEquals(19.0f, 19.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(19.0f);
    }

    @Override
    public final String toString() {
        return "Bullet(topLinePadding=" + ComposeJavaInterop.dpToString(19.0f) + ")";
    }
}
