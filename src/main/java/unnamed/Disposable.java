package unnamed;

/**
 * Releases whatever it holds. R must extend a Retrofit Response.
 */
public interface Disposable<R extends retrofit2.Response> {
    void dispose();
}
