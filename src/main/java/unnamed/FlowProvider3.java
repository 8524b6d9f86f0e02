package unnamed;

public interface FlowProvider3<T> {
    /**
     * Returns the Flowable of T that the implementation exposes.
     */
    io.reactivex.Flowable<T> getFlow();
}
