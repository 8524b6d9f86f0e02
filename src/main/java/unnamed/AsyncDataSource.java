/*
 * Three asynchronous fetches, for config, history and status, each returning a Guava
 * ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncDataSource {
   ListenableFuture fetchConfig();

   ListenableFuture fetchHistory();

   ListenableFuture fetchStatus();
}
