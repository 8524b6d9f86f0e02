/*
 * Debug controls for a Compose motion layout: debug flags, the current and total frames, progress,
 * reset, single-frame stepping, and layout info flags.
 */
package unnamed;

import androidx.constraintlayout.compose.LayoutInfoFlags;
import androidx.constraintlayout.compose.MotionLayoutDebugFlags;

public interface LayoutDebugOptions {
    MotionLayoutDebugFlags getDebugFlags();

    int getCurrentFrame();

    int getTotalFrames();

    float getProgress();

    void reset();

    void stepBack();

    void stepForward();

    LayoutInfoFlags getLayoutInfo();
}
