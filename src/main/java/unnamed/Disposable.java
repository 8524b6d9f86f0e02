package unnamed;

/**
 * Releases whatever it holds. R must extend ApiResult.
 */
public interface Disposable<R extends ApiResult> {
    void dispose();
}
