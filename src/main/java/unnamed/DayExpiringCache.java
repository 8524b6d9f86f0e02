/*
 * Wraps a RuntimeValueCache and records, for each key, the epoch millis at which its value was
 * put. get drops any entry put before the start of the current day in timeZone, so a value lasts
 * until the next midnight at most. remove and clear update both maps together. Keys without a
 * timestamp are never expired.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DayExpiringCache<Value> implements CacheStorage<Value> {
    public static final TaggedLogger logger;

    /**
     * Public and mutable; changing it shifts both new timestamps and the day boundary used by get.
     */
    public TimeZone timeZone;
    public final RuntimeValueCache<Value> storage;
    public final HashMap<ValueTuple, Long> timestamps;

    static {
        // Reading the field loads the Logger class before the tag is created.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("Cache.OneDayStorage");
    }

    public DayExpiringCache(TimeZone timeZone, RuntimeValueCache<Value> runtimeValueCache) {
        this.timeZone = timeZone;
        this.storage = runtimeValueCache;
        this.timestamps = new HashMap<>();
    }

    @Override
    public final Value put(ValueTuple valueTuple, Value value) {
        Long valueOf;
        this.storage.put(valueTuple, value);
        // LocalDateTime.now() reads the wall clock in the system default zone; that local time is
        // then read as a time in timeZone.
        valueOf = Long.valueOf(LocalDateTime.now().atZone(ZoneId.of(this.timeZone.getID())).toInstant().toEpochMilli());
        this.timestamps.put(valueTuple, valueOf);
        return value;
    }

    @Override
    public final Value get(ValueTuple valueTuple) {
        Long l = (Long) this.timestamps.get(valueTuple);
        // Values stored before the start of today are dropped.
        if (l != null && ((long) l.longValue()) < LocalDate.now().atStartOfDay().atZone(ZoneId.of(this.timeZone.getID())).toInstant().toEpochMilli()) {
            logger.debug("clearIfExpired: clears value for: %s", valueTuple);
            remove(valueTuple);
        }
        return this.storage.get(valueTuple);
    }

    @Override
    public final void remove(ValueTuple valueTuple) {
        this.storage.remove(valueTuple);
        this.timestamps.remove(valueTuple);
    }

    @Override
    public final void clear() {
        this.storage.clear();
        this.timestamps.clear();
    }
}
