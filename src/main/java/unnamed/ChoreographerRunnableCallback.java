/*
 * Adapts a Runnable to a Choreographer frame callback: each delivered frame runs it once, and the
 * frame time passed in is ignored.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerRunnableCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    @Override
    public final void doFrame(long j) {
        this.runnable.run();
    }

    public ChoreographerRunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }
}
