/*
 * Adapts the help bottom sheet composable to the two-argument function the Compose runtime calls
 * with a Composer and an integer. The stored flag and callback are passed through unchanged. The
 * incoming integer is unboxed but not used, and the changed flags passed on are computed from
 * AppUtils2.updateChangedFlags(1).
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeatingCurveContentLambda3 implements Function2 {
    public final boolean INSTANCE;
    public final Function0 callback;

    /**
     * The leading int parameter is not stored.
     */
    public HeatingCurveContentLambda3(int i, Function0 function0, boolean flag) {
        this.INSTANCE = flag;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        ((Integer) obj2).intValue();
        int updateChangedFlags = AppUtils2.updateChangedFlags(1);

        HeatingCurveContentKt.HelpBottomSheet(this.INSTANCE, this.callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
