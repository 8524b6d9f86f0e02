/*
 * Pairs static string, concatenation and exception helpers with an adapter that implements several
 * unrelated callbacks. subscribe gets a task from FirebaseMessaging and attaches a listener that
 * wraps the callback. apply maps any error to a fixed fallback, and calculate computes a clamped
 * curve value. parseObject reads name, size, uuid and baseAddress from a JSON object into an n0.
 * onConfigureTab sets tab accessibility, and parse resolves a heating schedule level by its tag.
 * Of the instance methods, only apply reads kind.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.vision.zzii;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.service.notification.push.fcm.FirebasePushNotificationApi;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.io.IOException;
import java.util.Iterator;
import java.util.Optional;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Function;

public final class DispatchAdapter implements JsonTransform.ObjectParser, Function, com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvScheduleFeature.Companion.LevelParser, EmitterAction, Easing, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Chooses what apply returns: 7 gives Optional.empty(), and every other value gives
     * RoomControlResult.Failed.INSTANCE.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is not stored; this constructor only sets kind 12, which apply handles as its
     * default case.
     */
    public DispatchAdapter(FirebasePushNotificationApi firebasePushNotificationApi) {
        kind = 12;
    }

    public static int addEncodedSize(int value, int first, int second) {
        return zzii.o0(value) + first + second;
    }

    public static int combineHash(Unit unit, int offset, int multiplier) {
        // For example, a hashCode of 10 with offset 1 and multiplier 31 gives (10 + 1) * 31 = 341.
        return (unit.hashCode() + offset) * multiplier;
    }

    public static String formatTemperature(TemperatureSettings settings, TemperatureDecorator decorator, String value) {
        TemperatureUnit unit = settings.getTemperatureUnit();
        return decorator.decorate(value, unit);
    }

    public static String describeNote(BackendSmartNote note, String prefix, String suffix) {
        return new StringBuilder(prefix).append(note).append(suffix).toString();
    }

    public static String describeFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * capacity only sets the StringBuilder's initial size; the message itself is built from index
     * and value, and the exception is always thrown.
     */
    public static void throwNullSubfield(int capacity, int index, Object value) {
        throw new IllegalStateException(new StringBuilder(capacity).append("Source subfield ").append(index).append(" is present but null: ").append(value).toString());
    }

    public static void throwNumberFormat(String message) {
        throw new NumberFormatException(message);
    }

    public static void throwIllegalState(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString());
    }

    /**
     * Each getClass() call throws NullPointerException when its argument is null; apart from that
     * the method does nothing.
     */
    public static void checkNotNull(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    /**
     * For start 2, separator "-", end 5 and suffix ")", this appends "2-5)" to the caller's
     * builder.
     */
    public static void appendRange(StringBuilder builder, int start, String separator, int end, String suffix) {
        builder.append(start);
        builder.append(separator);
        builder.append(end);
        builder.append(suffix);
    }

    /**
     * Both values are appended to the caller's builder before the throw, so the builder is left
     * changed.
     */
    public static void throwWithMessage(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }

    @Override
    public void subscribe(Callback5 callback5) {
        FirebaseMessaging firebaseMessaging;
        // getInstance for the default app is called while holding the FirebaseMessaging class
        // lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseAppProvider.getDefault());
        }
        firebaseMessaging.getClass();
        Task task2;
        // When e.a() returns true, the result is a task that has already failed with the
        // IllegalStateException, and no lookup is started.
        if (firebaseMessaging.e.a()) {
            task2 = com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
        } else {
            InstanceIdInternal instanceId = firebaseMessaging.b;
            // If b is present, its observeValue task is used. Otherwise an IndexedRunnable is
            // posted through h.execute to complete taskSource, and taskSource's task is used.
            if (instanceId != null) {
                task2 = instanceId.observeValue();
            } else {
                TaskSource taskSource = new TaskSource<>();
                firebaseMessaging.h.execute(new IndexedRunnable(2, firebaseMessaging, taskSource));
                task2 = taskSource.task;
            }
        }
        // Attached on every path, including the already failed task, so callback5 is reached
        // through ResultMapper4 with code 28 either way.
        task2.addListener(new ResultMapper4(callback5, 28));
    }

    @Override
    public Object apply(Object error) {
        Throwable throwable = (Throwable) error;
        // Throws NullPointerException for a null error before a case is chosen; apart from that
        // the error's content is ignored.
        throwable.getClass();
        switch (kind) {
            case 7:
                return Optional.empty();
            default:
                return com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlResult.Failed.INSTANCE;
        }
    }

    @Override
    public float calculate(float value, float origin, float scale, float offset, float min, float max) {
        // Example: value 10, origin 0, scale 1, offset 0. delta = 10 and the polynomial is 0.02479
        // + 0.21 + 1.4347 = 1.66949. Times 10 this gives -16.6949, which FloatMath.roundValue
        // rounds and the result is then clamped. If min exceeds max, the result is min.
        float delta = value - origin;
        return Math.max(min, Math.min(FloatMath.roundValue(origin + offset - (0.0002479F * delta * delta + (0.021F * delta + 1.4347F)) * (scale * delta)), max));
    }

    @Override
    public Object parseObject(JsonReader reader) throws IOException {
        // Reads exactly one JSON object. name, size and uuid are matched by key, baseAddress keeps
        // the default slot 3, and any other key is skipped.
        reader.beginObject();
        String name = null;
        String uuid = null;
        long baseAddress = 0L;
        long size = 0L;
        // bit 1: baseAddress read, bit 2: size read
        byte presentFlags = 0;
        while (true) {
            boolean hasNext = reader.hasNext();
            // Reset on each pass. The value 3 is the baseAddress slot, so only the baseAddress key
            // leaves it unchanged.
            int field = 3;
            if (!hasNext) {
                break;
            }
            String key = reader.nextName();
            switch (key) {
                case "name":
                    field = 0;
                    break;
                case "size":
                    field = 1;
                    break;
                case "uuid":
                    field = 2;
                    break;
                case "baseAddress":
                    break;
                default:
                    field = -1;
                    break;
            }
            switch (field) {
                case 0:
                    name = reader.nextString();
                    // A null name is passed to CommonHelpers2.throwNullPointer, after which the
                    // method returns null.
                    if (name != null) {
                        continue;
                    }
                    CommonHelpers2.throwNullPointer("Null name");
                    return null;
                case 1:
                    size = reader.nextLong();
                    // The flag bit marks size as read, so a size of 0 still counts as present.
                    presentFlags |= 2;
                    continue;
                case 2:
                    {
                        // The uuid arrives Base64-encoded.
                        byte[] decoded = Base64.decode(reader.nextString(), 2);
                        // Flag 2 is Base64.NO_WRAP. The decoded bytes become the uuid string
                        // through CrashlyticsReport.a.
                        uuid = new String(decoded, CrashlyticsReport.a);
                        continue;
                    }
                case 3:
                    baseAddress = reader.nextLong();
                    presentFlags |= 1;
                    continue;
                default:
                    // Skipping the value of an unknown key keeps the reader on the next name.
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // uuid is optional. A result needs both flag bits (3) and a non-null name.
        if (presentFlags == 3 && name != null) {
            return new com.google.firebase.crashlytics.internal.model.n0(baseAddress, size, name, uuid);
        }
        // For an object that has only name, the builder ends up holding " baseAddress size".
        StringBuilder builder = new StringBuilder();
        if ((presentFlags & 1) == 0) {
            builder.append(" baseAddress");
        }
        if ((presentFlags & 2) == 0) {
            builder.append(" size");
        }
        if (name == null) {
            builder.append(" name");
        }
        ErrorReporter.throwIllegalState(StringBuilders.prefixed(builder, "Missing required properties:"));
        return null;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BannerViewCompanion companion = PromotionalBannerView.Companion;
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO. position is ignored, so every tab gets this
        // setting.
        tab.h.setImportantForAccessibility(2);
    }

    @Override
    public ScheduleLevel parse(String value) {
        // A null value throws NullPointerException here, before any search.
        value.getClass();
        // Returns the first known level whose tag equals value. An unknown tag gives a new level
        // with that tag and Integer.MIN_VALUE.
        Iterator<HeatingScheduleLevel> iterator = HeatingScheduleLevel.KNOWN_LEVELS.iterator();
        while (iterator.hasNext()) {
            ScheduleLevel heatingScheduleLevel = iterator.next();
            if (heatingScheduleLevel.getTag().equals(value)) {
                return heatingScheduleLevel;
            }
        }
        return new HeatingScheduleLevel(value, Integer.MIN_VALUE);
    }
}
