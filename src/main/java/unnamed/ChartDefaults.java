/*
 * Builds one shared SceneSubject, EMPTY, once when the class loads. Every argument is empty or
 * zero: empty int arrays, 0.0f, false, empty lists and collections, and a measurable item that has
 * no size and no counts.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ChartDefaults {

    public static final SceneSubject EMPTY;

    static {
        // A zero-length array has no elements to change, so this one instance is passed to every
        // array parameter, including both arguments of the CrashSettingsContinuation.
        int[] empty = new int[0];
        // The anonymous item reports a height and width of 0 and an empty counts map, and refresh
        // does nothing, so it never changes after creation.
        MeasurableItem item = new MeasurableItem() {
            public final Map<BinaryOperation, Integer> counts = kotlin.collections.MapsKt.emptyMap();

            @Override
            public final int getHeight() {
                return 0;
            }

            @Override
            public final int getWidth() {
                return 0;
            }

            @Override
            public final Map<BinaryOperation, Integer> getCounts() {
                return this.counts;
            }

            @Override
            public final void refresh() {
            }
        };
        // The scope is built from the empty coroutine context, so it carries no dispatcher or job
        // of its own.
        EMPTY = new SceneSubject(empty, empty, 0.0f, item, false, new CrashSettingsContinuation(empty, empty),
                new DepthSortedNodeSet(new ScheduleItemList(), 2), ArrayUtils2.create(), EmptyList.INSTANCE,
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
    }

}
