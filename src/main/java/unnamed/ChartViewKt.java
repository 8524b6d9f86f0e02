/*
 * Hosts an Android chart view inside Compose through AndroidView, with a remembered view factory
 * and an update callback that pushes the current inputs into the view. A sample formatter is built
 * only when config carries a time zone; it combines an hourly Resolution, that zone and a
 * ChartDateFormatter made from the composition's locale and the context's resources. A remembered
 * selection state is shared between a ChartStateCallback, which serves as the chart event
 * listener, and each ChartUpdateCallback. The update callback is rebuilt only when an input
 * changed, so AndroidView reruns it with fresh values and otherwise keeps the cached one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.ChartConfig;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

public final class ChartViewKt {
    public static final void ChartView(
            androidx.compose.ui.Modifier modifier,
            TimeSeriesStore data,
            ChartConfig config,
            Long selectedTimestamp,
            ChartTouchHandler.Listener touchListener,
            Float yAxisMax,
            float legendWidth,
            androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-766444560);
        // Each parameter gets a three-bit slot in the change mask: modifier uses bits 1–3 (4 =
        // changed, 2 = same), data 4–6 (32/16), config 7–9 (256/128), selectedTimestamp 10–12,
        // touchListener 13–15 and yAxisMax 16–18; the caller's own bits in changed are OR-ed in.
        int argFlags = changed | (restartComposer.changed(modifier) ? 4 : 2) | (restartComposer.changedInstance(data) ? 32 : 16)
                | (restartComposer.changedInstance(config) ? 256 : 128) | (restartComposer.changed(selectedTimestamp) ? 2048 : 1024)
                | (restartComposer.changed(touchListener) ? 16384 : 8192) | (restartComposer.changed(yAxisMax) ? 131072 : 65536);
        // legendWidth takes the seventh slot, bits 19–21 (1048576 changed, 524288 same).
        int dirty = (restartComposer.changed(legendWidth) ? 1048576 : 524288) | argFlags;
        boolean listenerFlag = true;
        // 0x92493 keeps bit 0 plus the "same" bit of all seven slots; the body may be skipped only
        // when that equals 0x92492, meaning every parameter reported unchanged and bit 0 is clear,
        // and the composer also allows skipping.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            ResolutionChartSampleFormatter sampleFormatter;
            // Both branches open a replace group with distinct keys so the slot table stays
            // consistent when config's time zone appears or disappears between recompositions;
            // with no time zone, sampleFormatter stays null.
            if ((config != null ? config.timeZone : null) == null) {
                restartComposer.startReplaceGroup(-1103384706);
                restartComposer.endReplaceGroup();
                sampleFormatter = null;
            } else {
                restartComposer.startReplaceGroup(-1103384705);
                Resolution resolution = Resolution.Hourly;
                TimeZone timeZone = config.timeZone;
                Locale locale = ((LocaleWrapper) restartComposer.consume(CompositionLocalsKt.getLocalLocale())).locale;
                // The value is discarded; the read only subscribes this scope to configuration
                // changes so it recomposes when they happen.
                restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                Resources resources = ((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
                // Throws NullPointerException if getResources returned null, before the formatter
                // is built.
                resources.getClass();
                ChartDateFormatter dateFormatter = new ChartDateFormatter(resources, locale);
                sampleFormatter = new ResolutionChartSampleFormatter(resolution, timeZone, dateFormatter, null);
                restartComposer.endReplaceGroup();
            }
            Object remembered = restartComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Created only on first composition; later compositions get the same state object,
            // which starts as null and compares values structurally.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableValueState selectionState = (MutableValueState) remembered;
            Object rememberedListener = restartComposer.rememberedValue();
            // Built once around selectionState, so the listener given to every update callback
            // stays the same instance.
            if (rememberedListener == empty) {
                rememberedListener = new ChartStateCallback(selectionState);
                restartComposer.updateRememberedValue(rememberedListener);
            }
            ChartViewport.ChartEventListener chartEventListener = (ChartViewport.ChartEventListener) rememberedListener;
            Object rememberedFactory = restartComposer.rememberedValue();
            // Remembered so AndroidView receives the same factory instance on every recomposition.
            if (rememberedFactory == empty) {
                rememberedFactory = new SharedLambdas(7);
                restartComposer.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            // True when legendWidth, yAxisMax, selectedTimestamp or touchListener is flagged
            // changed, or when data, config, the listener or the formatter is flagged changed or
            // differs by instance; listenerFlag is true, so the last term reduces to the
            // touchListener bit.
            boolean inputsChanged = (0x380000 & dirty) == 1048576 | (0x70000 & dirty) == 131072
                    | ((dirty & 0x70) == 32 || restartComposer.changedInstance(data))
                    | restartComposer.changedInstance(chartEventListener) | ((dirty & 0x380) == 256 || restartComposer.changedInstance(config))
                    | restartComposer.changedInstance(sampleFormatter) | (dirty & 0x1c00) == 2048
                    | ((0xe000 & dirty) != 16384 ? false : listenerFlag);
            Object rememberedUpdate = restartComposer.rememberedValue();
            // A new callback is also created on first composition, when nothing is remembered yet.
            if (inputsChanged || rememberedUpdate == empty) {
                ChartUpdateCallback updateCallback = new ChartUpdateCallback(selectionState, config, selectedTimestamp,
                        touchListener, yAxisMax, legendWidth, data, chartEventListener, sampleFormatter);
                restartComposer.updateRememberedValue(updateCallback);
                rememberedUpdate = updateCallback;
            }
            // dirty << 3 & 0x70 moves modifier's change bits into AndroidView's second slot, and 6
            // marks the first argument, the remembered factory, as static.
            AndroidView_androidKt.AndroidView(viewFactory, modifier, (Function1) rememberedUpdate, restartComposer, dirty << 3 & 0x70 | 6, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all arguments and the original changed flags so this
            // function alone can be recomposed later.
            scope.updateScope(new ChartContentLambda(modifier, data, config, selectedTimestamp, touchListener, yAxisMax, legendWidth,
                    changed));
        }
    }
}
