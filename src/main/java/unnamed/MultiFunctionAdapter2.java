/*
 * Groups many small single-method behaviours in one class. Each interface method either switches
 * on the kind given at construction or ignores it, so one instance can serve as a value merger,
 * alignment, double transform, Rx function, level parser, component factory, task continuation,
 * collapse validator or tree visit strategy. Static helpers alongside build strings, wrap messages
 * into failed singles and throw exceptions with assembled messages. Callers must pass the kind
 * that matches the interface they use, because any other kind falls to the switch's default
 * branch.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Insets;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvScheduleFeature;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.vicare.view.schedule.details.widget.ScheduleBlockWidgetBase;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.EmptyList;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.Continuation;

public final class MultiFunctionAdapter2 implements TimeSeries.ValueMerger, androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator, DoubleTransform, Function, EvScheduleFeature.Companion.LevelParser, com.google.firebase.components.ComponentFactory, Continuation, ScheduleBlockWidgetBase.CollapseValidator, TreeNode.VisitStrategy {
    public final int kind;

    public MultiFunctionAdapter2(int i) {
        this.kind = i;
    }

    public static int sumWithHash(int i, int i2, int i3, int i4) {
        return HashHelper.hash(i) + i2 + i3 + i4;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static int isMaxDimensionsUnspecified(Insets insets) {
        return insets.top;
    }

    /**
     * Builds an already-failed single whose error is an IllegalStateException carrying the
     * message.
     */
    public static SingleValue failedSingle(String str) {
        return SingleValues.error(new IllegalStateException(str));
    }

    /**
     * The failed Single under the name the bundle-details lookup calls (DispatchingFunction2 case 24):
     * it fails with an IllegalStateException carrying the message, as CommonHelpers2.newIllegalStateFailure.
     */
    public static <T> io.reactivex.Single<T> error(String message) {
        return CommonHelpers2.newIllegalStateFailure(message);
    }

    public static String concatWithInts(String str, int i, int i2, String str2, String str3) {
        // Appends in argument order; for example ("size ", 3, 4, "x", "px") gives "size 3x4px".
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static StringBuilder isSpecifiedTrimmed(String str, String str2, String str3, String str4, String str5) {
        // Chains the five strings in order and returns the unfinished builder so callers can keep
        // appending.
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void throwLengthMismatch(int streamLength, long contentLength) {
        // Always throws: the IOException is caught only to be rethrown through sneakyThrow, so
        // callers need no throws clause. For example, stream 10 and content 12 give
        // "Content-Length (12) and stream length (10) disagree".
        try {
            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwWithNumber(int i, String str) {
        // The number follows the text; for example (7, "bad index ") gives "bad index 7".
        String message = new StringBuilder(str).append(i).toString();
        throw new IllegalArgumentException(message);
    }

    public static void appendParts(int i, String str, String str2, String str3, StringBuilder sb) {
        // The order differs from the parameters: str, then str2, then the number, then str3.
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }

    public static void throwConcatenated(Object obj, Object obj2) {
        // The leading empty string forces string concatenation, so null arguments appear as
        // "null".
        throw new IllegalArgumentException("" + obj + obj2);
    }

    public static void throwMeasurementError(String str) throws zzaeh {
        throw new zzaeh(str);
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Kind 11 returns a ScheduledExecutorService taken from ExecutorsRegistrar; every other
        // kind delegates to FirebaseSessionsRegistrar with the container.
        switch (this.kind) {
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 7 logs the error and maps it to FALSE, so a failed banner sync yields false instead
        // of an error; kind 9 maps anything to an empty list; other kinds unwrap a ValueHolder.
        switch (this.kind) {
            case 7: {
                Throwable throwable = (Throwable) obj;
                DashboardBannerDataProvider.LOG.error("Failed to synchronize CTA banner state", throwable);
                return Boolean.FALSE;
            }
            case 9:
                return EmptyList.INSTANCE;
            default:
                return ((ValueHolder) obj).value;
        }
    }

    @Override
    public int align(int i, LayoutDirection layoutDirection) {
        // The factor is 0 for Ltr and 2 for Rtl, so i = 7 gives 0 in Ltr and round(2 * 3.5) = 7 in
        // Rtl.
        return Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? -1.0f : 1.0f)) * (i / 2.0f));
    }

    @Override
    public Float combine(Object obj, Object obj2) {
        int kind = this.kind;
        Float first = (Float) obj;
        // Kind 0 keeps the larger value, kind 13 subtracts the second and clamps at zero, and
        // others add; with 3 and 5 these give 5, 0 and 8.
        switch (kind) {
            case 0:
                return Math.max(first.floatValue(), ((Float) obj2).floatValue());
            case 13:
                return Math.max(first.floatValue() - ((Float) obj2).floatValue(), 0.0f);
            default: {
                Float second = (Float) obj2;
                float firstValue = first;
                return second + firstValue;
            }
        }
    }

    @Override
    public void dispatch(TreeNode.Visitor visitor, TreeNode node, boolean z) {
        // The flag is ignored; the node is always visited.
        visitor.visit(node);
    }

    // Linear value to sRGB-encoded value, keeping the sign
    @Override
    public double transform(double d) {
        double abs;
        if (d < 0.0) {
            abs = -d;
        } else {
            abs = d;
        }
        double divisor;
        // Above the threshold a power curve is applied: 0.5 gives (0.7492 - 0.0521) / 0.9479 ≈
        // 0.7354. Below it the value is only scaled: 0.001 / 0.0774 ≈ 0.0129.
        if (abs >= 0.0031308049535603718) {
            abs = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095;
            divisor = 0.9478672985781991;
        } else {
            divisor = 0.07739938080495357;
        }
        // copySign restores the input's sign, so -0.5 gives -0.7354.
        return Math.copySign(abs / divisor, d);
    }

    @Override
    public ScheduleLevel parse(String str) {
        // Ignores the text and returns the empty level.
        return ScheduleLevel.Companion.getEMPTY();
    }

    @Override
    public Object then(Task task2) {
        // Ignores the task and yields the boxed integer 403.
        return 403;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
