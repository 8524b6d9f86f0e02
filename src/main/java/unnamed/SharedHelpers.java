/*
 * Collects static helpers for strings, exceptions and closing resources, together with one class
 * that implements several callback interfaces. The variant chosen at construction selects the
 * behavior of the Throwable mapper. The instance methods cover a component factory, an identity
 * float mapper, error-to-fallback mappers, an operation-to-completable adapter, a merger of two
 * analysis data sets, and a continuation that logs the outcome of a crash report upload and
 * deletes its file.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.abt.component.AbtRegistrar;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import net.lingala.zip4j.exception.ZipException;
import com.google.android.gms.tasks.SuccessContinuation;

public final class SharedHelpers implements BiMapper, com.google.firebase.components.ComponentFactory, ErrorMapper, FloatMapper, OperationAdapter, SuccessContinuation {
    public final int variant;

    public SharedHelpers(int i) {
        this.variant = i;
    }

    /**
     * The token is not read; this constructor fixes the variant at 15.
     */
    public SharedHelpers(HelperToken token) {
        this.variant = 15;
    }

    /**
     * Checks only that the first manager is non-null; the transaction is built on the second.
     */
    public static androidx.fragment.app.a createTransaction(FragmentManager fragmentManager, FragmentManager fragmentManager2) {
        fragmentManager.getClass();
        return new androidx.fragment.app.a(fragmentManager2);
    }

    /**
     * Places the boolean between the two strings: ("a=", ";", true) gives "a=true;".
     */
    public static String concatBoolean(String str, String str2, boolean z) {
        return str + z + str2;
    }

    /**
     * The string comes first: a builder holding "x" with "p" gives "px".
     */
    public static String prefixBuilder(StringBuilder sb, String str) {
        return str + ((Object) sb);
    }

    /**
     * Joins three strings, then the int, then the last string: (7, "a", "b", "c", "d") gives
     * "abc7d".
     */
    public static StringBuilder buildWithInt(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    public static StringBuilder buildNoteMessage(String str, BackendSmartNote backendSmartNote, String str2, Set set, String str3) {
        return new StringBuilder(str).append(backendSmartNote).append(str2).append(set).append(str3);
    }

    /**
     * Copies the map first, so later changes to the argument do not show through the returned
     * read-only map.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static void throwTypeBindings(int i, Object obj, Object obj2) {
        throw new IllegalArgumentException("Cannot create TypeBindings for class " + obj + obj2 + i);
    }

    /**
     * Appends the int to the caller's builder before throwing, so that builder is changed as well.
     */
    public static void throwWithInt(int i, StringBuilder sb) {
        sb.append(i);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * Closes or releases the resource according to its runtime type, and rethrows any throwable
     * unchanged without wrapping or declaring it. A null argument matches no branch and reaches
     * the final error helper.
     */
    public static void closeResource(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // This method never shuts down the common pool, because that pool is shared.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        // Wait until terminated; on the first interrupt force the shutdown and restore the flag afterwards.
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day slices until the executor reports termination.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt flag only after termination, so the wait loop is
                        // not cut short by its own flag.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else {
                GeneralUtils2.throwEmptyIllegalArgument();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwZipException(String str) throws ZipException {
        throw new ZipException(str);
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void appendBooleanPair(String str, String str2, String str3, StringBuilder sb, boolean z) {
        sb.append(str);
        sb.append(str2);
        sb.append(z);
        sb.append(str3);
    }

    public static void throwRuntime(Throwable th, Object obj, String str) {
        String sb = new StringBuilder(str).append(obj).toString();
        throw new RuntimeException(sb, th);
    }

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer lookup) {
        // Passes the component container to the registrar's static a method and returns the
        // result.
        return AbtRegistrar.a(lookup);
    }

    @Override
    public final float apply(float f) {
        // Identity mapping: returns its input unchanged.
        return f;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        // Variant 12 maps any error to the unavailable tile result; every other variant logs the
        // error and returns an empty list. A null throwable throws NullPointerException in both
        // cases.
        switch (this.variant) {
            case 12:
                th.getClass();
                return AnalysisTilesManagerImpl.TileResult.Unavailable.INSTANCE;
            default:
                th.getClass();
                LegalNotesSettingsFactory.LOGGER.error("Error occurred during collecting obligatory documents", th);
                return EmptyList.INSTANCE;
        }
    }

    @Override
    public final ResultConsumer6 apply(AsyncOperation operation) {
        return SubjectFactory.completableFrom(operation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        AnalysisDataSet analysisDataSetA = (AnalysisDataSet) obj;
        AnalysisDataSet analysisDataSetB = (AnalysisDataSet) obj2;
        analysisDataSetA.getClass();
        analysisDataSetB.getClass();
        // A null input throws NullPointerException before the merge.
        return AnalysisDataSet.AnalysisDataSetMerger.merge(analysisDataSetA, analysisDataSetB);
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task pendingTask) {
        boolean z;
        // A successful task returns true even when the file delete fails, which only logs a
        // warning. A failed task only logs a warning with its exception and returns false.
        if (pendingTask.isSuccessful()) {
            CrashReportSessionData crashReportSessionData = (CrashReportSessionData) pendingTask.getResult();
            Preconditions5 preconditions5 = Preconditions5.LOGGER;
            preconditions5.debug("Crashlytics report successfully enqueued to DataTransport: " + crashReportSessionData.getSessionId());
            File reportFile = crashReportSessionData.getReportFile();
            boolean deleted = reportFile.delete();
            z = true;
            if (deleted) {
                preconditions5.debug("Deleted report file: " + reportFile.getPath());
            } else {
                preconditions5.warn(null, "Crashlytics could not delete report file: " + reportFile.getPath());
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", pendingTask.getException());
            z = false;
        }
        return Boolean.valueOf(z);
    }

    /**
     * The cast to the type parameter is unchecked, so any Throwable, checked or not, leaves this
     * method as it is. The RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
