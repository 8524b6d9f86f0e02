/*
 * Single-method contract that submits an AsyncRequest along with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface AsyncSubmitter {
    com.google.common.util.concurrent.b.b_2 submit(AsyncRequest request, Executor executor);
}
