/*
 * Creates a CountdownController that is backed by a platform Magnifier attached to a view. The
 * factory reports that it cannot update zoom.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements CountdownControllerFactory {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean canUpdateZoom() {
        return false;
    }

    @Override
    public final CountdownController create(View view, boolean withAndroidView, long baseColor, float maxWidth, float minWidth, boolean clipToParent, DensityConverter density, float textScale) {
        // Only the view is used; color, width limits, clipping, density and text scale have no
        // effect on the magnifier built here.
        return new MagnifierWrapper(new Magnifier(view));
    }

    public static class MagnifierWrapper implements CountdownController {
        public final Magnifier magnifier;

        public MagnifierWrapper(Magnifier magnifier) {
            this.magnifier = magnifier;
        }

        @Override
        public void onProgress(float fraction, long x, long y) {
            // x packs two floats as raw bits: the high 32 bits become the horizontal position and
            // the low 32 the vertical. Example: the bits of 10f shifted up and ORed with the bits
            // of 20f show the magnifier at (10, 20). fraction and y are not used.
            this.magnifier.show(Float.intBitsToFloat((int) (x >> 32)),
                    Float.intBitsToFloat((int) (x & 4294967295L)));
        }

        @Override
        public final void dismiss() {
            this.magnifier.dismiss();
        }

        @Override
        public final void start() {
            // start only asks the magnifier to redraw its content at its current position.
            this.magnifier.update();
        }


        @Override
        public final long getRemainingMillis() {
            // The magnifier's width goes in the high 32 bits and its height in the low 32 bits, so
            // the return value is a packed size and not a time.
            return ((long) this.magnifier.getWidth() << 32)
                    | ((long) this.magnifier.getHeight() & 4294967295L);
        }
    }
}
