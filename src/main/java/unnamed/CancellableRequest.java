package unnamed;

/**
 * A pending request exposing its result, its session and cancellation.
 */
public interface CancellableRequest {
    ByteSink2 getResult();

    void cancel();

    StreamSource2 getSession();
}
