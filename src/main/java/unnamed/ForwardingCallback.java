/*
 * Implements many callback interfaces at once by forwarding each call to the stored target, cast
 * to whatever type that interface needs. The kind number set at construction matters only inside
 * the one-argument apply, where it selects the target's type and the result's cast. Every other
 * method ignores kind and assumes the target has the right type for its interface. A caller must
 * therefore pair each target with the interface through which it will be invoked, since a mismatch
 * surfaces as a ClassCastException at call time, not at construction.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.Rgb;

import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.view.FloatPickerFactory;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;
import com.zenbetor.viconnect.logic.vitotrol.ZigbeeUpdateState;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.BiFunction;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ForwardingCallback implements OnSuccessListener, Emitter, Function, QuadFunction, BundleStringConsumer, ValuePicker.OnValueChangedListener, BiFunction, DoubleTransform, KeyMapper, OnCompleteListener, Predicate {
    /**
     * Read only by the one-argument apply; values with no case there take the default branch.
     */
    public final int kind;
    /**
     * Untyped; each method casts it to the type it expects.
     */
    public final Object target;

    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * BiFunction path: hands both arguments to a Kotlin Function2 target and casts the result to
     * List, so the target must return a List or null.
     */
    @Override
    public Object apply(Object object1, Object object2) {
        Function2 combiner = (Function2) target;
        return (List) combiner.invoke(object1, object2);
    }

    /**
     * Picker listener: a non-null picked value has its float pushed to the fragment's presenter
     * through setProgress; a null value does nothing.
     */
    @Override
    public void onValueChanged(ValuePicker valuePicker, Object number, boolean isSelected) {
        NumberValueSelectionFragment fragment = (NumberValueSelectionFragment) target;
        Float value = (Float) number;
        if (value != null) {
            float floatValue = value.floatValue();
            ((FloatValueSink) fragment.getPresenter()).setProgress(floatValue);
        }
    }

    /**
     * Emitter path: fetches a Scheduler from the target's delegate. It then registers a success
     * listener built from the emitter and target through LambdaDispatcher10 and
     * ContentDescriptionProvider2, and a failure listener built from the emitter.
     */
    @Override
    public void subscribe(final SingleEmitter emitter) {
        Scheduler scheduler = ((HolderType) target).delegate.fetch();
        LambdaDispatcher10 lambdaDispatcher = new LambdaDispatcher10(1, emitter, (HolderType) target);
        ContentDescriptionProvider2 contentDescriptionProvider = new ContentDescriptionProvider2(lambdaDispatcher, 7);
        scheduler.addSuccessListener(FactoryHolder.primaryFactory, contentDescriptionProvider);
        scheduler.addFailureListener(new ArrowFunction(emitter, 24));
    }

    @Override
    public Object apply(Object object) {
        int i = kind;
        Object obj = target;
        // kind selects the target type and the result cast. Any kind not listed, including an
        // unexpected value, falls to the Function1 mapping to CopyableSensor.
        switch (i) {
            // The cases share one shape and differ in the target type and the cast, which checks
            // the declared result type at runtime.
            case 2: {
                ResultMapper function1 = (ResultMapper) obj;
                return (Iterable) function1.invoke(object);
            }
            case 5: {
                SmartNoteMapper smartNoteMapper = (SmartNoteMapper) obj;
                return (SingleSource) smartNoteMapper.invoke(object);
            }
            case 7: {
                Function1 zero = (Function1) obj;
                return (SingleSource) zero.invoke(object);
            }
            case 8: {
                ValueMapper3 pairValue = (ValueMapper3) obj;
                return (Pair) pairValue.invoke(object);
            }
            case 11: {
                ResultMapper dd = (ResultMapper) obj;
                return (List) dd.invoke(object);
            }
            case 12: {
                Function1 function = (Function1) obj;
                return (SingleSource) function.invoke(object);
            }
            case 13: {
                SmartNoteMapper smartNoteMapper = (SmartNoteMapper) obj;
                return (SingleSource) smartNoteMapper.invoke(object);
            }
            // Turns a new device token into a Completable that calls updateSubscription on the
            // current key's hub client, passing the settings' unique id and the token.
            case 14: {
                PushNotificationManagerImpl pushNotificationManager = (PushNotificationManagerImpl) obj;
                final String newDeviceToken = (String) object;
                PushNotificationManagerImpl.SubscriptionKey key = pushNotificationManager.currentKey;
                Completable completable;
                // Without a current key there is no session to update, so the method logs a
                // warning and returns the empty completable instead of failing.
                if (key != null) {
                    Single registerMobile = key.hubClient.updateSubscription(PushNotificationManagerImpl.SubscriptionSettings.getOrCreateUniqueId(pushNotificationManager.settings), newDeviceToken);
                    // CompletableFromSingle keeps only completion or error from the update and
                    // drops its success value.
                    completable = new CompletableFromSingle<>(registerMobile).filterErrors(new ErrorFilter(3));
                } else {
                    PushNotificationManagerImpl.LOG.warn("No active session - cannot refresh subscription");
                    completable = EmptyCompletable.INSTANCE;
                }
                return completable;
            }
            case 15: {
                Function1 function2 = (Function1) obj;
                return (Recommendations) function2.invoke(object);
            }
            case 17: {
                Function1 smartNoteActionModel = (Function1) obj;
                return (String) smartNoteActionModel.invoke(object);
            }
            case 18: {
                ResultMapper ld = (ResultMapper) obj;
                return (Pair) ld.invoke(object);
            }
            case 19: {
                Function1 function1 = (Function1) obj;
                return (SingleSource) function1.invoke(object);
            }
            case 20: {
                Function1 zero = (Function1) obj;
                return (SingleSource) zero.invoke(object);
            }
            case 22: {
                Function1 boundValue = (Function1) obj;
                return (SingleSource) boundValue.invoke(object);
            }
            case 23: {
                Function1 function1 = (Function1) obj;
                return (SingleSource) function1.invoke(object);
            }
            case 24: {
                Function1 zero = (Function1) obj;
                return (SingleSource) zero.invoke(object);
            }
            case 25: {
                Function1 zigbeeFunction = (Function1) obj;
                return (ZigbeeUpdateState) zigbeeFunction.invoke(object);
            }
            default: {
                Function1 copyableSensorMapping = (Function1) obj;
                return (CopyableSensor) copyableSensorMapping.invoke(object);
            }
        }
    }

    /**
     * Four-argument path: forwards to a Kotlin Function4 target and casts the result to List.
     */
    @Override
    public Object invoke2(Object object1, Object object2, Object object3, Object object4) {
        Function4 fourFunction = (Function4) target;
        return (List) fourFunction.invoke(object1, object2, object3, object4);
    }

    /**
     * Passes the Float and the factory's step to NumberRounder.roundToStep, then concatenates the
     * returned Float with degreeSign. The key therefore uses Float's string form: 21.5, for
     * example, becomes "21.5" followed by the sign.
     */
    @Override
    public String keyOf(Object number) {
        FloatPickerFactory floatPickerFactory = (FloatPickerFactory) target;
        Float value = (Float) number;
        value = NumberRounder.roundToStep(value, floatPickerFactory.constraints.getStep());
        return value + floatPickerFactory.degreeSign;
    }

    /**
     * Restarts the activity through its navigation manager only when the bundle's "RESULT" flag is
     * true; a missing key reads as false, so nothing happens.
     */
    @Override
    public void accept(Bundle bundle, String key) {
        AppActivity mainActivity = (MainActivity) target;

        if (bundle.getBoolean("RESULT")) {
            mainActivity.getNavigationManager().restartActivity();
        }
    }

    /**
     * Applies the colour space's original EOTF to the value, then clamps the result into the range
     * of component 0. For example, a result above the maximum returns the maximum itself.
     */
    @Override
    public double transform(double value) {
        Rgb rgb = (Rgb) target;
        return kotlin.ranges.RangesKt.coerceIn(rgb.getEotfOrig$ui_graphics().invoke(value), (double) rgb.getMinValue(0), (double) rgb.getMaxValue(0));
    }

    /**
     * Starts the stored Intent whatever the task's outcome, since the Task is never inspected.
     */
    @Override
    public void onComplete(Task token) {
        IntentLauncher.start((Intent) target);
    }

    /**
     * Passes the value to a Function1 target and drops its return.
     */
    @Override
    public void onSuccess(Object object) {
        Function1 callback = (Function1) target;
        callback.invoke(object);
    }

    /**
     * Unboxes the Function1 result, so a null return throws NullPointerException.
     */
    @Override
    public boolean test(Object object) {
        Function1 dd = (Function1) target;
        return (Boolean) dd.invoke(object);
    }
}
