package unnamed;

/**
 * Implementations reduce one GestureTrace to a single long value.
 */
public interface Measurer {

    long measure(GestureTrace gestureTrace);
}
