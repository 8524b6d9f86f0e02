/*
 * Deferred action that limits a LottieDrawable's animator to a frame range, queuing a copy of
 * itself on the drawable while no composition is loaded.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieFrameRunnable implements LottieDrawable.LazyCompositionTask {
    public final LottieDrawable drawable;
    public final int startFrame;
    public final int endFrame;

    public LottieFrameRunnable(LottieDrawable lottieDrawable, int startFrame, int endFrame) {
        this.drawable = lottieDrawable;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public void run() {
        LottieDrawable lottieDrawable = this.drawable;
        AnimationComposition composition = lottieDrawable.composition;
        int startFrame = this.startFrame;
        int endFrame = this.endFrame;
        if (composition == null) {
            // retried once the composition has been loaded
            lottieDrawable.lazyCompositionTasks.add(new LottieFrameRunnable(lottieDrawable, startFrame, endFrame));
            return;
        }
        // Adding 0.99 keeps the whole end frame in range: frames 10 to 20 become min 10 and max
        // 20.99, so frame 20 is shown before the range ends.
        lottieDrawable.animator.setMinAndMaxFrames(startFrame, endFrame + 0.99F);
    }
}
