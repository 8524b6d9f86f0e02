/*
 * Recomposition lambda that calls BottomModalHeaderKt.showHeaderFromResources again with the
 * captured modifier, index, value, weight and mask. It passes the saved flags, with bit 1 set,
 * through AppUtils2.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int selectedIndex;
    public final Integer selectedValue;
    public final float weight;
    public final int flags;
    public final int mask;

    public ParamsLambda(androidx.compose.ui.Modifier modifier, int selectedIndex, Integer selectedValue, float weight, int flags, int mask) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.selectedValue = selectedValue;
        this.weight = weight;
        this.flags = flags;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The changed argument from the caller is only cast and null-checked. The flags passed on
        // come from the captured value, not from that argument.
        int updatedFlags = AppUtils2.updateChangedFlags(this.flags | 1);
        BottomModalHeaderKt.showHeaderFromResources(this.modifier, this.selectedIndex, this.selectedValue, this.weight, composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
