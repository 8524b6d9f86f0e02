/*
 * Captures every argument of one Picker call so Compose can run that call again as a function of a
 * Composer and an int. invoke passes the twelve stored values in constructor order, then the
 * Composer taken from its first argument, then two flag words. The int second argument is unboxed
 * but its value is never used. Each field is final, so repeated invokes replay the same arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerKt;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerComposable2 implements Function2 {
    public final ComposableLambdaImpl $content;
    public final kotlinx.coroutines.CoroutineScope $contentProvider;
    public final int $extraFlags;
    public final int $flags;
    public final boolean $isEnabled;
    public final PickerAccessibilityData $sizes;
    public final PickerState2 $state;
    public final PickerItemTransform $style;
    public final Object $surrounder;
    public final androidx.compose.ui.Modifier $surroundingModifier;
    public final Function1 $valueChanged;
    public final float $visibleItemCount;
    public final List elements;
    public final Orientation orientation;

    /**
     * Parameter order here mirrors the argument order in the Picker call below. A new parameter
     * must go in the matching position in both places, or values land in the wrong slots.
     */
    public PickerComposable2(List<? extends Object> list, Orientation orientation, androidx.compose.ui.Modifier dVar, PickerState2 pickerState, Object obj, Function1 function1, boolean z, float f, PickerItemTransform pickerItemTransform, PickerAccessibilityData pickerAccessibilityData, kotlinx.coroutines.CoroutineScope composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i, int i2) {
        this.elements = list;
        this.orientation = orientation;
        this.$surroundingModifier = dVar;
        this.$state = pickerState;
        this.$surrounder = obj;
        this.$valueChanged = function1;
        this.$isEnabled = z;
        this.$visibleItemCount = f;
        this.$style = pickerItemTransform;
        this.$sizes = pickerAccessibilityData;
        this.$contentProvider = composableLambdaImpl;
        this.$content = composableLambdaImpl2;
        this.$flags = i;
        this.$extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 0 forced on before updateChangedFlags. The extra word
        // is converted as stored. Both are recomputed on every invoke and never written back to
        // the fields.
        int interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        int interleaveBits2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$extraFlags);
        PickerKt.Picker(this.elements, this.orientation, this.$surroundingModifier, this.$state, this.$surrounder, this.$valueChanged, this.$isEnabled, this.$visibleItemCount, this.$style, this.$sizes, this.$contentProvider, this.$content, (androidx.compose.runtime.Composer) obj, interleaveBits, interleaveBits2);
        return Unit.INSTANCE;
    }
}
