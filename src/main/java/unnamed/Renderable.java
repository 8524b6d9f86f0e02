/*
 * Interface for an object that draws onto a Canvas and reports its width, height, duration and
 * whether it is running.
 */
package unnamed;

import android.graphics.Canvas;

public interface Renderable {
    long getDuration();

    boolean isRunning();

    void renderFrame(Canvas canvas);

    int getHeight();

    int getWidth();
}
