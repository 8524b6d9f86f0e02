/*
 * Abstract base typed by a StatusResult, with a nested no-argument completion listener.
 */
package unnamed;

public abstract class AsyncOperation<R extends StatusResult> {

    public interface CompletionListener {

        void onComplete();
    }
}
