/*
 * Static helpers that concatenate message parts and throw them as a given exception type. The
 * class also gives one method for each of the many single-method interfaces it implements. The
 * instance methods share no state and do not call one another, so each can be read on its own.
 */
package unnamed;

import android.graphics.Insets;

import com.google.android.gms.internal.play_billing.zzgc;
import com.google.android.gms.internal.vision.zzii;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.components.DependencyException;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.Continuation;
import io.reactivex.Observable;

public final class GeneralUtils2 implements DoubleTransform, com.google.firebase.components.ComponentFactory, Continuation, TimeSeries.ValueMerger, StreamTransformer, Function, UnitSystemUnits, SceneTransition.ListenerNotifier, TaskCallback {
    /**
     * Parts are appended with no separator, so callers supply their own spacing; ("Bad ", 3, "!")
     * yields "Bad 3!". Though declared void, this helper and the other throw helpers never return
     * normally.
     */
    public static void throwIllegalState(String prefix, Object arg1, Object arg2) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(arg1);
        sb.append(arg2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgument(String prefix, Object arg1, Object arg2, Object arg3) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(arg1);
        sb.append(arg2);
        sb.append(arg3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwAsRuntime(Throwable t) {
        throw new RuntimeRemoteException(t);
    }

    public static void throwDependencyError(String prefix, Object arg1, Object arg2) {
        throw new DependencyException(new StringBuilder(prefix).append(arg1).append(arg2).toString());
    }

    /**
     * Plain int arithmetic, so a large product wraps around silently instead of failing.
     */
    public static int computeIndex(int a, int b, int c) {
        return zzii.g0(a) * b + c;
    }

    /**
     * Integer division truncates toward zero before the offset and floor apply. With scale 3,
     * divisor 2, offset 1 and min 5, valueDiff 7 gives 21/2 = 10, plus 1 = 11, so 11 is returned.
     * valueDiff -7 gives -10 + 1 = -9, which is raised to 5.
     */
    public static int scaleAndClamp(int valueDiff, int scale, int divisor, int offset, int min) {
        return Math.max((valueDiff * scale) / divisor + offset, min);
    }

    public static int getInsetRight(Insets insets) {
        return insets.right;
    }

    /**
     * The value is placed between the strings despite coming first in the signature: (5, "a", "b")
     * gives "a5b".
     */
    public static String concatIntBetween(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Writes into the caller's builder, so the returned string includes any earlier contents, and
     * the builder keeps the added text.
     */
    public static String appendIntAndString(int value, String second, StringBuilder sb) {
        sb.append(value);
        sb.append(second);
        return sb.toString();
    }

    public static String appendCommandFeature(StringBuilder sb, EvCommand command, String prefix, Feature2.Metadata feature, String suffix) {
        sb.append(command);
        sb.append(prefix);
        sb.append(feature);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringIntString(StringBuilder sb, String s1, int value, String s3) {
        sb.append(s1);
        sb.append(value);
        sb.append(s3);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static void throwEmptyIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwPlayBillingError(String lastExceptionType) throws zzgc {
        throw new zzgc(lastExceptionType);
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Returns whatever ExecutorsRegistrar.c supplies, cast to ScheduledExecutorService; a
        // value of another type fails here with ClassCastException.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }

    @Override
    public Object apply(Object obj) {
        // Emits each list element in order and then completes; an empty list completes at once.
        return Observable.fromIterable((List) obj);
    }

    @Override
    public MeasurementSystem getMeasurementSystem() {
        // Always reports metric, with no input consulted.
        return MeasurementSystem.Metric;
    }

    @Override
    public Float combine(Object o1, Object o2) {
        // Both operands are unboxed, so a null Float throws NullPointerException; the order of
        // addition does not change the sum.
        return (Float) o2 + (Float) o1;
    }

    @Override
    public void notifyListener(SceneTransition.Listener listener, SceneTransition transition, boolean reverse) {
        listener.onTransitionEvent(transition);
    }

    @Override
    public Subscribable2 transform(Observable observable) {
        SubjectFactory sf = SubjectFactory.INSTANCE;
        PublishSubject subject = PublishSubject.create();
        // The subject subscribes to the source right away. Items emitted before anyone subscribes
        // to the returned subject are lost, because a PublishSubject does not replay them.
        observable.subscribe(subject);
        return subject;
    }

    // sRGB-style decoding curve; the sign of the input is kept
    @Override
    public double transform(double x) {
        // Example: x = -0.5 gives s = 0.5, which is above the threshold, so (0.9479 * 0.5 +
        // 0.0521)^2.4 ≈ 0.214 and copySign makes it -0.214. x = 0.02 falls below the threshold and
        // scales linearly to about 0.00155.
        double s = x < 0.0 ? -x : x;
        if (s >= 0.04045) {
            s = Math.pow(0.9478672985781991 * s + 0.05213270142180095, 2.4);
        } else {
            s *= 0.07739938080495357;
        }
        return Math.copySign(s, x);
    }

    @Override
    public Object then(pdd task) {
        // Ignores the task and yields -1 as a boxed Integer for every completion.
        return -1;
    }

    @Override
    public void onFailure(Exception exception) {

    }
}
