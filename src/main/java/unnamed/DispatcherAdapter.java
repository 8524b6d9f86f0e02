/*
 * Gathers stateless helpers for arithmetic, string building, argument checks, layout inflation and
 * Compose test tags into one class that also implements several callback interfaces. The kind
 * value, fixed at construction, selects the branch that apply takes, and the other interface
 * methods ignore it. Callers choose the behaviour by creating an instance with the right kind and
 * passing it where the matching interface is expected.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.text.selection.SelectionAdjustment;

import androidx.compose.ui.platform.TestTagKt;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.user.value.UserEmail;

import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.SuccessContinuation;

public final class DispatcherAdapter implements DoubleTransform, TimeSeries.ValueMerger, ValueMapper2, SuccessContinuation,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, Function, SelectionAdjustment {
    /**
     * Decides what apply returns: 8 encodes a session event, 13 returns a completed Completable,
     * 14 returns an installation id, and any other value reads the account from a user email.
     */
    public final int kind;

    public DispatcherAdapter(int i) {
        this.kind = i;
    }

    // Always selects the session event encoding branch of apply
    public DispatcherAdapter(SessionEventFormat format) {
        this.kind = 8;
    }

    /**
     * Maps a value measured from origin onto a range that starts at offset. For example, value 5,
     * origin 2, scale 3 and offset 1 give (5-2)*3+1 = 10.
     */
    public static float offsetScale(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Converts value from the unit it is given into the unit that settings holds. getClass()
     * throws when settings supplies no unit.
     */
    public static float convertTemperature(UnitSystemUnits settings, float value, TemperatureUnit unit) {
        TemperatureUnit targetUnit = settings.getTemperatureUnit();
        targetUnit.getClass();
        return TemperatureConverter.convert(value, unit, targetUnit);
    }

    /**
     * Integer form of offsetScale. The arithmetic wraps around on int overflow instead of failing.
     */
    public static int offsetScaleInt(int value, int origin, int scale, int offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Inflates through the parent's context, so themed attributes resolve against that parent.
     * root and attachToRoot pass straight to LayoutInflater.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * The tag is prefix followed by the decimal number, so "item" and 3 give "item3".
     */
    public static androidx.compose.ui.Modifier taggedModifier(String prefix, int number, androidx.compose.ui.Modifier.Companion modifier) {
        return TestTagKt.testTag(modifier, new StringBuilder(prefix).append(number).toString());
    }

    public static String concat(String prefix, long number) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        ArgumentChecks.check(first);
        ArgumentChecks.check(second);
        ArgumentChecks.check(third);
        ArgumentChecks.check(fourth);
        ArgumentChecks.check(fifth);
    }

    // The first argument is the builder's initial capacity, not part of the message
    public static void throwIndexOutOfBounds(int capacity, int firstNumber, int secondNumber, Object firstPart, Object secondPart) {
        // The message reads firstPart, firstNumber, secondPart, secondNumber in that order. For
        // example, "Index ", 5, " out of bounds for length " and 3 give "Index 5 out of bounds for
        // length 3".
        String message = new StringBuilder(capacity).append(firstPart).append(firstNumber).append(secondPart).append(secondNumber).toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void startGroup(int key, androidx.compose.runtime.Composer composer, int slot, Function2 function) {
        composer.updateRememberedValue(key);
        composer.apply(slot, function);
    }

    public static void appendPacked(long value, String suffix, StringBuilder builder) {
        builder.append(ComposeJavaInterop.boxColor(value));
        builder.append(suffix);
    }

    public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final androidx.compose.foundation.text.selection.Selection adjust(androidx.compose.foundation.text.selection.SelectionLayout selection) {
        // The library's SelectionAdjustment.Paragraph: the selection snapped to paragraph boundaries.
        return SelectionAdjustment.Companion.getParagraph().adjust(selection);
    }

    @Override // unnamed.TaskContinuation
    public final com.google.android.gms.tasks.Task then(Object obj) {
        // Ignores the previous result and returns a task that has already finished with a null
        // result, so a chained continuation proceeds at once.
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                // Encodes the event to a string, logs its type under the FirebaseSessions tag, and
                // returns the UTF-8 bytes of the encoding. The getClass() calls throw if the
                // encoder or getBytes yields null.
                SessionEvent sessionEvent = (SessionEvent) obj;
                String encode = SessionEncoders.encoder.encode(sessionEvent);
                encode.getClass();
                Log.d("FirebaseSessions", "Session Event Type: " + sessionEvent.eventType.name());
                byte[] bytes = encode.getBytes(Charsets.UTF_8);
                bytes.getClass();
                return bytes;
            case 13:
                return io.reactivex.Completable.complete();
            case 14:
                return ((Installation) obj).getId();
            default:
                // Every kind other than 8, 13 and 14 lands here, so obj must be a UserEmail or the
                // cast throws a ClassCastException.
                return ((UserEmail) obj).getViAccount();
        }
    }

    @Override // unnamed.DoubleTransform
    public final double transform(double d) {
        float[] values = Interpolator.values;
        // The result comes from Interpolator.interpolate over Interpolator.table, and the
        // instance's kind plays no part.
        return Interpolator.interpolate(Interpolator.table, d);
    }

    @Override // com.zenbetor.viconnect.logic.installation.value.TimeSeries.ValueMerger
    public final Float combine(Object obj, Object obj2) {
        // Adds the two unboxed floats, so 1.5 and 2.0 give 3.5. A null argument throws a
        // NullPointerException during unboxing.
        return Float.valueOf(((Float) obj).floatValue() + ((Float) obj2).floatValue());
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Only reads the field, which makes sure the fragment class is initialized
        int value = HeatingDeviceSettingsFragment.zeroValue;
    }
}
