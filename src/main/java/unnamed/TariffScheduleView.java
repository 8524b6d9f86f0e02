/*
 * Tariff store view that exposes a schedule that can be read and replaced, a time-based price, and
 * a list of schedule levels that grows one level at a time.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;

import java.util.List;

public interface TariffScheduleView extends TariffStore {
    Schedule getSchedule();

    void setSchedule(Schedule schedule);

    TimeBasedPrice getPrice();

    List<TariffScheduleLevel> getLevels();

    void addLevel(TariffScheduleLevel level);
}
