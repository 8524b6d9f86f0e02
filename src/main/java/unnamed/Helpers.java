/*
 * Groups static helpers for building strings and throwing exceptions with an instance side whose
 * behavior is chosen by kind. apply and extractIndices switch on kind, while create,
 * dispatchEvent, transform and test ignore it. closeQuietly relies on rethrowUnchecked, so any
 * failure while closing or shutting down escapes unchanged without a throws clause.
 */
package unnamed;

import android.graphics.Insets;

import androidx.compose.foundation.layout.SizeKt;

import com.google.android.gms.internal.vision.zzii;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import io.reactivex.Observable;
import androidx.compose.ui.text.TextStyle;

public final class Helpers implements ValueFunction, DoubleTransform, ValuePredicate, com.google.firebase.components.ComponentFactory, InstallationModelManager.GatewayFunction, EventSource.Dispatcher {
    /**
     * Selects the branch in apply and extractIndices. The FullPotentialAction constructor fixes it
     * at 7, which falls to the default branch in both switches.
     */
    public final int kind;

    public Helpers(int kind) {
        this.kind = kind;
    }

    public Helpers(FullPotentialAction fullPotentialAction) {
        this.kind = 7;
    }

    /**
     * Adds the three ints to o0 of value; int overflow wraps silently.
     */
    public static int sumOf(int value, int first, int second, int third) {
        return zzii.o0(value) + first + second + third;
    }

    /**
     * Computes (hash + offset) * factor; a hash of 10 with offset 2 and factor 31 gives 372.
     */
    public static int combineHash(TextStyle state, int offset, int factor) {
        return factor * (state.hashCode() + offset);
    }

    public static int bottomInset(Insets insets) {
        return insets.bottom;
    }

    /**
     * Alternates text and booleans: ("a=", ", b=", ")", true, false) yields "a=true, b=false)".
     */
    public static StringBuilder buildString(String prefix, String middle, String suffix, boolean first, boolean second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Always throws, with the code appended after the message: ("Unexpected: ", 3) gives
     * "Unexpected: 3".
     */
    public static void throwWithCode(int code, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(code).toString().toString());
    }

    /**
     * Handles three cases: an AutoCloseable is closed, an ExecutorService other than the common
     * pool is shut down and awaited, and anything else goes to throwEmptyIllegalArgument. The
     * common pool is left running untouched. Any throwable, including checked ones from close, is
     * rethrown unchanged.
     */
    public static void closeQuietly(HttpRequest httpRequest) {
        try {
            if (httpRequest instanceof AutoCloseable) {
                httpRequest.close();
            } else if ((Object) httpRequest instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) (Object) httpRequest;
                if (executor != ForkJoinPool.commonPool()) {
                    boolean terminated = executor.isTerminated();
                    if (!terminated) {
                        executor.shutdown();
                        boolean interrupted = false;
                        // Wait for termination; on the first interrupt force a shutdown and restore the flag afterwards.
                        while (!terminated) {
                            try {
                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                // Reached only for an argument that is neither AutoCloseable nor an
                // ExecutorService.
                GeneralUtils2.throwEmptyIllegalArgument();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void applyPadding(ViDimens viDimens, androidx.compose.ui.Modifier.Companion modifier, float size, androidx.compose.runtime.Composer composer) {
        // Null-checks viDimens, which is not otherwise used; the size comes from the size
        // argument.
        viDimens.getClass();
        FileUtils.render(composer, ComposeJavaInterop.size(modifier, size));
    }

    /**
     * A null message throws NullPointerException instead of the intended exception.
     */
    public static void throwState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    /**
     * Joins the parts with no separators, so ("bad: ", 1, 2, 3) gives "bad: 123".
     */
    public static void throwArgument(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(text);
    }

    public static void appendAll(String first, String second, String third, StringBuilder builder, boolean flag) {
        // The flag is appended before the three strings, not after them.
        builder.append(flag);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    public static void appendLists(StringBuilder builder, List list, String separator, List list2, String suffix) {
        // The lists are appended through their toString form, for example "[1, 2]".
        builder.append(list);
        builder.append(separator);
        builder.append(list2);
        builder.append(suffix);
    }

    /**
     * Ignores the container and returns the executor held by ExecutorsRegistrar.b, cast to
     * ScheduledExecutorService.
     */
    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    /**
     * Kinds 1 and 5 take a Throwable, null-check it and map it to an empty list. Every other kind
     * takes an Installation and returns an Observable that emits each gateway.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                ((Throwable) obj).getClass();
                return EmptyList.INSTANCE;
            case 5:
                ((Throwable) obj).getClass();
                return EmptyList.INSTANCE;
            default:
                return Observable.fromIterable(((Installation) obj).getGateways());
        }
    }

    /**
     * Kind 9 returns the gateway summary. Other kinds return the set of heating circuit indices,
     * so circuits with indices 0, 1, 1 give {0, 1}. They return null when there is no heating
     * feature or its circuit list is null.
     */
    @Override
    public Object extractIndices(GatewayModel gatewayModel) {
        switch (this.kind) {
            case 9:
                gatewayModel.getClass();
                return gatewayModel.getSummary();
            default:
                gatewayModel.getClass();
                FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
                if (heatingFeature != null && heatingFeature.circuits != null) {
                    // The capacity argument is only a sizing hint and does not affect the result.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(heatingFeature.circuits, 10));
                    for (ClimateZoneDevice climateZoneDevice : heatingFeature.circuits) {
                        arrayList.add(Integer.valueOf(climateZoneDevice.getIndex()));
                    }
                    return kotlin.collections.CollectionsKt.toSet(arrayList);
                }
                return null;
        }
    }

    /**
     * The boolean flag is ignored; the listener always receives the source.
     */
    @Override
    public void dispatchEvent(EventSource.Listener listener, EventSource source, boolean flag) {
        listener.onEvent(source);
    }

    /**
     * Evaluates the default transfer curve at the given value.
     */
    @Override
    public double transform(double value) {
        float[] coefficients = TransferCurves.coefficients;
        return TransferCurves.evaluate(TransferCurves.defaultCurve, value);
    }

    /**
     * Null-checks, then unboxes; a non-Boolean argument throws ClassCastException.
     */
    @Override
    public boolean test(Object obj) {
        obj.getClass();
        return ((Boolean) obj).booleanValue();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so th is thrown as is. The RuntimeException return type lets
        // callers write throw rethrowUnchecked(th), but the method never returns normally.
        throw (T) th;
    }
}
