/*
 * Collects unrelated static helpers and two small callback implementations. The helpers cover
 * zigzag and bit-mask arithmetic, HTML and resource text for Android and Compose, conversions
 * between Date and java.time types, and array edits that return a new array rather than changing
 * the input. They also include a compact hash table whose bucket array is a byte[], short[] or
 * int[] picked by size. In that table, newLookupArray allocates the buckets, readPackedIndex and
 * writePackedIndex access them, and findKeyIndex walks and unlinks chains, using maskedMerge to
 * rewrite links. None of the static methods reads or writes a static field.
 */
package unnamed;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.core.viewtree.ViewTree;
import androidx.savedstate.SavedStateRegistryOwner;

import com.google.common.base.Strings;
import com.google.common.base.VerifyException;
import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;
import com.zenbetor.vicare.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

/**
 * Stateless singleton behind two single-method callback interfaces; INSTANCE and
 * alternateInstance behave the same. The lock objects are shared monitors and must stay the same
 * instances.
 */
@ExcludeFromCoverageGeneratedReport
public final class CommonUtils3 implements ActivityLifecycleDispatcher, Supplier2 {
    /**
     * A shared zero-length array; having no elements, it cannot be altered through any holder.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final CommonUtils3 alternateInstance = new CommonUtils3();
    public static final CommonUtils3 INSTANCE = new CommonUtils3();
    public static final Object lockP = new Object();
    public static final Object lockE = new Object();
    public static final Object lockG = new Object();
    public static final Object lockS = new Object();
    public static final Object lockF = new Object();

    @Override // unnamed.ActivityLifecycleDispatcher
    public void dispatchStart(ActivityLifecycle activityLifecycle) {
        activityLifecycle.onStart();
    }

    /**
     * Stop events are dropped, so only onStart reaches the lifecycle through this dispatcher.
     */
    @Override // unnamed.ActivityLifecycleDispatcher
    public void dispatchStop(ActivityLifecycle activityLifecycle) {
    }

    /**
     * Returns a new empty ArrayList on each call, so no two callers share a list through this
     * supplier.
     */
    @Override // unnamed.Supplier2
    public Object get() {
        return new ArrayList();
    }

    /**
     * Reverses zigzag encoding: even inputs map to value/2 and odd ones to -(value+1)/2, e.g. 4
     * gives 2 and 3 gives -2. The unsigned shift keeps the top bit from sign-extending.
     */
    public static long zigzagDecode64(long value) {
        return -(value & 1) ^ (value >>> 1);
    }

