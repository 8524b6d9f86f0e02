/*
 * Acts as a Compose restart lambda that calls SliderDefinedOptions again with the captured values,
 * value, modifier, thumb content, enabled flag and change callback. It passes the invoking
 * composer, sets bit 0 of the captured changed flags and repacks them with
 * AppUtils2.interleaveBits. defaultFlags is passed unchanged.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.slider.SliderDefinedOptionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderLambda2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List values;
    public final Object value;
    public final Function3 thumbContent;
    public final boolean enabled;
    public final Function1 onValueChange;
    /**
     * The changed flags are not passed as captured; invoke modifies and repacks them first.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged on every call.
     */
    public final int defaultFlags;

    public SliderLambda2(List values, Object value, androidx.compose.ui.Modifier modifier, Function3 thumbContent,
                         boolean enabled, Function1 onValueChange, int changedFlags, int defaultFlags) {
        this.values = values;
        this.value = value;
        this.modifier = modifier;
        this.thumbContent = thumbContent;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        androidx.compose.runtime.Composer inputComposer = (androidx.compose.runtime.Composer) obj;
        ((Integer) arg).getClass();
        // Example: changedFlags 4 becomes 5 before packing.
        int flags = changedFlags | 1;
        int changed = AppUtils2.interleaveBits(flags);
        // Argument order must match SliderDefinedOptions exactly, since all are passed
        // positionally.
        SliderDefinedOptionsKt.SliderDefinedOptions(
                this.values, this.value, this.modifier, this.thumbContent,
                this.enabled, this.onValueChange, inputComposer, changed, this.defaultFlags
        );
        // Unit is the value Kotlin expects back from this Function2.
        return Unit.INSTANCE;
    }
}
