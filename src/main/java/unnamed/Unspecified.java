/*
 * JsonElement2 marker with a shared INSTANCE; any two Unspecified objects are equal and share one
 * hash code, including ones made through the deprecated constructor.
 */
package unnamed;

public final class Unspecified extends JsonElement2 {
    public static final Unspecified INSTANCE = new Unspecified();

    @Deprecated
    public Unspecified() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Unspecified);
    }

    @Override
    public final int hashCode() {
        return Unspecified.class.hashCode();
    }
}
