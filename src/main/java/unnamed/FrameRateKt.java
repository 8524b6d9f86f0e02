/*
 * Static helper that passes a frame rate straight to View.setRequestedFrameRate.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.JvmStatic;

public final class FrameRateKt {
    @JvmStatic
    public static final void setFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
