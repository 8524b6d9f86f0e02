package unnamed;

/**
 * Takes three values and returns a result.
 */
public interface InitialDataConsumer12 {
    Object invoke(Object p1, Object p2, Object p3);
}
