/*
 * Computes a view's window size both in pixels and in density-independent units, packed into longs
 * and returned as a WindowSizePair. It walks the view's context wrappers to find an activity,
 * input method service or application. If one is found, the size comes from its current window
 * metrics; otherwise it comes from the configuration's screen size in dp.
 */
package unnamed;

import androidx.window.layout.WindowMetrics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.View;

public final class ViewWindowSize {
    public static final WindowSizePair sizeOf(View view) {
        Context context = view.getContext();
        Context context2 = context;
        // Unwrap the context until an activity, input method service or application is reached
        while (true) {
            if (context2 instanceof ContextWrapper) {
                if (context2 instanceof Activity || context2 instanceof InputMethodService
                        || context2 instanceof Application) {
                    break;
                }
                ContextWrapper contextWrapper = (ContextWrapper) context2;
                // A wrapper whose base context is null ends the search without a result.
                if (contextWrapper.getBaseContext() != null) {
                    context2 = contextWrapper.getBaseContext();
                    continue;
                }
            }
            // Reached for a context that is not a ContextWrapper, or a wrapper with no base,
            // meaning the search failed.
            context2 = null;
            break;
        }
        if (context2 != null) {
            androidx.window.layout.a.a_4.getClass();
            androidx.window.layout.a.a_2 calculatorCompanion = androidx.window.layout.a.a_2.a;
            androidx.window.layout.a calculator = androidx.window.layout.a.a_2.b;
            calculator.getClass();
            WindowMetrics computeCurrentWindowMetrics = calculator.a(context2);
            // Width goes in the high 32 bits and height in the low 32. For example, 1080 by 2400
            // packs as 1080 << 32 | 2400, and the mask stops a negative height from spilling into
            // the width bits.
            long px = (long) computeCurrentWindowMetrics.getBounds().width() << 32 | computeCurrentWindowMetrics.getBounds().height() & 0xffffffffL;
            long dp = CancellationFactory.densityOf(context2).toPx(CancellationFactory.toDpSize(px));
            return new WindowSizePair(px, dp);
        }
        // Without a suitable context, the size falls back to the configuration's screen dimensions
        // in dp, converted to pixels with the original context's density.
        Configuration configuration = context.getResources().getConfiguration();
        DensityConverter densityOf = CancellationFactory.densityOf(context);
        long dpSize = TextUtils3.packFloats(configuration.screenWidthDp, configuration.screenHeightDp);
        long pxSize = CancellationFactory.packSize(densityOf.toPxSize(dpSize));
        return new WindowSizePair(pxSize, dpSize);
    }
}
