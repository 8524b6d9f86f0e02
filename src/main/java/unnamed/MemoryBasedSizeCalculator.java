/*
 * Computes a byte budget as a fraction of the app's per-process memory class, switching to the
 * large memory class when the flag tested below is set.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MemoryBasedSizeCalculator implements Function0 {

    public final double memoryFraction;
    public final Context context;

    public MemoryBasedSizeCalculator(double memoryFraction, Context context) {
        this.memoryFraction = memoryFraction;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Fallback in megabytes; it is kept if the service lookup throws or returns null, because
        // the exception is swallowed before memoryClass is reassigned.
        int memoryClass = 256;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            ActivityManager activityManager = (ActivityManager) systemService;
            // 0x100000: the app requested a large heap
            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                    : activityManager.getMemoryClass();
        } catch (Exception e) {
        }
        // Example: 256 MB gives 256 × 1048576 = 268435456 bytes, and a fraction of 0.25 returns
        // 67108864, boxed as a Long.
        double bytes = memoryClass * 1048576L;

        return (long) (this.memoryFraction * bytes);
    }
}
