package unnamed;

/**
 * Supplies a float value.
 */
public interface FloatSource<T> {
    /**
     * The type parameter T does not appear in this method's signature.
     */
    float value();
}
