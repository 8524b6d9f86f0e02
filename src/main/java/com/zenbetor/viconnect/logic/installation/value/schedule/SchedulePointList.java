package com.zenbetor.viconnect.logic.installation.value.schedule;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.installation.value.Time;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class SchedulePointList extends LinkedList<SchedulePoint> {
    public enum MergeStrategy {
        /**
         * On time collision, keep the point with higher level priority
         */
        PriorityWins,

        /**
         * On time collision, keep whichever point appears last in the list
         */
        LatestWins,
    }

    public SchedulePointList() {
    }

    public SchedulePointList(@NonNull Collection<SchedulePoint> points) {
        super(points);
    }


    /**
     * Merge schedules with dedupe for identical start times.
     * For same start time, one SchedulePoint replaces other based on MergeStrategy
     *
     * @param strategy how to determine point that stays after merge
     */
    @NonNull
    public SchedulePointList merge(@NonNull MergeStrategy strategy) {
        if (strategy == MergeStrategy.PriorityWins)
            return dedupeKeepPriority();
        else
            return dedupeKeepLast();
    }

    @NonNull
    private SchedulePointList dedupeKeepLast() {
        // LinkedHashMap keeps the slot where a time first appeared while put replaces its point.
        // For example, 06:00 A, 08:00 B, 06:00 C gives 06:00 C, 08:00 B.
        final Map<Time, SchedulePoint> map = new LinkedHashMap<>(size());
        for (SchedulePoint point: this)
            map.put(point.getTime(), point);

        // Works in place: merge and both dedupe methods return this list, not a copy.
        clear();
        addAll(map.values());
        return this;
    }


    @NonNull
    private SchedulePointList dedupeKeepPriority() {
        final Map<Time, SchedulePoint> map = new LinkedHashMap<>(size());

        for (SchedulePoint point: this) {
            final SchedulePoint p2 = map.get(point.getTime());
            // The comparison is strict, so on equal priority the earlier point stays.
            if (p2 == null || p2.getLevel().getPriority() < point.getLevel().getPriority())
                map.put(point.getTime(), point);
        }

        clear();
        addAll(map.values());
        return this;
    }


    /**
     * Make copy of this SchedulePointList
     */
    @NonNull
    public SchedulePointList copy() {
        return new SchedulePointList(this);
    }


    /**
     * Remove leading points of the given level, points repeating the previous level
     * and a trailing end-of-day point
     */
    @NonNull
    public SchedulePointList withoutLevel(@NonNull ScheduleLevel level) {

        sortByTime();

        Iterator<SchedulePoint> it = iterator();

        // Drops only the leading run at this level. next() still consumes the first other point
        // but does not remove it.
        while (it.hasNext() && it.next().getLevel().equals(level))
            it.remove();

        SchedulePoint p1 = null;
        SchedulePoint p2;

        it = iterator();

        while (it.hasNext()) {
            p2 = it.next();
            // p1 advances even past removed points, so a run of equal levels collapses to its
            // first point.
            if (p1 != null && p1.getLevel().equals(p2.getLevel()))
                it.remove();
            p1 = p2;
        }

        // p1 is the last point visited; null only when the list is empty.
        if (p1 != null && p1.getTime().equals(Time.END_OF_DAY))
            remove(p1);

        return this;
    }


    /**
     * Put a point of the given level at the start of the day in front of the list, so the time
     * before the first point has an explicit level. A point already at that time follows it and
     * wins a later LatestWins merge.
     */
    @NonNull
    public SchedulePointList applyDefaultLevel(@NonNull ScheduleLevel level) {
        addFirst(new SchedulePoint(Time.Companion.getZERO(), level));
        return this;
    }


    @NonNull
    public SchedulePointList sortByTime() {
        // Uses the natural ordering of SchedulePoint; Collections.sort is stable for equal times.
        Collections.sort(this);
        return this;
    }


    @NonNull
    public ScheduleBlockList toBlocks(@NonNull ScheduleLevel level) {
        // Works on a copy so this list is left unchanged.
        final LinkedList<SchedulePoint> array = this
                .copy()
                .dedupeKeepPriority()
                .withoutLevel(level)
                .sortByTime();

        final SchedulePoint p = array.isEmpty() ? null : array.getLast();

        // A closing point at END_OF_DAY gives the last span an end time.
        if (p == null || !p.getTime().equals(Time.END_OF_DAY))
            array.add(new SchedulePoint(Time.END_OF_DAY, level));

        Time startTime = null, endTime;
        ScheduleLevel startLevel = null;

        final ScheduleBlockList blocks = new ScheduleBlockList();

        // Each point ends the span started by the previous one. For example, with level N, points
        // 06:00 C and 22:00 N give the block 06:00–22:00 C. The span from 22:00 to END_OF_DAY is
        // at N and is skipped.
        for (SchedulePoint point: array){
            if (startTime == null){
                startTime = point.getTime();
                startLevel = point.getLevel();
                continue;
            }

            endTime = point.getTime();

            // Spans at the given level become gaps, not blocks.
            if (!level.equals(startLevel))
                blocks.add(new ScheduleBlock(startTime, endTime, startLevel));

            startTime = point.getTime();
            startLevel = point.getLevel();
        }

        return blocks.withoutLevel(level).joinAdjacent().sortByTime();
    }
}
