/*
 * Holds the arguments of one HeatingCurveContentKt.AdjustButton call and runs it again with
 * whatever Composer invoke is given, returning Unit. The Integer argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeatingCurveContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final int $index;
    public final Function0 $onClick;
    public final String $title;
    public final Modifier $modifier;

    /**
     * Parameter order differs from field order: the two trailing ints are the changed flags and
     * then the default mask.
     */
    public HeatingCurveContentLambda(int i, boolean z, Function0 function0, String str, Modifier modifier, int i2, int i3) {
        this.$index = i;
        this.$enabled = z;
        this.$onClick = function0;
        this.$title = str;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set before the flags are updated, so a stored 0 becomes 1 before
        // updateChangedFlags sees it.
        int changed = AppUtils2.updateChangedFlags(this.$$changed | 1);
        HeatingCurveContentKt.AdjustButton(this.$index, this.$enabled, this.$onClick, this.$title, this.$modifier, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
