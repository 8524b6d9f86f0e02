/*
 * Hands text layout work to a background Executor during composition, but only when the text is of
 * moderate length and the device has at least four processors. The executor comes from a static
 * composition local, so a caller can provide a different executor, or null to switch the prefetch
 * off.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class TextLayoutPrefetcher {

    public static final ProvidableCompositionLocal executorLocal;
    public static Boolean multiCoreCache;

    static {
        LazyConstantSupplier factory = new LazyConstantSupplier(3);
        executorLocal = CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    public static final void prefetchText(androidx.compose.ui.text.AnnotatedString text, TextStyle composeState, androidx.compose.ui.text.font.FontFamily.Resolver fontResolver, List list, androidx.compose.runtime.Composer composer) {
        Executor executor = (Executor) composer.consume(executorLocal);
        // Each branch opens and closes its own replace group with a distinct key, so the composer
        // sees a balanced group structure whichever path runs.
        if (executor == null || !shouldPrefetch(text.getText().length())) {
            composer.startReplaceGroup(-517090505);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-518737659);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        DensityConverter density = (DensityConverter) composer.consume(CompositionLocalsKt.getLocalDensity());
        try {
            // A rejected task is dropped silently and composition continues.
            executor.execute(new TextLayoutPrefetchTask(composeState, layoutDirection, list, text, density, fontResolver));
        } catch (RejectedExecutionException ignored) {
        }
        composer.endReplaceGroup();
    }

    /**
     * Accepts lengths from 8 to 999. A length of 7 or 1000 returns false at once, while 500 falls
     * through to the processor check, which is computed on first use and then kept in
     * multiCoreCache.
     */
    public static final boolean shouldPrefetch(int i) {
        if (i < 8 || i >= 1000) {
            return false;
        }
        if (multiCoreCache == null) {
            multiCoreCache = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
        }
        Boolean bool = multiCoreCache;
        bool.getClass();
        return bool.booleanValue();
    }
}
