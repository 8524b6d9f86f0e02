/*
 * Keeps five tariff levels in an ArrayList whose positions match each level's integer value. It
 * offers lookups by zero-based index and by count. When the argument is out of range, both lookups
 * log a LoggingException and return a fallback instead of throwing.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.specialized;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.stream.Collectors;

import unnamed.TaggedLogger;

public final class TariffScheduleLevel extends ScheduleLevel {

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public static final TaggedLogger logger = new TaggedLogger("TariffScheduleLevel");

    /**
     * Order matters here. getTariff and getFirstTariffs index by insertion position, which matches
     * intValue only because the constants are created 0 to 4 in sequence. Levels added later
     * through create are appended at the end.
     */
    public static final ArrayList<TariffScheduleLevel> tariffs = new ArrayList<>();

    public static final TariffScheduleLevel tariff1 = create(0, "mode_1");
    public static final TariffScheduleLevel tariff2 = create(1, "mode_2");
    public static final TariffScheduleLevel tariff3 = create(2, "mode_3");
    public static final TariffScheduleLevel tariff4 = create(3, "mode_4");
    public static final TariffScheduleLevel tariff5 = create(4, "mode_5");

    /**
     * Example: getTariff(4) returns tariff5. getTariff(5) or getTariff(-1) logs the allowed range
     * <0, 4> and returns null, so callers must check for null.
     */
    public static TariffScheduleLevel getTariff(int tariffNumberZeroBased){
        if (tariffNumberZeroBased >= 0 && tariffNumberZeroBased < tariffs.size())
            return tariffs.get(tariffNumberZeroBased);

        var exception = new LoggingException("Trying to get a non-existing tariff price! Allowed indexing <0, %s>, was: %s",
                tariffs.size() - 1, tariffNumberZeroBased);
        logger.logException(exception);
        return null;
    }

    /**
     * Unlike the set-based registries, this list keeps insertion order and accepts duplicates.
     */
    public static TariffScheduleLevel create(int intValue, String mode) {
        var level = new TariffScheduleLevel(mode, intValue);
        tariffs.add(level);
        return level;
    }

    /**
     * Example: getFirstTariffs(2) returns a new list holding tariff1 and tariff2. An argument of 0
     * or 6 logs the allowed range <1, 5> and returns an empty list. The result is a separate list,
     * so changing it leaves tariffs untouched.
     */
    public static List<TariffScheduleLevel> getFirstTariffs(int uniqueTariffs){
        if (uniqueTariffs > 0 && uniqueTariffs <= tariffs.size())
            return tariffs.stream().limit(uniqueTariffs).collect(Collectors.toList());

        var exception = new LoggingException("Trying to get a non-existing tariff price! Allowed <1, %s>, was: %s",
                tariffs.size(), uniqueTariffs);
        logger.logException(exception);
        return new ArrayList<>();
    }

    public TariffScheduleLevel(String mode, int intValue) {
        super(mode, intValue);
    }
}
