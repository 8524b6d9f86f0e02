/*
 * Static helpers that throw prebuilt exceptions, join values into strings, release resources, emit
 * a Compose spacer and copy Parcel data, plus two callback methods. Most helpers are independent:
 * each takes its inputs as arguments and keeps no state between calls. The instance methods make
 * the class usable as a DomainPropertyFilter that accepts every input and as a Play Services
 * failure listener that only logs.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.compose.foundation.layout.SizeKt;

import com.google.android.libraries.places.internal.zzays;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.tasks.OnFailureListener;
import androidx.compose.foundation.layout.SpacerKt;

public final class CompatUtils2 implements DomainPropertyFilter, OnFailureListener {
    /**
     * Never returns normally; the caller's message and cause travel together in one unchecked
     * exception.
     */
    public static void throwRuntime(String str, Throwable cause) {
        throw new RuntimeException(str, cause);
    }

    /**
     * Does not throw: the IllegalStateException is only handed to the logger's logException, so
     * the caller keeps running after this call.
     */
    public static void failWith(String str, TaggedLogger taggedLogger) {
        taggedLogger.logException(new IllegalStateException(str));
    }

    /**
     * The message is the three values joined by string conversion, so a null prints as "null"; for
     * example ("a", 1, null) gives "a1null".
     */
    public static void throwIllegalState(Object first, Object second, Object third, Throwable cause) {
        throw new IllegalStateException("" + first + second + third, cause);
    }

    /**
     * Throws the checked zzays exception built from the message, so callers must declare or catch
     * it.
     */
    public static void throwPlacesException(String str) throws zzays {
        throw new zzays(str);
    }

    /**
     * Releases a closeable, an executor, a TypedArray or a MediaMetadataRetriever. Any other
     * value, null included, throws IllegalArgumentException.
     */
    public static void closeQuietly(Object obj) throws Exception {
        // Checked before the executor branch, so an ExecutorService that also implements
        // AutoCloseable is closed through close() and never reaches the shutdown loop below.
        if (obj instanceof AutoCloseable) {
            ((AutoCloseable) obj).close();
            return;
        }
        if (obj instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) obj;
            // The common pool is never shut down.
            if (executorService != ForkJoinPool.commonPool()) {
                // An executor that has already terminated is left as is, with no second shutdown
                // call.
                boolean isTerminated = executorService.isTerminated();
                if (isTerminated) {
                    return;
                }
                // shutdown lets queued and running tasks finish but refuses new ones; the loop
                // then waits in one-day slices until awaitTermination reports true, so it can
                // block for as long as the tasks run.
                executorService.shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt escalates to shutdownNow, which tries to cancel
                        // running tasks; later interrupts are absorbed and the wait simply
                        // continues.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // awaitTermination clears the thread's interrupt flag when it throws, so the flag
                // is set again here and the caller can still see that an interrupt happened.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        }
        if (obj instanceof TypedArray) {
            ((TypedArray) obj).recycle();
            return;
        }
        if (obj instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) obj).release();
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Mutates the caller's builder and returns its whole content, not only the appended part;
     * metadata goes in through its string form.
     */
    public static String appendToBuilder(StringBuilder sb, Feature2.Metadata metadata, String str) {
        sb.append(metadata);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The number comes after the text, so (5, "n=") gives "n=5".
     */
    public static String concatInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static void setSizedContent(Object viDimens, androidx.compose.ui.Modifier.Companion modifier, float f,
            androidx.compose.runtime.Composer composer, boolean z) {
        // The modifier and height go through ComposeJavaInterop.height before the Spacer is
        // emitted with changed flags 0; the spacer must come before the node or group is closed
        // below.
        SpacerKt.Spacer(ComposeJavaInterop.height(modifier, f), composer, 0);
        // U(true) closes a node, U(false) a replaceable group.
        if (z) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * Reads one element from the parcel's current position and appends it to the list; the int
     * result is just i plus offset, so (i = 3, offset = 2) returns 5.
     */
    public static int readAndAddParcelable(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i, int offset) {
        arrayList.add(creator.createFromParcel(parcel));
        return i + offset;
    }

    public static void setComposeGroup(int i, androidx.compose.runtime.Composer composer, int key, Function2 function2) {
        // The remembered value is updated before composer.apply runs the block with the key.
        composer.updateRememberedValue(i);
        composer.apply(key, function2);
    }

    public static void setComposeContent(int i, androidx.compose.runtime.Composer composer, Function2 function2,
            androidx.compose.runtime.Composer otherComposer, Function1 function1) {
        // NodeUpdater.set acts on the first composer and reconcile on the second, in that order.
        NodeUpdater.set(composer, i, function2);
        NodeUpdater.reconcile(otherComposer, function1);
    }

    /**
     * Builds str, i, separator, second in that order, so ("x", 1, "-", 2) gives "x1-2".
     */
    public static String concatIntPair(String str, int i, String separator, int second) {
        return new StringBuilder(str).append(i).append(separator).append(second).toString();
    }

    /**
     * A value of any other type throws ClassCastException here.
     */
    public static AdSelectionManager asAdSelectionManager(Object obj) {
        return (AdSelectionManager) obj;
    }

    public static Object getFromEnd(int i, ArrayList arrayList) {
        // Counts from the end: i = 1 returns the last element; i = 0 or i larger than the size
        // gives an index outside the list and throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - i);
    }

    public static void appendFloatPair(StringBuilder sb, float first, String separator, float second, String suffix) {
        // Appends the floats in their decimal text form, so (1.5, ",", 2.0, ")") adds "1.5,2.0)".
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    @Override // unnamed.DomainPropertyFilter
    public boolean areSufficient(DomainAnalysisSupportedPropertiesSet supportedPropertiesSet, Set set) {
        // The inputs are not examined; every call reports the properties as sufficient.
        return true;
    }

    @Override // unnamed.FailureListener
    public void onFailure(Exception exc) {
        // Only logs under the "FirebaseCrashlytics" tag; the exception is not rethrown, so the
        // failed task has no further effect here.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }
}
