/*
 * Contract for a savings calculator's state: it compares two schedule-and-value setups
 * asynchronously, exposes its input configuration, takes a factor and a price, and saves, resets
 * or clears its values.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

import java.math.BigDecimal;

public interface CalculatorState {
    Single<AnalysisDataSet> compare(String first, String second, Schedule schedule, int value, Schedule otherSchedule, int otherValue, BigDecimal amount);

    DhwSavingInputConfiguration getInputConfiguration();

    void reset();

    Completable save();

    void setFactor(float factor);

    void setPrice(BigDecimal price);

    void clear();
}
