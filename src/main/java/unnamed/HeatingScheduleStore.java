/*
 * Builds a weekly heating schedule step by step and saves its editing state in a shared-prefs
 * configuration. The parts are kept in a list, and the last part is the one being edited:
 * setWeekDays appends a new part, the time and level editors act on it through getCurrentPart, and
 * reset drops it. configure must run before the temperature accessors return values, because it
 * fills the map those accessors read. toSchedule folds every part, in list order, into a
 * WeeklySchedule. saveState and the constructor write and read the same five keys.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.viconnect.logic.heatingassistant.value.PartOfDay;
import com.zenbetor.viconnect.logic.heatingassistant.value.SchedulePart;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.MutableTargetTemperature;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint;
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePointList;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.WeeklySchedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.collections.EmptyList;

public abstract class HeatingScheduleStore<Level extends TemperatureLevel> implements TemperatureScheduleEditor {
    /**
     * Levels chosen per part of day. They are shared by every schedule part when points are built.
     */
    public final EnumMap<PartOfDay, ScheduleLevel> partOfDayLevels;
    /**
     * Each part has its own set of days and a sorted map from part of day to time.
     */
    public final LinkedList<SchedulePart> scheduleParts;
    /**
     * Keyed by the level that getTemperatureLevel returns for a part of day.
     */
    public final HashMap<Level, MutableTargetTemperature<Level>> temperatures;
    public final SharedPrefsConfiguration storage;
    public TemperatureLevel.Variant heatingVariant;
    public ScheduleType scheduleType;

    public HeatingScheduleStore(AssistantArgs params) {
        // The key includes the runtime subclass's simple name, so each subclass has its own
        // storage. For example, a subclass named FooStore reads "CommissioningSettings.FooStore".
        this.storage = params.storageProvider.getConfiguration("CommissioningSettings." + getClass().getSimpleName());
        SharedPrefsConfiguration configuration = (SharedPrefsConfiguration) this.storage;
        Serializable retrievedLevels = configuration.getSerializable("part_of_day_schedule_key");

        EnumMap<PartOfDay, ScheduleLevel> partOfDayLevels = null;
        // instanceof is false for null and for values of another type, and both cases fall back to
        // an empty map. The cast does not check the element types.
        if (retrievedLevels instanceof EnumMap) {
            partOfDayLevels = (EnumMap<PartOfDay, ScheduleLevel>) retrievedLevels;
        }
        if (partOfDayLevels == null) {
            partOfDayLevels = new EnumMap<>(PartOfDay.class);
        }
        this.partOfDayLevels = partOfDayLevels;

        Serializable retrievedParts = configuration.getSerializable("schedule_entries");
        LinkedList<SchedulePart> scheduleParts = null;
        if (retrievedParts instanceof LinkedList) {
            scheduleParts = (LinkedList<SchedulePart>) retrievedParts;
        }
        if (scheduleParts == null) {
            scheduleParts = new LinkedList<>();
        }
        this.scheduleParts = scheduleParts;

        final Serializable retrievedTemperatures = configuration.getSerializable("temperatures");

        HashMap<Level, MutableTargetTemperature<Level>> temperatures =
                !(retrievedTemperatures instanceof HashMap)
                        ? null
                        : (HashMap<Level, MutableTargetTemperature<Level>>) retrievedTemperatures;

        if (temperatures == null) {
            temperatures = new HashMap<>();
        }
        this.temperatures = temperatures;

        Serializable retrievedScheduleType = configuration.getSerializable("schedule_type");
        // A missing or mistyped value falls back to the companion's default type.
        this.scheduleType = retrievedScheduleType instanceof ScheduleType
                ? (ScheduleType) retrievedScheduleType
                : ScheduleType.Companion.getDEFAULT();

        Serializable retrievedHeatingVariant = configuration.getSerializable("heating_variant");
        // Stays null when nothing valid was saved.
        this.heatingVariant = !(retrievedHeatingVariant instanceof TemperatureLevel.Variant)
                ? null
                : ((TemperatureLevel.Variant) retrievedHeatingVariant);
    }

    @Override
    public final TemperatureLevel.Variant getTemperatureLevelVariant() {
        return heatingVariant;
    }

    @Override
    public final Time getStartTime(final PartOfDay key) {
        SchedulePart currentPart = getCurrentPart();

        if (currentPart != null) {
            TreeMap<PartOfDay, Time> entries = currentPart.getEntries();

            if (entries != null) {
                // lowerEntry returns the entry with the greatest key strictly below this one, so a
                // part starts at the time stored for the part before it. With P1 at 08:00 and P2
                // at 17:00, getStartTime(P2) is 08:00 and getStartTime(P1) is null.
                Map.Entry<PartOfDay, Time> lowerEntry = entries.lowerEntry(key);

                if (lowerEntry != null) {
                    return lowerEntry.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public final List<SchedulePoint> getSchedulePoints() {
        // Stays empty when no part has been started.
        List<SchedulePoint> points = EmptyList.INSTANCE;

        SchedulePart currentPart = getCurrentPart();
        if (currentPart != null) {
            ScheduleLevel defaultLevel = scheduleType.getDefaultLevel();
            // The schedule type's default level is passed along with the shared per-part levels.
            points = currentPart.buildSchedulePoints(partOfDayLevels, defaultLevel);
        }

        return points;
    }

    @Override
    public final void setTime(final PartOfDay key, final Time time) {
        SchedulePart currentPart = getCurrentPart();
        if (currentPart != null) {
            TreeMap<PartOfDay, Time> entries = currentPart.getEntries();

            if (entries != null) {
                // Replaces any earlier time for the same part of day. Nothing happens when no part
                // exists.
                Time previous = entries.put(key, time);
            }
        }
    }

    @Override
    public final Float getFloatLevel(final PartOfDay key) {
        // Returns null when no temperature has been configured for the mapped level.
        MutableTargetTemperature<Level> targetTemperature = temperatures.get(getTemperatureLevel(key));
        return targetTemperature != null ? targetTemperature.getValue() : null;
    }

    @Override
    public final void reset() {
        // Drops the part being edited. On an empty list, removeLast throws NoSuchElementException.
        scheduleParts.removeLast();
    }

    @Override
    public final EnumSet<WeekDay> getWeekDays() {
        // Returns the days not yet used by any part. For example, one Mon–Fri part leaves Saturday
        // and Sunday.
        final EnumSet<WeekDay> weekdays = EnumSet.allOf(WeekDay.class);
        scheduleParts.forEach(part -> weekdays.removeAll(part.getDays()));
        return weekdays;
    }

    @Override
    public final void clearChanges() {
        // The schedule type and heating variant are kept.
        partOfDayLevels.clear();
        scheduleParts.clear();
        temperatures.clear();
    }

    @Override
    public final int getPointCount() {
        return scheduleParts.size();
    }

    @Override
    public final FloatConstraints getConstraints(final PartOfDay key) {
        MutableTargetTemperature<Level> targetTemperature = temperatures.get(getTemperatureLevel(key));
        return targetTemperature != null ? targetTemperature.getConstraints() : null;
    }

    @Override
    public final Time getEndTime(final PartOfDay key) {
        SchedulePart currentPart = getCurrentPart();
        if (currentPart != null) {
            TreeMap<PartOfDay, Time> entries = currentPart.getEntries();
            if (entries != null) {
                // Each stored time marks the end of its part of day, and the next part starts from
                // it.
                return entries.get(key);
            }
        }
        return null;
    }

    @Override
    public final ScheduleType getScheduleType() {
        return scheduleType;
    }

    @Override
    public final void setWeekDays(EnumSet<WeekDay> days) {
       // Every call starts a new current part with no times. The days are not checked against
       // other parts.
       SchedulePart part = new SchedulePart(days, new TreeMap<>());
       scheduleParts.add(part);
    }

    @Override
    public final void setLevel(PartOfDay part, ScheduleLevel value) {
        // A null value removes the level instead of storing null.
        if (value != null) {
            partOfDayLevels.put(part, value);
        } else {
            partOfDayLevels.remove(part);
        }
    }

    @Override
    public final EnumSet<WeekDay> getSelectedWeekDays() {
        SchedulePart currentPart = getCurrentPart();
        if (currentPart != null) {
            EnumSet<WeekDay> days = currentPart.getDays();
            if (days != null) {
                return days;
            }
        }
        // Returns an empty set rather than null when no part exists.
        return EnumSet.noneOf(WeekDay.class);
    }

    @Override
    public final void setFloatLevel(PartOfDay key,
                              float value) {
        // Silently ignored when no temperature exists for the mapped level.
        MutableTargetTemperature<Level> targetTemperature = temperatures.get(getTemperatureLevel(key));
        if (targetTemperature != null) {
            targetTemperature.setValue(value);
        }
    }

    @Override
    public final void resetToDefault() {
        SchedulePart currentPart = getCurrentPart();
        if (currentPart != null) {
            TreeMap<PartOfDay, Time> entries = currentPart.getEntries();
            if (entries != null) {
                // Keeps only the earliest part of day and its time, and clears every later entry.
                Map.Entry<PartOfDay, Time> firstEntry = entries.firstEntry();
                if (firstEntry != null) {
                    entries.clear();
                    Time time = entries.put(firstEntry.getKey(),firstEntry.getValue());
                }
            }
        }
    }

    public final void configure(final ScheduleType scheduleType, final LinkedHashMap<Level, MutableTargetTemperature<Level>> temperatures) {
        this.scheduleType = scheduleType;
        // The field is replaced before the check below, so it holds the new map even when the
        // check fails.
        this.temperatures.clear();
        this.temperatures.putAll(temperatures);


        // Every part of day must map to a level present in the map. At the first miss it reports
        // and returns without seeding a part.
        for (final PartOfDay key : PartOfDay.values()) {
            if (!temperatures.containsKey(getTemperatureLevel(key))) {
                ErrorReporter.requireFailed("PartOfDay." + key + " requires a corresponding temperature level in the provided temperatures map");
                return;
            }
        }

        // Seeds a Mon–Fri part only when no parts exist. Restored parts are left untouched.
        if (scheduleParts.isEmpty()) {
            final EnumSet<WeekDay> days = EnumSet.of(
                    WeekDay.Monday,
                    WeekDay.Tuesday,
                    WeekDay.Wednesday,
                    WeekDay.Thursday,
                    WeekDay.Friday
            );

            setWeekDays(days);
        }
    }

    @Override
    public void saveState() {
        // These keys must match the ones the constructor reads back.
        storage.putSerializable("part_of_day_schedule_key", partOfDayLevels);
        storage.putSerializable("schedule_entries", scheduleParts);
        storage.putSerializable("temperatures", temperatures);
        storage.putSerializable("schedule_type", scheduleType);
        storage.putSerializable("heating_variant", heatingVariant);
    }

    /**
     * Used below with PartOfDay.Absent to fill days that have no points.
     */
    public abstract ScheduleLevel resolveLevel(PartOfDay partOfDay);

    public final Schedule toSchedule() {
        Schedule target = Schedule.DEFAULT;
        WeeklySchedule weeklySchedule = new WeeklySchedule(scheduleType);

        // Parts are applied in list order, and each one first clears its days. A later part
        // therefore replaces an earlier one on shared days. For example, with Mon–Fri then Mon,
        // Monday gets only the second part's points.
        for (final SchedulePart part : scheduleParts) {
            WeekDay[] weekDays = part.getDays().toArray(new WeekDay[0]);
            for (final WeekDay day : weekDays) {
                SchedulePointList schedulePointList = (SchedulePointList) weeklySchedule.points.get(day);
                if (schedulePointList != null) {
                    schedulePointList.clear();
                }
            }

            for (final WeekDay day : part.getDays()) {
                ScheduleLevel defaultLevel = scheduleType.getDefaultLevel();
                List<SchedulePoint> points = part.buildSchedulePoints(partOfDayLevels, defaultLevel);

                for (final SchedulePoint point : points) {
                    SchedulePointList list = (SchedulePointList) weeklySchedule.points.get(day);
                    if (list != null) {
                        list.add(point);
                    }
                }
            }
        }

        // Days without any point get the absent level from Time.ZERO on
        ScheduleLevel defaultLevel = resolveLevel(PartOfDay.Absent);
        // When resolveLevel returns null, empty days stay empty.
        if (defaultLevel != null) {
            for (final WeekDay day : WeekDay.getEntries()) {
                Object o = weeklySchedule.points.get(day);
                if (o == null) {
                    // Every week day must already have a list in the weekly schedule.
                    ErrorReporter.illegalState("Required value was null.");
                    return null;
                }

                if (((SchedulePointList) o).isEmpty()) {
                    SchedulePoint schedulePoint = new SchedulePoint(Time.Companion.getZERO(), defaultLevel);

                    SchedulePointList list = (SchedulePointList) weeklySchedule.points.get(day);
                    if (list != null) {
                        list.add(schedulePoint);
                    }
                }
            }
        }

        // Per day, the type's default level is applied before the LatestWins merge.
        for (final WeekDay day : WeekDay.getEntries()) {
            SchedulePointList list = (SchedulePointList) weeklySchedule.points.get(day);
            if (list != null) {
                list.applyDefaultLevel(weeklySchedule.type.getDefaultLevel());
            }

            list = (SchedulePointList) weeklySchedule.points.get(day);
            if (list != null) {
                list.merge(SchedulePointList.MergeStrategy.LatestWins);
            }
        }

        target = new Schedule(weeklySchedule);
        return target;
    }

    public final SchedulePart getCurrentPart() {
        // Returns null when no part exists.
        return kotlin.collections.CollectionsKt.lastOrNull(scheduleParts);
    }

    public final ArrayList getTemperatureList() {
        Collection<MutableTargetTemperature<Level>> collection = temperatures.values();
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(collection, 10));
        for (MutableTargetTemperature temperature : collection) {
            // Collects snapshot() of each value in HashMap iteration order, which is unspecified.
            list.add(temperature.snapshot());
        }
        return list;
    }
}
