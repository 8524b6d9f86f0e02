/*
 * Builds one shared LazyListLayoutResult placeholder when the class loads. It has an empty,
 * zero-sized measure result, vertical orientation, no items, default density and a coroutine scope
 * over an empty context.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.unit.Density;

public final class LazyListDefaults {
    public static final LazyListLayoutResult defaultState;

    static {
        // Zero width and height, no alignment lines and a refresh that does nothing, so the
        // placeholder takes up no space.
        LayoutMeasureResult emptyMeasureResult = new LayoutMeasureResult() {
            public final Map<AlignmentLineKey, Integer> alignmentLines = MapsKt.emptyMap();

            @Override
            public int getHeight() {
                return 0;
            }

            @Override
            public int getWidth() {
                return 0;
            }

            @Override
            public Map<AlignmentLineKey, Integer> getAlignmentLines() {
                return this.alignmentLines;
            }

            @Override
            public void refresh() {
            }
        };
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        Density density = ArrayUtils2.defaultDensity();
        // The context has no Job, so CoroutineScope adds a fresh one for this scope.
        CoroutineScopeHandle scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        // The first-item reference is null and the list is empty, with the numeric fields set to
        // zero.
        defaultState = new LazyListLayoutResult(null, 0, false, 0.0f, emptyMeasureResult, 0.0f, false, scope, density, 0, new MappingFunction4(21), new MultiStepMapper(19), emptyList, 0, 0, 0, orientation, 0, 0);
    }
}
