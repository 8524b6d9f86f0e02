/*
 * Declares an asynchronous transform from one input to a listenable future of the output, which
 * may throw.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {

    ListenableFuture<O> apply(I input) throws Exception;
}
