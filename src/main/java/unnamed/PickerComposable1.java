/*
 * Restarts a vertical picker: when Compose invokes it with a Composer, it calls VerticalPicker
 * again with the list, state, selected value, callbacks and layout values it captured. Every field
 * is final, so each restart redraws from the same input, and only the change flags are adjusted
 * before the call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerKt;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls PickerKt.VerticalPicker again with every argument captured at
 * construction (the restart of its group). The constructor order matches VerticalPicker's
 * parameter list.
 */
public final class PickerComposable1 implements Function2 {
    public final List list;
    public final androidx.compose.ui.Modifier modifier;
    public final PickerState2 state;
    public final Object selectedValue;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final float itemSize;
    public final PickerItemTransform itemTransform;
    public final PickerAccessibilityData accessibilityData;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ComposableLambdaImpl content;
    /**
     * These are the change bits the first composition received; invoke adds the force bit to them
     * before each restart.
     */
    public final int changed;
    /**
     * This is the defaults mask, which records which optional parameters took their defaults; it
     * is passed through unchanged.
     */
    public final int defaults;

    public PickerComposable1(List list, androidx.compose.ui.Modifier modifier, PickerState2 state, Object selectedValue, Function1 onValueChange,
            boolean enabled, float itemSize, PickerItemTransform itemTransform, PickerAccessibilityData accessibilityData,
            kotlinx.coroutines.CoroutineScope scope, ComposableLambdaImpl content, int changed, int defaults) {
        this.list = list;
        this.modifier = modifier;
        this.state = state;
        this.selectedValue = selectedValue;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.itemSize = itemSize;
        this.itemTransform = itemTransform;
        this.accessibilityData = accessibilityData;
        this.scope = scope;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj is the Composer, and obj2 is an int that is read and then ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed bits get their force bit (| 1) and are shifted for the restart; the defaults
        // mask is passed on unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer given to invoke goes after content and before the two masks.
        PickerKt.VerticalPicker(this.list, this.modifier, this.state, this.selectedValue, this.onValueChange, this.enabled, this.itemSize,
                this.itemTransform, this.accessibilityData, this.scope, this.content, (androidx.compose.runtime.Composer) obj, changedFlags, this.defaults);
        // The restart has no result of its own, so Unit is returned every time.
        return Unit.INSTANCE;
    }
}
