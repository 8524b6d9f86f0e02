/*
 * A task whose result arrives through a ListenableFuture; call may throw any Exception.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureCallable<V> {
   ListenableFuture<V> call() throws Exception;
}
