/*
 * Embeds a classic Android view in Compose through AndroidView. A factory remembered once per call
 * site creates the view, and a remembered ChartUpdater applies the store, title, formatters, the
 * two Long and two Float values and the listener to it. The ChartUpdater is rebuilt only when one
 * of those inputs changes. The modifier goes straight to AndroidView, and a restart scope lets
 * Compose rerun the function with the same arguments.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

public final class AndroidViewContent {
    public static final void showAndroidView(final TimeSeriesStore tss, final String title, final ChartConfig2 valueFormatters, final Long l, final Long l2, final Float f, final Float f2, final androidx.compose.ui.Modifier modifier, final ChartEvents.Listener listener, androidx.compose.runtime.Composer composer, final int i) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1932791183);
        // Each parameter owns a three-bit slot: the higher value marks it changed and the lower
        // unchanged, e.g. tss adds 4 or 2 and title adds 32 or 16.
        int dirty = i | (composerImpl.changedInstance(tss) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(valueFormatters) ? 256 : 128) | (composerImpl.changed(l) ? 2048 : 1024) | (composerImpl.changed(l2) ? 16384 : 8192) | (composerImpl.changed(f) ? 131072 : 65536) | (composerImpl.changed(f2) ? 1048576 : 524288) | (composerImpl.changed(modifier) ? 8388608 : 4194304) | (composerImpl.changed(listener) ? 67108864 : 33554432);
        int noChange = 0;
        // The mask keeps bit 0 and every "unchanged" bit, so skipping is possible only when all
        // nine parameters report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new DispatchFunction9(21);
                composerImpl.updateRememberedValue(cached);
            }
            Function1 factory = (Function1) cached;
            // Only the eight ChartUpdater inputs are tested, not modifier; e.g. a changed title
            // leaves dirty & 0x70 at 32, so invalid becomes 1.
            int invalid = ((dirty & 0xe) != 4 && !composerImpl.changedInstance(tss) ? 0 : 1) | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1) | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : noChange);
            Object cachedUpdate = composerImpl.rememberedValue();
            if (invalid != 0 || cachedUpdate == empty) {
                ChartUpdater chartUpdater = new ChartUpdater(title, valueFormatters, l2, l, listener, tss, f, f2);
                composerImpl.updateRememberedValue(chartUpdater);
                cachedUpdate = chartUpdater;
            }
            // Shifting by 18 moves the modifier's bits from 0x1c00000 down into 0x70,
            // AndroidView's slot for its second argument.
            AndroidView_androidKt.AndroidView(factory, modifier, (Function1) cachedUpdate, composerImpl, dirty >> 18 & 0x70 | 6, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda2(tss, title, valueFormatters, l, l2, f, f2, modifier, listener, i));
        }
    }
}
