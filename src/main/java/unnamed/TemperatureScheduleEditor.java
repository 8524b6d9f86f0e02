/*
 * Contract for editing a temperature schedule. Getters read the start and end times, levels and
 * constraints for each part of day, along with the schedule points and week days; setters change
 * the times, levels and week days. apply delivers the outcome as a Single of InstallationNotice.
 * What clearChanges, reset, resetToDefault and saveState keep or discard is left to each
 * implementation.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.heatingassistant.value.PartOfDay;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;

import java.util.EnumSet;
import java.util.List;

import io.reactivex.Single;

public interface TemperatureScheduleEditor {
    public void clearChanges();

    public FloatConstraints getConstraints(PartOfDay partOfDay);

    public Float getFloatLevel(PartOfDay partOfDay);

    public int getPointCount();

    public List<SchedulePoint> getSchedulePoints();

    public ScheduleType getScheduleType();

    public EnumSet<WeekDay> getSelectedWeekDays();

    public Time getStartTime(PartOfDay partOfDay);

    public TemperatureLevel getTemperatureLevel(PartOfDay partOfDay);

    public TemperatureLevel.Variant getTemperatureLevelVariant();

    public EnumSet<WeekDay> getWeekDays();

    /**
     * Scheduling is reported as enabled unless an implementation overrides this.
     */
    public default boolean isSchedulingEnabled() {
        return true;
    }

    public void reset();

    public void resetToDefault();

    public void saveState();

    /**
     * Takes a primitive float, while getFloatLevel returns a boxed Float for the same part of day.
     */
    public void setFloatLevel(PartOfDay partOfDay, float level);

    public void setLevel(PartOfDay partOfDay, ScheduleLevel level);

    public void setTime(PartOfDay partOfDay, Time time);

    public void setWeekDays(EnumSet<WeekDay> weekDays);

    /**
     * Paired with getStartTime, this bounds a part of day by its start and end.
     */
    public Time getEndTime(PartOfDay partOfDay);

    /**
     * Returns the outcome as a Single carrying an InstallationNotice.
     */
    public Single<InstallationNotice> apply();
}