    /**
     * Same as the 64-bit version but on int, e.g. 5 gives -3.
     */
    public static int zigzagDecode32(int value) {
        return -(value & 1) ^ (value >>> 1);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Turns curly double quotes into plain ones, then each backslash-quote pair into a bare quote,
     * and parses the result with Html.fromHtml in legacy mode (flag 0). The quotes are normalized
     * first, so both “hi” and \"hi\" end up as "hi".
     */
    @JvmStatic
    public static final Spanned parseHtml(String html) {
        String withoutClosingQuotes = html.replace('\u201d', '"');
        String normalized = withoutClosingQuotes.replace('\u201c', '"');
        Spanned spanned = Html.fromHtml(StringsKt.replace(normalized, "\\\"", "\"", false), 0);
        return spanned;
    }

    /**
     * Walks up the view tree and returns the first SavedStateRegistryOwner found in the tag. It returns
     * null for a null view or once a parent is not a View.
     */
    public static final SavedStateRegistryOwner findSavedStateOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner;
            if (tag instanceof SavedStateRegistryOwner) {
                owner = (SavedStateRegistryOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // ViewTree may return a registered disjoint parent instead of getParent, so the search
            // can leave a separately attached view tree and continue in its host.
            ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
            // A parent that is not a View, as at the top of a window, ends the loop with null.
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    // Waits for the future without giving up on interrupts, restoring the interrupt flag afterwards.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                // The interrupt is only recorded and get is retried, so the caller waits until the
                // future completes or fails.
                interrupted = true;
                continue;
            } catch (Throwable e) {
                // ExecutionException, CancellationException or any other failure is rethrown
                // unchanged, after the interrupt flag is restored if an interrupt was swallowed.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    /**
     * Reads Resources from the LocalResources composition local through the composer, so this must
     * run during composition; getString throws Resources.NotFoundException for an unknown id.
     */
    public static final String getStringResource(int id, androidx.compose.runtime.Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(id);
    }

    @JvmStatic
    public static final Date instantToDate(Instant instant) {
        Date date = Date.from(instant);
        return date;
    }

    /**
     * Uses the first valid time of that day in the zone, which is midnight unless a zone
     * transition skips it.
     */
    @JvmStatic
    public static final Date localDateToDate(LocalDate localDate, ZoneId zoneId) {
        Date date = Date.from(localDate.atStartOfDay(zoneId).toInstant());
        return date;
    }

    /**
     * Midnight in UTC regardless of the device zone; dateToUtcLocalDate reads such a Date back to
     * the same day.
     */
    public static Date toStartOfDayUtcDate(LocalDate localDate) {
        Date date = Date.from(localDate.atStartOfDay().toInstant(ZoneOffset.UTC));
        return date;
    }

    /**
     * A local time that the zone skips or repeats is resolved by ZonedDateTime's rules; a skipped
     * time is shifted forward.
     */
    @JvmStatic
    public static final Date localDateTimeToDate(LocalDateTime localDateTime, ZoneId zoneId) {
        Date date = Date.from(localDateTime.atZone(zoneId).toInstant());
        return date;
    }

    @JvmStatic
    public static final Date zonedDateTimeToDate(ZonedDateTime zonedDateTime) {
        Date date = Date.from(zonedDateTime.toInstant());
        return date;
    }

    @JvmStatic
    public static final LocalDate instantToLocalDate(Instant instant, TimeZone timeZone) {
        LocalDate localDate = instant.atZone(ZoneId.of(timeZone.getID())).toLocalDate();
        return localDate;
    }

    @JvmStatic
    public static final LocalDate dateToLocalDate(Date date, TimeZone timeZone) {
        LocalDate localDate = date.toInstant().atZone(ZoneId.of(timeZone.getID())).toLocalDate();
        return localDate;
    }

    public static LocalDate dateToUtcLocalDate(Date date) {
        return date.toInstant().atOffset(ZoneOffset.UTC).toLocalDate();
    }

    @JvmStatic
    public static final LocalDateTime dateToLocalDateTime(Date date, TimeZone timeZone) {
        LocalDateTime localDateTime = date.toInstant().atZone(ZoneId.of(timeZone.getID())).toLocalDateTime();
        return localDateTime;
    }

    /**
     * offsetSeconds counts east of UTC, e.g. 3600 gives +01:00; ZoneOffset.ofTotalSeconds rejects
     * values beyond eighteen hours.
     */
    @JvmStatic
    public static final OffsetDateTime dateToOffsetDateTime(int offsetSeconds, Date date) {
        OffsetDateTime offsetDateTime = OffsetDateTime.ofInstant(date.toInstant(), ZoneOffset.ofTotalSeconds(offsetSeconds));
        return offsetDateTime;
    }

    /**
     * Date.getTimezoneOffset gives minutes west of UTC in the default zone at that instant, so the
     * sign is flipped. A zone two hours ahead reports -120, which converts to -7200 seconds and is
     * negated to 7200, giving +02:00.
     */
    @JvmStatic
    public static final OffsetDateTime dateToSystemOffsetDateTime(Date date) {
        return dateToOffsetDateTime(-((int) TimeUnit.SECONDS.convert(date.getTimezoneOffset(), TimeUnit.MINUTES)), date);
    }

    @JvmStatic
    public static final ZonedDateTime dateToZonedDateTime(Date date, TimeZone timeZone) {
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(date.toInstant(), ZoneId.of(timeZone.getID()));
        return zonedDateTime;
    }

    /**
     * Both ends are inclusive: x must lie in [minWidth, maxWidth] and y in [minHeight, maxHeight]
     * of the packed constraints.
     */
    public static final boolean rangeContains(int x, int y, long constraints) {
        return x <= PackedConstraints.maxWidth(constraints) && PackedConstraints.minWidth(constraints) <= x && y <= PackedConstraints.maxHeight(constraints) && PackedConstraints.minHeight(constraints) <= y;
    }

    /**
     * Takes the five bits starting at shift, e.g. value 96 with shift 5 gives 3; the mask also
     * drops any sign bits that the arithmetic shift brings in.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Returns a copy without the slots at index and index+1, e.g. length 6 and index 2 keeps slots
     * 0, 1, 4 and 5; a full pair must be in range.
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Returns a copy two longer, with first and second at index and index+1 and the old tail moved
     * right, e.g. length 4 and index 1 gives a0, first, second, a1, a2, a3.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    public static final Object[] removeElement(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * Applies zIndex, which orders drawing among siblings; a higher value draws on top.
     */
    public static androidx.compose.ui.Modifier applyFloatModifier(androidx.compose.ui.Modifier modifier, float value) {
        return ZIndexModifierKt.zIndex(modifier, value);
    }

    /**
     * Fails with a VerifyException whose message has arg in place of the first %s, formatted by
     * lenientFormat.
     */
    public static void checkArgument(boolean condition, String message, Object arg) {
        if (!condition) {
            throw new VerifyException(Strings.lenientFormat(message, arg));
        }
    }

    /**
     * Multiplies by four below 32 and by two from 32 up: 10 gives 44 and 32 gives 66.
     */
    public static int sizeForCapacity(int capacity) {
        return (capacity + 1) * (capacity < 32 ? 4 : 2);
    }

    /**
     * Takes the bits under mask from bits and the rest from value, e.g. value 0xF0, bits 0x0F and
     * mask 0x0F give 0xFF.
     */
    public static int maskedMerge(int value, int bits, int mask) {
        return (~mask & value) | (mask & bits);
    }

    /**
     * An empty list throws NoSuchElementException.
     */
    public static Object lastElement(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            return arrayList.get(arrayList.size() - 1);
        }
        throw new NoSuchElementException();
    }

    /**
     * Values are read unsigned, so a byte table yields 0 to 255 and a short table 0 to 65535; any
     * other table must be an int[] or the cast fails.
     */
    public static int readPackedIndex(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits, which readPackedIndex reads back
     * unsigned.
     */
    public static void writePackedIndex(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    /**
     * Picks the smallest element type for the size: up to 256 uses byte[], up to 65536 short[],
     * and above that int[]; e.g. 512 gives short[512].
     */
    public static Object newLookupArray(int size) {
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            ErrorReporter.fail("must be power of 2 between 2^1 and 2^30: " + size);
            return null;
        }
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    // Walks the bucket chain for the key, unlinks the matching entry and returns its index, or -1 if absent.
    public static int findKeyIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // Hash bits inside mask pick the bucket. Bits outside mask are stored in each entry as a
        // prefix, so unequal keys are passed over before any equals call.
        int hash = Preconditions5.smearedHash(key);
        int tableIndex = hash & mask;
        int next = readPackedIndex(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int previous = -1;
        while (true) {
            // Bucket slots and links hold the entry index plus one, so zero marks an empty bucket
            // or the end of a chain.
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // A match needs the stored hash prefix, an equal key and, when a values array is
            // given, an equal value.
            if ((entry & ~mask) == hashPrefix && Preconditions5.equal(key, keys[entryIndex]) && (values == null || Preconditions5.equal(value, values[entryIndex]))) {
                int successor = entry & mask;
                // Unlinking the head rewrites the bucket. Otherwise the previous entry keeps its
                // hash prefix and only its link bits change, e.g. mask 0xF, previous entry 0x35
                // and successor 0 give 0x30.
                if (previous == -1) {
                    writePackedIndex(tableIndex, successor, table);
                    return entryIndex;
                }
                entries[previous] = maskedMerge(entries[previous], successor, mask);
                return entryIndex;
            }
            int following = entry & mask;
            if (following == 0) {
                return -1;
            }
            previous = entryIndex;
            next = following;
        }
    }
}
