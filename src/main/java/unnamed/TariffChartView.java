/*
 * Declares the view contract for a tariff chart: grid dashes, labels, tariff levels with a
 * highlight locator, a loading state, and rows of pills with their visibility.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.List;

public interface TariffChartView {
    void setDashes(int gridCount);

    void setLabels(List<String> labels);

    void setLevels(List<ScheduleLevel> tariffValues, TariffLevelListLocator highlightMax);

    void setLoading(boolean isLoading);

    void setPillRows(List<TariffPillAdapter.PillRowModel> rows);

    void setPillsVisible(boolean show);
}
