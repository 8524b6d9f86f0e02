package unnamed;

public interface FlowProvider3<T> {
    /**
     * Returns the ValueStream of T that the implementation exposes.
     */
    ValueStream<T> getFlow();
}
