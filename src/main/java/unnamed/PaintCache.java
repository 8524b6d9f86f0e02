/*
 * Per-thread Paint slot; each thread sees only the Paint it set.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintCache {
    public static final ThreadLocal<Paint> threadPaint = new ThreadLocal<>();
}
