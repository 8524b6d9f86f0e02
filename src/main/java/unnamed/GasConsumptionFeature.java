package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;
import com.zenbetor.viconnect.logic.installation.value.History.TimeFrame;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Date;

/**
 * Gas consumption of a heating device: the total, primary, secondary, tertiary and combined
 * histories, the per-frame checks and statistics built from them, and the unit they are shown in.
 * Implemented by GasConsumptionModel.
 */
public interface GasConsumptionFeature {
    History getSecondaryHistory();

    History getPrimaryHistory();

    History getTertiaryHistory();

    History getCombinedHistory();

    History getTotalHistory();

    boolean isPrimaryHistoryEmpty();

    boolean isSecondaryHistoryEmpty();

    boolean isTertiaryHistoryEmpty();

    boolean isCombinedHistoryEmpty();

    boolean hasNoPrimaryValues();

    boolean hasNoSecondaryValues();

    boolean hasTotalValues(TimeFrame timeFrame);

    boolean hasConsumption(TimeFrame timeFrame);

    Stats getTotalConsumptionStats(TimeFrame timeFrame);

    HeatingAndDhwConsumptionStats getHeatingAndDhwStats(TimeFrame timeFrame);

    HistoryStats getTotalHistoryStats(TimeFrame timeFrame);

    HistoryStats getSecondaryHistoryStats(TimeFrame timeFrame);

    FloatQuintuple2 getAverages(TimeFrame timeFrame);

    boolean hasValues(TimeFrame timeFrame);

    Unit getDisplayUnit();

    /**
     * Statistics of one time frame (its last, incomplete period excluded): the number of periods,
     * the first and last date, the sums of the total, combined and tertiary histories and the
     * averages of the combined and tertiary histories.
     */
    final class Stats {
        public final int count;
        public final Date start;
        public final Date end;
        public final Float totalSum;
        public final Float combinedSum;
        public final Float tertiarySum;
        public final Float combinedAverage;
        public final Float tertiaryAverage;

        public Stats(int count, Date start, Date end, Float totalSum, Float combinedSum, Float tertiarySum, Float combinedAverage, Float tertiaryAverage) {
            this.count = count;
            this.start = start;
            this.end = end;
            this.totalSum = totalSum;
            this.combinedSum = combinedSum;
            this.tertiarySum = tertiarySum;
            this.combinedAverage = combinedAverage;
            this.tertiaryAverage = tertiaryAverage;
        }
    }
}
