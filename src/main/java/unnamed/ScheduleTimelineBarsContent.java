/*
 * Compose content that lays out one bar per schedule segment in a row and gives each bar a pixel
 * width proportional to its duration. The widths are computed from the available width and cached
 * in the composer's remembered slot. They are recomputed only when the segments, the width or the
 * minimum bar width change. The cached array is then read by index while each TimelineBar is
 * emitted inside a movable group keyed by segment id.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class ScheduleTimelineBarsContent implements Function3 {
    public final DensityConverter density;
    public final ArrayList segments;
    public final TimelineBarStyle layoutState;
    public final ScheduleTimelineBarVariant variant;

    public ScheduleTimelineBarsContent(DensityConverter density, ArrayList segments, TimelineBarStyle layoutState,
            ScheduleTimelineBarVariant variant) {
        this.density = density;
        this.segments = segments;
        this.layoutState = layoutState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return k(o, o1, o2);
    }

    public final Object k(Object o, Object o1, Object o2) {
        TimedSample scope = (TimedSample) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // Standard Compose change flags: if the caller did not report whether the scope changed,
        // the composer compares it and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the flags mark every input unchanged and the composer allows
        // skipping; otherwise the whole group is skipped to its end.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            int availableWidth;
            // When this check on the scope's constraints fails, the width stays 0, which leaves
            // every bar width at 0 below.
            if (Constraints.e(scope.getConstraints())) {
                availableWidth = Constraints.i(scope.getConstraints());
            } else {
                availableWidth = 0;
            }
            TimelineBarStyle style = layoutState;
            DensityConverter densityConverter = density;
            // Both thresholds are given in dp and rounded to pixels for the current density.
            int minBarWidth = densityConverter.roundToPx(4.0F);
            int labelMinWidth = densityConverter.roundToPx(24.0F);
            ArrayList segments = this.segments;
            // Non-short-circuit | makes all three comparisons run on every pass. labelMinWidth is
            // not part of the key because it only decides whether labels show.
            boolean invalid = composer.changed(segments) | composer.changed(availableWidth) | composer.changed(minBarWidth);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                int size = segments.size();
                int[] durations = new int[size];
                for (int index = 0; index < size; index++) {
                    ScheduleSegment segment = (ScheduleSegment) segments.get(index);
                    // A segment whose end is before its start gives a negative duration, which is
                    // clamped to 0 below.
                    durations[index] = segment.end - segment.start;
                }
                int[] widths = new int[size];
                // With no segments or no width, the zero-filled array is remembered as it is.
                if (size != 0 && availableWidth > 0) {
                    int[] weights = new int[size];
                    for (int index = 0; index < size; index++) {
                        int duration = durations[index];
                        if (duration < 0) {
                            duration = 0;
                        }
                        weights[index] = duration;
                    }
                    // all weights zero: distribute evenly
                    int index = 0;
                    while (true) {
                        if (index >= size) {
                            weights = new int[size];
                            for (int j = 0; j < size; j++) {
                                weights[j] = 1;
                            }
                            break;
                        }
                        if (weights[index] != 0) {
                            break;
                        }
                        index++;
                    }
                    // Example: a width of 100 px with durations 30, 10 and 0 gives a total weight
                    // of 40.
                    int length = weights.length;
                    long assigned = 0L;
                    long totalWeight = 0L;
                    for (int j = 0; j < length; j++) {
                        totalWeight += (long) weights[j];
                    }
                    long[] remainders = new long[size];
                    int weightCount = weights.length;
                    for (int j = 0; j < weightCount; j++) {
                        // Products are taken as long so a large width times a large weight cannot
                        // overflow int. In the example, shares 3000, 1000 and 0 floor to 75, 25
                        // and 0, with no remainders.
                        long share = (long) availableWidth * weights[j];
                        int width = widths[j] = (int) (share / totalWeight);
                        remainders[j] = share % totalWeight;
                        assigned += (long) width;
                    }
                    long total = availableWidth;
                    // Each floor drops less than one pixel, so leftover is smaller than the number
                    // of bars. For a width of 10 and three equal weights, each bar gets 3 with
                    // remainder 1, so leftover is 1.
                    int leftover = (int) (total - assigned);
                    if (leftover > 0) {
                        // hand out the rounding leftover by largest remainder
                        IntRange range = kotlin.collections.ArraysKt.getIndices(widths);
                        RemainderComparator byRemainder = new RemainderComparator<>(remainders);
                        WeightComparator byWeight = new WeightComparator<>(byRemainder, weights);
                        // Bar indices are sorted with a comparator built from the remainders and
                        // then the weights. The first leftover indices each gain one pixel, so the
                        // widths add up exactly to the available width.
                        List order = kotlin.collections.CollectionsKt.sortedWith(range, new ComparatorAdapter<>(byWeight));
                        int min = Math.min(leftover, order.size());
                        for (int j = 0; j < min; j++) {
                            widths[((Number) order.get(j)).intValue()]++;
                        }
                    }
                    // Skipped when the minimum cannot fit for every bar, because raising all of
                    // them would overrun the width.
                    if (minBarWidth > 0 && (long) minBarWidth * size <= total) {
                        // raise narrow bars to the minimum and take the difference from the widest ones
                        int deficit = 0;
                        for (int j = 0; j < size; j++) {
                            int width = widths[j];
                            if (width < minBarWidth) {
                                deficit += minBarWidth - width;
                                widths[j] = minBarWidth;
                            }
                        }
                        // Each pass takes one pixel from the widest bar still above the minimum,
                        // the first such index on ties, and stops early if none is left. In the
                        // example, a 4 px minimum lifts the last bar from 0 to 4, and the first
                        // bar drops from 75 to 71, so the total stays 100.
                        for (; deficit > 0; deficit--) {
                            int widest = -1;
                            for (int j = 0; j < size; j++) {
                                int width = widths[j];
                                if (width > minBarWidth && (widest == -1 || width > widths[widest])) {
                                    widest = j;
                                }
                            }
                            if (widest == -1) {
                                break;
                            }
                            widths[widest]--;
                        }
                    }
                }
                // Storing the array lets later passes reuse it until one of the keys changes.
                composer.updateRememberedValue(widths);
                remembered = widths;
            }
            int[] barWidths = (int[]) remembered;
            // The row fills the available size, packs the bars from the start and aligns them to
            // the top.
            androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one the helper call throws.
            if (composer.getApplier() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created on first composition and reused afterwards.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-902131309);
            Iterator iterator = segments.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against the running index overflowing int.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                ScheduleSegment segment = (ScheduleSegment) next;
                // Keying by segment id keeps each bar's composition state with its segment when
                // the list is reordered.
                composer.startMovableGroup(-438403705, segment.id);
                int width = barWidths[index];
                boolean isFirst = index == 0;
                boolean isLast;
                if (index == segments.size() - 1) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                ScheduleTimelineBarVariant variant = this.variant;
                boolean compact = variant.isCompact();
                boolean showLabel;
                // A bar shows its label only if the variant allows labels and the bar is at least
                // 24 dp wide after rounding.
                if (variant.showsLabels() && barWidths[index] >= labelMinWidth) {
                    showLabel = true;
                } else {
                    showLabel = false;
                }
                TimelineBarKt.TimelineBar(segment, width, isFirst, isLast, compact, showLabel, style, composer, 0);
                composer.endMovableGroup();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // endNode closes the node opened by startReusableNode; the replace group is closed
            // first so the groups nest correctly.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
