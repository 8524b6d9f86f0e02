/*
 * Static helpers that build messages and throw standard exceptions, plus single callback methods
 * for several interfaces. apply decides whether a gateway update is offered, combine adds two
 * floats, onComplete records a review-flow event, parse maps a tag to a
 * DhwCirculationScheduleLevel, test checks a room actor assignment, and read turns one JSON object
 * into a Crashlytics build-id mapping. Only read consumes outside state, the JsonReader, and it
 * must be positioned at the start of an object.
 */
package unnamed;

import android.util.JsonReader;
import android.view.contentcapture.ContentCaptureSession;

import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvScheduleFeature;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateDetails;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel;

import java.io.IOException;
import java.util.Iterator;

import kotlin.KotlinNothingValueException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class CrashlyticsBuildIdParser implements OnCompleteListener, EvScheduleFeature.Companion.LevelParser, Predicate, Function, TimeSeries.ValueMerger {
    /**
     * A value of any other type throws ClassCastException here.
     */
    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    public static String concatFlags(String str, String str2, String str3, String str4, boolean z) {
        // The boolean is placed before str4, not after it: ("a", "b", "c", "d", true) gives
        // "abctrued".
        return new StringBuilder(str).append(str2).append(str3).append(z).append(str4).toString();
    }

    public static KotlinNothingValueException failWithNothing(String str) {
        // ErrorReporter.fail is called first; the new exception is returned, not thrown, so the
        // caller decides whether to throw it.
        ErrorReporter.fail(str);
        return new KotlinNothingValueException();
    }

    public static void throwAssertion() {
        throw new AssertionError();
    }

    public static void throwIllegalArgument(Object obj, int capacity, long value) {
        // capacity only sizes the builder's buffer and is not part of the text; ("size ", 16, 42L)
        // gives the message "size 42".
        throw new IllegalArgumentException(new StringBuilder(capacity).append(obj).append(value).toString());
    }

    public static void throwIllegalArgumentWith(Object obj, String str) {
        // The text comes before the value: (x, "bad: ") gives "bad: x".
        throw new IllegalArgumentException(str + obj);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalStateWith(Object obj, String str) {
        // Same order as throwIllegalArgumentWith: the text first, then the value's string form.
        throw new IllegalStateException((str + obj).toString());
    }

    public static void throwIoException(Object obj, String str) {
        // Throws the checked IOException without declaring it.
        try {
            throw new IOException(str + obj);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the IOException unchanged; its RuntimeException return type
            // only lets this line compile as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.ThrowingFunction
    public Object apply(Object obj) {
        GatewayUpdateStatus status = (GatewayUpdateStatus) obj;
        // TRUE only when the update is available and its details are null or carry a status other
        // than Failed; an available update with null details counts as offerable.
        if (status.isAvailable()) {
            GatewayUpdateDetails gatewayUpdateDetails = status.getUpdateDetails();
            if ((gatewayUpdateDetails == null ? null : gatewayUpdateDetails.getStatus()) != GatewayUpdateDetails.Status.Failed) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    @Override // TimeSeries.ValueMerger
    public Float combine(Object obj, Object other) {
        Float first = (Float) obj;
        Float second = (Float) other;
        // Adds the two values; a null in either position throws NullPointerException on unboxing.
        return second + first.floatValue();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        AnalyticsTracker.trackEvent("rate_app_triggered");
        AppRatePromptLog.LOG.info("Review flow completed!");
    }

    @Override // com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvScheduleFeature.Companion.LevelParser
    public ScheduleLevel parse(String str) {
        Object obj;
        // Linear search over the predefined levels, comparing tags without regard to case; the
        // first match is returned.
        Iterator<DhwCirculationScheduleLevel> it = DhwCirculationScheduleLevel.unmodifiableLevels.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((DhwCirculationScheduleLevel) obj).getTag().equalsIgnoreCase(str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ScheduleLevel scheduleLevel = (ScheduleLevel) obj;
        // An unknown tag still yields a level: a new DhwCirculationScheduleLevel with that tag and
        // Integer.MIN_VALUE.
        return scheduleLevel == null ? new DhwCirculationScheduleLevel(str, Integer.MIN_VALUE) : scheduleLevel;
    }

    @Override // unnamed.ThrowingPredicate
    public boolean test(Object obj) {
        // An identity check against the Assigned constant; null or any other constant gives false.
        return ((RoomModel.ActorAssignment) obj) == RoomModel.ActorAssignment.Assigned;
    }

    /**
     * Reads one object whose fields may come in any order. Unknown fields are skipped, and a
     * repeated field keeps its last value.
     */
    // The library's JSON transform parser interface is package-private, so this stays a plain method.
    public Object read(JsonReader jsonReader) throws IOException {
        // Consumes the opening brace; the reader must be positioned at an object, and the matching
        // endObject below must follow the field loop.
        jsonReader.beginObject();
        String libraryName = null;
        String buildId = null;
        String arch = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "buildId":
                    buildId = jsonReader.nextString();
                    // A null string for this field throws through CommonHelpers2.throwNullPointer
                    // with a message naming the field.
                    if (buildId == null) {
                        CommonHelpers2.throwNullPointer("Null buildId");
                        return null;
                    }
                    break;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        CommonHelpers2.throwNullPointer("Null arch");
                        return null;
                    }
                    break;
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        CommonHelpers2.throwNullPointer("Null libraryName");
                        return null;
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing names are listed in the fixed order arch, libraryName, buildId, each with a
        // leading space; with only buildId present the message is "Missing required properties:
        // arch libraryName".
        if (arch == null || libraryName == null || buildId == null) {
            StringBuilder sb = new StringBuilder();
            if (arch == null) {
                sb.append(" arch");
            }
            if (libraryName == null) {
                sb.append(" libraryName");
            }
            if (buildId == null) {
                sb.append(" buildId");
            }
            throwIllegalState("Missing required properties:" + sb);
            return null;
        }
        // Reached only when all three fields are set, so the builder receives non-null values.
        return CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder().setArch(arch).setLibraryName(libraryName).setBuildId(buildId).build();
    }

    /**
     * T is inferred as RuntimeException at the call site, so no checked exception has to be
     * declared; the cast is unchecked and the original Throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
