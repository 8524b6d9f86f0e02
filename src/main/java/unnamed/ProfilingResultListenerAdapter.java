/*
 * Adapts a java.util.function.Consumer callback to ProfilingResultConsumer by casting each object
 * to ProfilingResult.
 */
package unnamed;

import android.os.ProfilingResult;

import java.util.function.Consumer;

public final class ProfilingResultListenerAdapter implements Consumer {
    public final ProfilingResultConsumer consumer;

    public ProfilingResultListenerAdapter(ProfilingResultConsumer profilingResultConsumer) {
        this.consumer = profilingResultConsumer;
    }

    @Override
    public final void accept(Object obj) {
        ProfilingResult profilingResult = (ProfilingResult) obj;
        // getClass throws NullPointerException on a null result before it can reach the consumer.
        profilingResult.getClass();
        this.consumer.accept(profilingResult);
    }
}
