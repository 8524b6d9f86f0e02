/*
 * Executor that runs each submitted Runnable on a later display frame instead of at once. It wraps
 * the Runnable in a RunnableFrameCallback and posts it to the stored Choreographer.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable r) {
        Choreographer choreographer = this.choreographer;
        RunnableFrameCallback frameCallback = new RunnableFrameCallback(r);
        choreographer.postFrameCallback(frameCallback);
    }
}
