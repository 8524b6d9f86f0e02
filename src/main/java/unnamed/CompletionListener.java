/*
 * Callback for an operation that ends either in failure, carrying the throwable, or in success.
 */
package unnamed;

public interface CompletionListener {
    void onError(Throwable throwable);

    void onSuccess();
}
