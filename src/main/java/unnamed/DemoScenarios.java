/*
 * Holds a tagged logger and four consecutive half-open ranges, each covering 30 values with the
 * upper bound excluded (0 until 30 through 90 until 120). It also builds the fixed list of four
 * scenarios.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.ranges.IntRange;

public final class DemoScenarios {
    public static final TaggedLogger LOGGER;
    public static final IntRange range0To30;
    public static final IntRange range30To60;
    public static final IntRange range60To90;
    public static final IntRange range90To120;

    static {
        CopyOnWriteArraySet<LogWriter> copyOnWriteArraySet = Logger.writers;
        LOGGER = new TaggedLogger("DemoScenarioMapper");
        range0To30 = kotlin.ranges.RangesKt.until(0, 30);
        range30To60 = kotlin.ranges.RangesKt.until(30, 60);
        range60To90 = kotlin.ranges.RangesKt.until(60, 90);
        range90To120 = kotlin.ranges.RangesKt.until(90, 120);
    }

    public static List buildSteps(int i) {
        // Each low bit of i clears one scenario's flag: bit value 1 clears morning, 2 noon, 4
        // evening and 8 night. For example, i = 5 gives false, true, false, true. Every scenario
        // also receives 0 as its first argument.
        boolean z = (i & 2) == 0;
        boolean z2 = (i & 4) == 0;
        boolean z3 = (i & 8) == 0;
        return kotlin.collections.CollectionsKt.listOf(new IndexedValues2[]{new MorningScenario(0, (i & 1) == 0), new NoonScenario(0, z), new EveningScenario(0, z2), new NightScenario(0, z3)});
    }
}
